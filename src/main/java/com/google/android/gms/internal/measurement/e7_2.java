/*
 * Implements b7_2 for zzja maps. Each Object argument is cast to zzja, so other types throw
 * ClassCastException. b calls m() and returns the same map, c is the negation of n(), and g
 * returns zzja.f().l().
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.Map;

final class e7_2 implements b7_2 {
    @Override // com.google.android.gms.internal.measurement.b7_2
    public final Map<?, ?> a(Object obj) {
        return (zzja) obj;
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final Object b(Object obj) {
        ((zzja) obj).m();
        return obj;
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final boolean c(Object obj) {
        return !((zzja) obj).n();
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final Map<?, ?> d(Object obj) {
        return (zzja) obj;
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final Object e(Object obj, Object obj2) {
        zzja target = (zzja) obj;
        zzja source = (zzja) obj2;
        // An empty source changes nothing. Otherwise target is swapped for target.l() when
        // target.n() is false, then source is merged in through k. Callers must use the returned
        // map, which can differ from obj.
        if (!source.isEmpty()) {
            if (!target.n()) {
                target = target.l();
            }
            target.k(source);
        }
        return target;
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final z6_2<?, ?> f(Object obj) {
        a7_2 metadata = (a7_2) obj;
        throw new NoSuchMethodError();
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final Object g(Object obj) {
        return zzja.f().l();
    }

    @Override // com.google.android.gms.internal.measurement.b7_2
    public final int h(int i, Object obj, Object obj2) {
        zzja map = (zzja) obj;
        a7_2 metadata = (a7_2) obj2;
        // Empty maps return 0 before any entry is read.
        if (map.isEmpty()) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return 0;
        }
        Map.Entry entry = (Map.Entry) it.next();
        entry.getKey();
        entry.getValue();
        throw new NoSuchMethodError();
    }

    e7_2() {
    }
}
