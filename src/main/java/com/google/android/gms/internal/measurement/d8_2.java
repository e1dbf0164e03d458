/*
 * Iterates the entries of a b8_2. It first drains the entry set of the owner's map j, whose
 * iterator is created on first use, then walks the owner's list d from the end toward index 0. c
 * starts at the list size taken at construction and counts down as list entries are returned.
 * remove is not supported.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.Map;

final class d8_2 implements Iterator {
    private Iterator d;
    private final b8_2 g;
    private int c;

    d8_2(b8_2 owner) {
        this.g = owner;
        this.c = owner.d.size();
    }

    private final Iterator a() {
        if (this.d == null) {
            this.d = this.g.j.entrySet().iterator();
        }
        return this.d;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.c;
        if (i <= 0) {
            return a().hasNext();
        }
        // With c positive, hasNext stays true while c does not exceed the current list size. For
        // example, a list of 3 yields indexes 2, 1, 0 once j is exhausted.
        return i <= this.g.d.size() || a().hasNext();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (a().hasNext()) {
            return (Map.Entry) a().next();
        }
        int i = this.c - 1;
        this.c = i;
        return (Map.Entry) this.g.d.get(i);
    }
}
