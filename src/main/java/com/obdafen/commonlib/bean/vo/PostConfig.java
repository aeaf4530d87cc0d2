/*
 * Plain bean with a boolean status and two string lists, reached through getters and void setters.
 * Nothing is validated or copied, so the lists are stored and returned by reference.
 */
package com.obdafen.commonlib.bean.vo;

import java.util.List;

public class PostConfig {

    private boolean status;
    private List<String> repealers;

    private List<String> allocationers;


    public List<String> getAllocationers() {
        return allocationers;
    }

    public List<String> getRepealers() {
        return repealers;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAllocationers(List<String> allocationers) {
        this.allocationers = allocationers;
    }

    public void setRepealers(List<String> repealers) {
        this.repealers = repealers;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Builds the text by concatenation, so a null list prints as null and any other list prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "PostConfig{" +
                "status=" + status +
                ", repealers=" + repealers +
                ", allocationers=" + allocationers +
                '}';
    }
}
