/*
 * Holds two unread counters, convenienceNotReadTotal and notReadTotal, as plain ints with getters
 * and setters. Counters that were never set read as 0.
 */
package com.obdafen.module_main.bean;

public class NotReadTotal {

    /**
     * convenienceNotReadTotal : 0
     * notReadTotal : 95
     */

    private int convenienceNotReadTotal;
    private int notReadTotal;

    public int getConvenienceNotReadTotal() {
        return convenienceNotReadTotal;
    }

    public int getNotReadTotal() {
        return notReadTotal;
    }

    public void setConvenienceNotReadTotal(int convenienceNotReadTotal) {
        this.convenienceNotReadTotal = convenienceNotReadTotal;
    }

    public void setNotReadTotal(int notReadTotal) {
        this.notReadTotal = notReadTotal;
    }
}
