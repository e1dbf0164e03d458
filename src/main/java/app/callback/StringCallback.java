/*
 * Callback contract: an implementer receives exactly one String value through accept.
 */
package app.callback;

public interface StringCallback {
    void accept(String s);
}
