/*
 * Holds an h4.w_2 key and a d5.h_2<Boolean> task source, each exposed through a getter. Neither
 * field is assigned within this class.
 */
package com.google.android.gms.common.api.internal;

final class k_2 {
    private h4.w_2<?> a;
    private d5.h_2<Boolean> b;

    public final d5.h_2<Boolean> a() {
        return this.b;
    }

    public final h4.w_2<?> b() {
        return this.a;
    }
}
