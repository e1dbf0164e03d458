/*
 * Manages a group of API clients, each wrapped in a j1_2 and keyed by its API key. The constructor
 * builds the wrappers and decides flag l. b starts a check through c_2, and m1_2 handles the
 * outcome under lock f, filling the per-client results o and the overall failure q. The manager
 * counts as connected while o is non-null and q is null. Calls then go through e to the wrapper
 * for their key. a clears all state and cancels queued calls. Fields marked GuardedBy are read and
 * written only with f held.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class k1_2 implements h4.o_2 {
    /**
     * Every client from the constructor's clients map, wrapped and keyed by its API key. Map b
     * holds the subset whose client reports u().
     */
    final Map<com.google.android.gms.common.api.a_2.c_2<?>, j1_2<?>> a = new HashMap();
    /**
     * The overall failure that p() picks from o, or null. A null q together with a non-null o
     * means connected.
     */
    @GuardedBy("mLock")
    g4.b_2 q;
    /**
     * Built from lock f. It is signalled when a check completes and when a() disconnects, so
     * anything awaiting it can recheck state.
     */
    final Condition i;
    final boolean l;
    private final i4.d_2 j;
    final a0_2 e;
    /**
     * True while a check started by b is in flight. b returns early while it is set, and m1_2
     * drops outcomes that arrive after it was cleared.
     */
    @GuardedBy("mLock")
    boolean n;
    private final g4.f_2 h;
    final Lock f;
    /**
     * Results that m1_2 merges over o when non-null. This class itself only resets p to null.
     */
    @GuardedBy("mLock")
    Map<h4.w_2<?>, g4.b_2> p;
    /**
     * Per-client results from the latest check, keyed by each wrapper's k(). It is null until a
     * check finishes.
     */
    @GuardedBy("mLock")
    Map<h4.w_2<?>, g4.b_2> o;
    private final Map<com.google.android.gms.common.api.a_2.c_2<?>, j1_2<?>> b = new HashMap();
    /**
     * a drains this queue by cancelling each call. o drains it by replaying each call through e.
     */
    private final Queue<b_2<?, ?>> m = new LinkedList();
    private final boolean k;
    private final Looper g;
    private final Map<com.google.android.gms.common.api.a_2<?>, Boolean> c;
    private final c_2 d;

    public k1_2(Context context, Lock lock, Looper looper, g4.f_2 availability,
            Map<com.google.android.gms.common.api.a_2.c_2<?>, com.google.android.gms.common.api.a_2.f_2> clients,
            i4.d_2 settings, Map<com.google.android.gms.common.api.a_2<?>, Boolean> apiFlags,
            com.google.android.gms.common.api.a_2.a_3<? extends a5.e_2, a5.a_2> factory,
            ArrayList<h4.y_2> callbacks, a0_2 apiClient, boolean autoManage) {
        this.f = lock;
        this.g = looper;
        this.i = lock.newCondition();
        this.h = availability;
        this.e = apiClient;
        this.c = apiFlags;
        this.j = settings;
        this.k = autoManage;
        // Indexes the APIs by key so that each client entry can be matched to its API and flag.
        HashMap apisByKey = new HashMap();
        for (com.google.android.gms.common.api.a_2<?> api : apiFlags.keySet()) {
            apisByKey.put(api.a(), api);
        }
        // If two callbacks name the same API, the later one in the list wins.
        HashMap callbacksByApi = new HashMap();
        int size = callbacks.size();
        int index = 0;
        while (index < size) {
            h4.y_2 next = callbacks.get(index);
            index++;
            h4.y_2 callback = next;
            callbacksByApi.put(callback.a, callback);
        }
        // Example: client A has p() true and flag true, and client B has p() false. That gives
        // anyNeedSignIn true, allNeedSignIn false and anyUnflaggedSignIn false, so l is true. If B
        // also had p() true, allNeedSignIn would stay true and l would be false.
        boolean allNeedSignIn = true;
        boolean anyUnflaggedSignIn = false;
        boolean anyNeedSignIn = false;
        for (Map.Entry<com.google.android.gms.common.api.a_2.c_2<?>, com.google.android.gms.common.api.a_2.f_2> entry : clients.entrySet()) {
            com.google.android.gms.common.api.a_2 api = (com.google.android.gms.common.api.a_2) apisByKey.get(entry.getKey());
            com.google.android.gms.common.api.a_2.f_2 value = entry.getValue();
            if (value.p()) {
                if (!apiFlags.get(api).booleanValue()) {
                    anyNeedSignIn = true;
                    anyUnflaggedSignIn = true;
                } else {
                    anyNeedSignIn = true;
                }
            } else {
                allNeedSignIn = false;
            }
            // callback is null when no callback in the list names this API.
            h4.y_2 callback = (h4.y_2) callbacksByApi.get(api);
            j1_2<?> wrapper = new j1_2<>(context, api, looper, value, callback, settings, factory);
            this.a.put(entry.getKey(), wrapper);
            if (value.u()) {
                this.b.put(entry.getKey(), wrapper);
            }
        }
        // Only some clients need sign-in, and every one of them is flagged in apiFlags.
        this.l = anyNeedSignIn && !allNeedSignIn && !anyUnflaggedSignIn;
        this.d = c_2.k();
    }

    /**
     * Looks up the stored result for one API key while holding lock f. It returns null when no
     * check has finished, when the key is unknown, or when o has no entry for that wrapper.
     */
    private final g4.b_2 f(com.google.android.gms.common.api.a_2.c_2<?> key) {
        this.f.lock();
        try {
            j1_2<?> client = this.a.get(key);
            Map<h4.w_2<?>, g4.b_2> results = this.o;
            g4.b_2 result = null;
            if (results != null && client != null) {
                result = results.get(client.k());
            }
            return result;
        } finally {
            this.f.unlock();
        }
    }

    /**
     * Called by e only when autoManage (k) is set. If the stored result for the call's API has
     * code 4, the call fails at once with a status of code 4. That status carries what c_2.a
     * returns for this wrapper's key and the identity hash of e. The method then returns true, so
     * e skips dispatch.
     */
    private final <T extends b_2<? extends com.google.android.gms.common.api.g_2, ? extends com.google.android.gms.common.api.a_2.b_2>> boolean q(T call) {
        com.google.android.gms.common.api.a_2.c_2<?> key = call.t();
        g4.b_2 result = f(key);
        if (result == null || result.e() != 4) {
            return false;
        }
        call.x(new Status(4, null, this.d.a(this.a.get(key).k(), System.identityHashCode(this.e))));
        return true;
    }

    /**
     * Disconnects. It clears the in-flight flag and every result, calls m(null) and c() on each
     * queued call, and wakes anything waiting on i.
     */
    @Override
    public final void a() {
        this.f.lock();
        try {
            this.n = false;
            this.o = null;
            this.p = null;
            this.q = null;
            while (!this.m.isEmpty()) {
                b_2<?, ?> call = this.m.remove();
                call.m(null);
                call.c();
            }
            this.i.signalAll();
        } finally {
            this.f.unlock();
        }
    }

    @Override
    public final void b() {
        this.f.lock();
        try {
            // A second b while a check is pending does nothing, so only one check runs at a time.
            if (this.n) {
                return;
            }
            this.n = true;
            this.o = null;
            this.p = null;
            this.q = null;
            // After w(), c_2 is asked to check every wrapper, and m1_2 is registered together with
            // an n4.a_2 built from looper g to receive the outcome.
            this.d.w();
            this.d.c(this.a.values()).c(new n4.a_2(this.g), new m1_2(this));
        } finally {
            this.f.unlock();
        }
    }

    @Override
    public final boolean c() {
        boolean connected;
        this.f.lock();
        try {
            // Connected only once a check has produced o and no overall failure was chosen.
            if (this.o != null) {
                if (this.q == null) {
                    connected = true;
                    return connected;
                }
            }
            connected = false;
            return connected;
        } finally {
            this.f.unlock();
        }
    }

    /**
     * True when the result reports neither p() nor j(), the API's flag is true, the client reports
     * p(), and h.m accepts the result's code. When l is set, m1_2 stores code 16 in place of such
     * results.
     */
    final boolean k(j1_2<?> client, g4.b_2 result) {
        return !result.p() && !result.j() && this.c.get(client.d()).booleanValue() && client.l().p() && this.h.m(result.e());
    }

    @GuardedBy("mLock")
    final void n() {
        if (this.j == null) {
            this.e.q = Collections.emptySet();
            return;
        }
        HashSet scopes = new HashSet(this.j.h());
        Map<com.google.android.gms.common.api.a_2<?>, i4.d_2.b_2> optionalApis = this.j.e();
        for (com.google.android.gms.common.api.a_2<?> api : optionalApis.keySet()) {
            g4.b_2 result = d(api);
            if (result != null && result.p()) {
                scopes.addAll(optionalApis.get(api).a);
            }
        }
        this.e.q = scopes;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.a_2.b_2, T extends b_2<? extends com.google.android.gms.common.api.g_2, A>> T e(T call) {
        com.google.android.gms.common.api.a_2.c_2<?> key = call.t();
        if (this.k && q(call)) {
            return call;
        }
        this.e.y.b(call);
        return this.a.get(key).b(call);
    }

    @Override
    public final void g(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @GuardedBy("mLock")
    final void o() {
        while (!this.m.isEmpty()) {
            e(this.m.remove());
        }
        this.e.b(null);
    }

    @GuardedBy("mLock")
    final g4.b_2 p() {
        Iterator<j1_2<?>> it = this.a.values().iterator();
        g4.b_2 signInFailure = null;
        g4.b_2 failure = null;
        int signInRank = 0;
        int rank = 0;
        // Within each group the failure whose api has the lowest c().b() value wins.
        while (it.hasNext()) {
            j1_2<?> next = it.next();
            com.google.android.gms.common.api.a_2<?> api = next.d();
            g4.b_2 result = this.o.get(next.k());
            if (!result.p() && (!this.c.get(api).booleanValue() || result.j() || this.h.m(result.e()))) {
                if (result.e() == 4 && this.k) {
                    int value = api.c().b();
                    if (signInFailure == null || signInRank > value) {
                        signInFailure = result;
                        signInRank = value;
                    }
                } else {
                    int value = api.c().b();
                    if (failure == null || rank > value) {
                        failure = result;
                        rank = value;
                    }
                }
            }
        }
        // When both groups have a candidate, the lower rank wins and failure wins ties. For
        // example, ranks 2 and 1 return signInFailure, while ranks 1 and 1 return failure.
        return (failure == null || signInFailure == null || rank <= signInRank) ? failure : signInFailure;
    }

    /**
     * Public lookup by API that delegates to f with the API's key, so it takes lock f itself.
     */
    public final g4.b_2 d(com.google.android.gms.common.api.a_2<?> api) {
        return f(api.a());
    }
}
