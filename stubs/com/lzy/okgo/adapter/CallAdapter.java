/*
 * Stand-in for OkGo 3.x: turns a Call into the form the caller wants (for example an Observable).
 */
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
