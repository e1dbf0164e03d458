/*
 * Tracks pending results and task sources in two weak, synchronized maps so they can be failed
 * together later. Each entry maps to the flag passed when it was registered. Registering through b
 * or c adds the entry and attaches a completion listener (i_2 or j_2) that removes it again once
 * it finishes. g fails every tracked entry, while f fails only entries registered with true; both
 * go through d.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class h_2 {
    /**
     * Weak keys let an entry drop out once nothing else refers to it. The Boolean value is the
     * flag passed to b.
     */
    final Map<BasePendingResult<?>, Boolean> a = Collections.synchronizedMap(new WeakHashMap());
    final Map<d5.h_2<?>, Boolean> b = Collections.synchronizedMap(new WeakHashMap());

    private final void d(boolean all, Status status) {
        HashMap resultsCopy;
        HashMap tasksCopy;
        // Snapshot both maps so the callbacks below run without holding their locks.
        synchronized (this.a) {
            resultsCopy = new HashMap(this.a);
        }
        synchronized (this.b) {
            tasksCopy = new HashMap(this.b);
        }
        for (Map.Entry resultEntry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            // With all false, only entries registered with true are failed. For example, flags
            // {r1: true, r2: false} with all=false fail r1 alone.
            if (all || ((Boolean) resultEntry.getValue()).booleanValue()) {
                ((BasePendingResult) resultEntry.getKey()).o(status);
            }
        }
        for (Map.Entry taskEntry : (Set<Map.Entry>) tasksCopy.entrySet()) {
            if (all || ((Boolean) taskEntry.getValue()).booleanValue()) {
                ((d5.h_2) taskEntry.getKey()).d(new ApiException(status));
            }
        }
    }

    public final void g() {
        d(true, r0_2.d);
    }

    public final void f() {
        d(false, c_2.n);
    }

    final boolean e() {
        return (this.a.isEmpty() && this.b.isEmpty()) ? false : true;
    }

    final void b(BasePendingResult<? extends com.google.android.gms.common.api.g_2> result, boolean failOnReset) {
        this.a.put(result, Boolean.valueOf(failOnReset));
        result.a(new i_2(this, result));
    }

    final <TResult> void c(d5.h_2<TResult> taskSource, boolean failOnReset) {
        this.b.put(taskSource, Boolean.valueOf(failOnReset));
        taskSource.a().b(new j_2(this, taskSource));
    }
}
