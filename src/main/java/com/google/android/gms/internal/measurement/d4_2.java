/*
 * Computes a hash code and an equality test for sets.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class d4_2 {
    static int a(Set<?> set) {
        Iterator<?> iterator = set.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // ~(~x) equals x, so this is plain int addition of element hashes, wrapping on
            // overflow, with null elements adding 0.
            i = ~(~(i + (element != null ? element.hashCode() : 0)));
        }
        return i;
    }

    static boolean b(Set<?> set, @NullableDecl Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                // For sets, equal size plus containsAll means equal contents. A
                // NullPointerException or ClassCastException from containsAll gives false instead
                // of propagating.
                if (set.size() == other.size()) {
                    return set.containsAll(other);
                }
                return false;
            } catch (NullPointerException | ClassCastException ignored) {
            }
        }
        return false;
    }
}
