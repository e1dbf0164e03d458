/*
 * Element with a value, a type and an enabled flag that starts false; describe joins value and
 * type, e.g. "x" and "y" give "test: x type: y", with unset parts shown as "null".
 */
package com.ixnotec.guide.store.element.property;

public class TypedElement extends Element2 {
    private String value;
    private boolean enabled;
    private String type;

    @Override
    public String describe() {
        return "test: " + value + " type: " + type;
    }

    // accessors
    public boolean isEnabled() {
        return enabled;
    }

    public void setValue(String value) {
        this.value = value;
    }
    public void setType(String type) {
        this.type = type;
    }
}
