/*
 * Boolean carrier whose setEnabled returns this, letting AuthorInfoActivity build and post it in
 * one expression.
 */
package com.obdafen.module_my_house.flag;

public class FlagHolder {

    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public FlagHolder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
