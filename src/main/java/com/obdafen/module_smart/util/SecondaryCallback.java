package com.obdafen.module_smart.util;

public interface SecondaryCallback<D> {
    public void onEvent(int index, D data);
}
