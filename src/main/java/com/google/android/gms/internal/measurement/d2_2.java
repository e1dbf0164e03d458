/*
 * Looks up a string in a two-level map. The outer level is keyed by the URI's string form and the
 * inner level by the key, with prefix prepended when it is not null. A null uri or an unknown uri
 * gives null.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.Map;

import javax.annotation.Nullable;

public final class d2_2 {
    private final Map<String, Map<String, String>> a;

    @Nullable
    public final String a(@Nullable Uri uri, @Nullable String scope, @Nullable String prefix, String key) {
        Map<String, String> map;
        if (uri == null || (map = this.a.get(uri.toString())) == null) {
            return null;
        }
        // With prefix "p_" and key "x" the lookup key is "p_x". An empty key leaves a copy of the
        // prefix alone.
        if (prefix != null) {
            String suffix = String.valueOf(key);
            if (suffix.length() != 0) {
                key = prefix.concat(suffix);
            } else {
                key = new String(prefix);
            }
        }
        return map.get(key);
    }

    d2_2(Map<String, Map<String, String>> map) {
        this.a = map;
    }
}
