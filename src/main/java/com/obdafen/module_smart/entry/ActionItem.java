/*
 * A list entry that pairs a fixed position and name, both set in the constructor, with a checked
 * flag that starts false and is the only field that can change afterwards.
 */
package com.obdafen.module_smart.entry;

public class ActionItem {
    private int position;
    private String name;
    private boolean checked;

    public ActionItem(int position, String name) {
        this.position = position;
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
