/*
 * TextElement subtype whose value Section.resolveText reads for alert sections.
 */
package com.ixnotec.guide.store.element.property;

public class TextInput extends TextElement {
    public void setValue2(String value) {
    }
}
