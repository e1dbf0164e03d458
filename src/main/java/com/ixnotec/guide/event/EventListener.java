/*
 * Base callback class whose handlers all do nothing, so subclasses override only the selection,
 * check, text, click, option or focus-out events they need.
 */
package com.ixnotec.guide.event;

import java.util.HashMap;

public class EventListener {

    public void onSelectionChanged(HashMap<String, String> value) {
    }
    public void onItemChecked(Boolean isChecked) {
    }

    public void onTextChange(String text) {
    }

    public void onItemClicked(String value) {
    }

    public void onOptionChanged(HashMap<String, String> value) {
    }

    public void onFocusOut(String value) {
    }
}
