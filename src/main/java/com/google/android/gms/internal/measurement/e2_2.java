/*
 * Content observer built with no handler that calls i2_2.g() on each change notification, whatever
 * selfChange says.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

final class e2_2 extends ContentObserver {
    e2_2(c2_2 source, Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        i2_2.g();
    }
}
