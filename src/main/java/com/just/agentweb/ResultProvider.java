/*
 * Supplies a result object of a ContentHolder subtype on demand.
 */
package com.just.agentweb;

public interface ResultProvider<T extends ContentHolder> {
    T provide();
}
