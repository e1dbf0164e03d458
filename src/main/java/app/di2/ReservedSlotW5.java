/*
 * An empty final class with no fields, methods or declared constructors.
 */
package app.di2;

public final class ReservedSlotW5 {}
