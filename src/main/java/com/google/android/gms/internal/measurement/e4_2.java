/*
 * Base for read-only iterators: remove always throws UnsupportedOperationException, and subclasses
 * supply hasNext and next.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public abstract class e4_2<E> implements Iterator<E> {
    protected e4_2() {
    }

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
