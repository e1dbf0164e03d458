/*
 * Keeps sections in insertion order, starting empty, plus an expanded flag; getSections returns
 * the live list, so changes through it affect the container.
 */
package com.ixnotec.guide.store.element;

import java.util.ArrayList;

public class SectionContainer {
    private ArrayList<Section> sections = new ArrayList<>();
    private boolean expanded;

    public void addSection(Section section) {
        sections.add(section);
    }
    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
    public boolean isExpanded() {
        return expanded;
    }
}
