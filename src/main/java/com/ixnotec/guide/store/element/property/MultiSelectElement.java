/*
 * Element with a list of options, each starting unselected, whose description is the selected
 * values joined by commas in list order.
 */
package com.ixnotec.guide.store.element.property;

import java.util.ArrayList;

public class MultiSelectElement extends Element2 {
    /**
     * i counts the values already written so commas go only between them, e.g. a, b, c with a and
     * c selected give "a,c", and none selected give "".
     */
    public String getSelectedValues() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Option opt : options) {
            // selected is a boxed Boolean, so an option whose flag was set to null throws
            // NullPointerException here.
            if (opt.selected) {
                if (i>0)
                    sb.append(",");
                sb.append(opt.value);
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Inner, non-static class, so each Option must be created from an element instance, e.g.
     * element.new Option("a").
     */
    public class Option {
        public String value;
        public Boolean selected;

        public Option(String value) {
            this.value = value;
            selected = false;
        }
    }

    private ArrayList<Option> options;

    @Override
    public String describe() {
        return getSelectedValues();
    }

    // accessors
    public ArrayList<Option> getOptions() {
        return options;
    }
    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }
}
