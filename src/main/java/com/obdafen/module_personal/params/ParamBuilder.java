/*
 * A fluent holder for one string value: withTag and withName ignore their arguments and return
 * this, and only setValue stores anything.
 */
package com.obdafen.module_personal.params;

public class ParamBuilder {
    private String value;

    public ParamBuilder withTag(String tag) {
        return this;
    }

    public ParamBuilder withName(String name) {
        return this;
    }

    //为当前参数设置值
    public ParamBuilder setValue(String value) {
        this.value = value;
        return this;
    }

    public String getValue() {
        return value;
    }

}
