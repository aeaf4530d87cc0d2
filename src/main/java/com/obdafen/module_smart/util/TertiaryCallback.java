package com.obdafen.module_smart.util;

public interface TertiaryCallback<D> {
    public void onEvent(int index, D data);
}
