/*
 * Holds one named section of the guide with optional text, a list of child elements and one main
 * element, and derives display strings from them.
 */
package com.ixnotec.guide.store.element;

import com.ixnotec.guide.store.element.property.Element2;
import com.ixnotec.guide.store.element.property.TextInput;

import java.util.ArrayList;

public class Section {
    private String name;
    private String text;
    private ArrayList<Element2> children;
    private Element2 element;

    /**
     * Upper-cases only the first character, e.g. "alert" becomes "Alert"; an empty name throws
     * StringIndexOutOfBoundsException and a null name throws NullPointerException.
     */
    public String getDisplayName() {
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
    public String getText() {
        return text;
    }
    public ArrayList<Element2> getChildren() {
        return children;
    }
    public Element2 getElement() {
        return element;
    }

    /**
     * Set text wins; with no text, an "alert" section reads its element's value, which throws
     * ClassCastException unless that element is a TextInput, and any other section yields "".
     */
    public String resolveText() {
        String title = (text != null) ? text : "";

        if (null == text) {
            if (name.equals("alert")) {
                title = ((TextInput) element).getValue();
            }
        }

        return title;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setChildren(ArrayList<Element2> children) {
        this.children = children;
    }
    public void setElement(Element2 element) {
        this.element = element;
    }
}
