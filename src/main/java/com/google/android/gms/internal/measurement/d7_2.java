package com.google.android.gms.internal.measurement;

final class d7_2 {
    private static final b7_2 a = c();
    private static final b7_2 b = new e7_2();

    static b7_2 a() {
        return a;
    }

    static b7_2 b() {
        return b;
    }

    // Loads the full map field schema when it is on the classpath.
    private static b7_2 c() {
        try {
            return (b7_2) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
