/*
 * Declares a field writer in which every write takes the field number first and may throw
 * IOException. Single values come as int, long, boolean, float, double, String, zzgm or Object,
 * and each typed list is paired with a boolean flag. Object values in B and N and object lists in
 * F and j carry a w7_2 schema, while o takes an Object alone and d writes a Map with z6_2
 * metadata. Six methods write single ints (H, K, a, h, m, z) and five write single longs (I, L, g,
 * n, v), told apart only by name.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface e9_2 {
    /**
     * Five methods take List<Long> with a flag: A, C, p, q and y.
     */
    void A(int number, List<Long> values, boolean flag) throws IOException;

    /**
     * B, b, c and j are deprecated, and b and c take only a field number.
     */
    @Deprecated
    void B(int number, Object value, w7_2 schema) throws IOException;

    void C(int number, List<Long> values, boolean flag) throws IOException;

    /**
     * Six methods take List<Integer> with a flag: D, i, l, r, t and u.
     */
    void D(int number, List<Integer> values, boolean flag) throws IOException;

    void E(int number, List<Double> values, boolean flag) throws IOException;

    void F(int number, List<?> values, w7_2 schema) throws IOException;

    void G(int number, List<zzgm> values) throws IOException;

    void H(int number, int value) throws IOException;

    void I(int number, long value) throws IOException;

    void J(int number, List<Float> values, boolean flag) throws IOException;

    void K(int number, int value) throws IOException;

    void L(int number, long value) throws IOException;

    void M(int number, List<String> values) throws IOException;

    void N(int number, Object value, w7_2 schema) throws IOException;

    void a(int number, int value) throws IOException;

    @Deprecated
    void b(int number) throws IOException;

    @Deprecated
    void c(int number) throws IOException;

    <K, V> void d(int number, z6_2<K, V> metadata, Map<K, V> map) throws IOException;

    void e(int number, boolean value) throws IOException;

    void f(int number, List<Boolean> values, boolean flag) throws IOException;

    void g(int number, long value) throws IOException;

    /**
     * The only method without a field number. It returns an int.
     */
    int zza();

    void h(int number, int value) throws IOException;

    void i(int number, List<Integer> values, boolean flag) throws IOException;

    @Deprecated
    void j(int number, List<?> values, w7_2 schema) throws IOException;

    void k(int number, zzgm value) throws IOException;

    void l(int number, List<Integer> values, boolean flag) throws IOException;

    void m(int number, int value) throws IOException;

    void n(int number, long value) throws IOException;

    void o(int number, Object value) throws IOException;

    void p(int number, List<Long> values, boolean flag) throws IOException;

    void q(int number, List<Long> values, boolean flag) throws IOException;

    void r(int number, List<Integer> values, boolean flag) throws IOException;

    void s(int number, String value) throws IOException;

    void t(int number, List<Integer> values, boolean flag) throws IOException;

    void u(int number, List<Integer> values, boolean flag) throws IOException;

    void v(int number, long value) throws IOException;

    void w(int number, double value) throws IOException;

    void x(int number, float value) throws IOException;

    void y(int number, List<Long> values, boolean flag) throws IOException;

    void z(int number, int value) throws IOException;
}
