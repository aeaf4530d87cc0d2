package com.obdafen.module_smart.util;

public interface PrimaryCallback<D> {
    public void onEvent(int index, D data);
}
