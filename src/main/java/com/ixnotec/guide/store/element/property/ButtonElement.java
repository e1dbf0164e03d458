/*
 * Element subtype for buttons, whose describe yields null rather than text.
 */
package com.ixnotec.guide.store.element.property;

public class ButtonElement extends Element2 {
    @Override
    public String describe() {
        return null;
    }

    public void setAction(String action) {
    }
}
