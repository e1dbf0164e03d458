/*
 * Element that describes itself by its text, which starts as an empty string.
 */
package com.ixnotec.guide.store.element.property;

public class LabelElement extends Element2 {
    /**
     * Starts empty, so describe and getText return "" rather than null.
     */
    private String text = "";

    @Override
    public String describe() {
        return text;
    }

    // accessors
    public String getText() {
        return text;
    }
    public void setText(String text) {
    }
    public void setHint(String hint) {

    }
}
