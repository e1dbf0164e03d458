/*
 * Single-choice element with a list of option strings and a selected index that starts at 0; its
 * description is the option at that index.
 */
package com.ixnotec.guide.store.element.property;

import java.util.ArrayList;

public class SelectElement extends Element2 {
    private int index;
    private ArrayList<String> options;

    public SelectElement() {
        index = 0;
    }

    @Override
    public String describe() {
        return getCurrentOption();
    }

    // accessors
    public ArrayList<String> getOptions() {
        return options;
    }
    public int getIndex() {
        return index;
    }
    /**
     * Unset options throw NullPointerException, and an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public String getCurrentOption() {
        return getOptions().get(index);
    }


    public void setIndex(int index) {
        this.index = index;
    }
    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    /**
     * Writes the same field as setIndex, so the two setters are interchangeable.
     */
    public void setCurrentIndex(int index) {
        this.index = index;
    }
}
