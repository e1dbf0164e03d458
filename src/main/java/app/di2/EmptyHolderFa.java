/*
 * Declares an empty final class that holds no fields, methods or state.
 */
package app.di2;

public final class EmptyHolderFa {}
