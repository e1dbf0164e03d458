/*
 * Keeps ScreenController objects by name in a LinkedHashMap, so entries keep their first-insertion
 * order.
 */
package com.ixnotec.guide.store;

import com.ixnotec.guide.store.storage.KeyValueStore;
import com.ixnotec.guide.store.ui.ScreenController;

import java.util.LinkedHashMap;

public class ScreenStore implements KeyValueStore {

    private LinkedHashMap<String,ScreenController> screens;

    public ScreenStore(){
        screens = new LinkedHashMap<>();
    }

    @Override
    public void put(String name, Object value) {
        // A value that is not a ScreenController fails the cast with ClassCastException; null
        // passes the cast and is stored.
        screens.put(name,(ScreenController) value);
    }

    @Override
    public void clear() {
        screens.clear();
    }

    @Override
    public Object get(String key) {
        return screens.get(key);
    }
}
