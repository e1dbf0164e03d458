/*
 * Maps a range of a byte array, given by offset and length, to a byte array.
 */
package com.google.android.gms.internal.measurement;

interface d5_2 {
    byte[] a(byte[] bytes, int offset, int length);
}
