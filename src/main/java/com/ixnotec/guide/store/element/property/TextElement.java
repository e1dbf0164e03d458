/*
 * Element storing one string value through accessors; its describe returns null rather than that
 * value.
 */
package com.ixnotec.guide.store.element.property;

public class TextElement extends Element2 {
    private String value;

    @Override
    public String describe() {
        return null;
    }

    // accessors
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }

}
