/*
 * Chainable setter that ignores its argument and returns the same builder.
 */
package com.obdafen.module_my_house.flag;

public class FlagBuilder {
    public FlagBuilder setFlag(boolean enabled) {
        return this;
    }
}
