package com.obdafen.module_parking_payment.expression;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of Token with no behaviour beyond ArrayList.
 */
public final class TokenList extends ArrayList<Token> {

    /**
     * Constructs an empty list with an initial capacity of ten.
     */
    public TokenList() {
    }

    /**
     * Constructs a list containing the elements of the specified
     * collection, in the order they are returned by the collection's
     * iterator.
     *
     * @param c the collection whose elements are to be placed into this list
     * @throws NullPointerException if the specified collection is null
     */
    public TokenList(@NonNull Collection<? extends Token> c) {
        // Copies the elements in iteration order. Later changes to c do not affect this list.
        super(c);
    }

    /**
     * Constructs an empty list with the specified initial capacity.
     *
     * @param initialCapacity the initial capacity of the list
     * @throws IllegalArgumentException if the specified initial capacity
     *                                  is negative
     */
    public TokenList(int initialCapacity) {
        super(initialCapacity);
    }
}
