/*
 * Client-side binder proxy for the IEventHandlerProxy interface descriptor. a0 sends its arguments
 * with transaction code 1, and zza sends code 2 and reads back an int.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class e_2 extends a_2 implements c_2 {
    e_2(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void a0(String first, String second, Bundle bundle, long time) throws RemoteException {
        // The write order first, second, bundle, time must match the order in which the receiving
        // side reads them.
        Parcel parcel = d();
        parcel.writeString(first);
        parcel.writeString(second);
        v_2.c(parcel, bundle);
        parcel.writeLong(time);
        k(1, parcel);
    }

    @Override
    public final int zza() throws RemoteException {
        Parcel parcel = f(2, d());
        int readInt = parcel.readInt();
        // The reply parcel is recycled only after its int has been read.
        parcel.recycle();
        return readInt;
    }
}
