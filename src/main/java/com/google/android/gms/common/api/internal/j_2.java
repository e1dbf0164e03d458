/*
 * Completion listener attached by h_2.c. Whatever the task's outcome, it removes its task source
 * from the registry's map b.
 */
package com.google.android.gms.common.api.internal;

final class j_2 implements d5.c_2 {
    private final h_2 b;
    private final d5.h_2 a;

    j_2(h_2 registry, d5.h_2 taskSource) {
        this.b = registry;
        this.a = taskSource;
    }

    @Override
    public final void a(d5.g_2 task) {
        this.b.b.remove(this.a);
    }
}
