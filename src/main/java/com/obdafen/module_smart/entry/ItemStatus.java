/*
 * Read-only pair of a name and an enabled flag, exposed through getters only, with no setters or
 * constructor.
 */
package com.obdafen.module_smart.entry;

public class ItemStatus {
    private String name;
    private boolean enabled;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
