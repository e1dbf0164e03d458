/*
 * Empty final class with only the implicit constructor, and it cannot be subclassed.
 */
package app.di2;

public final class PlaceholderR9 {
}
