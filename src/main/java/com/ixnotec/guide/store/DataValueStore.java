/*
 * Keeps arbitrary objects by string key in a HashMap, offering put, get and clear through the
 * KeyValueStore interface.
 */
package com.ixnotec.guide.store;

import com.ixnotec.guide.store.storage.KeyValueStore;

import java.util.HashMap;

public class DataValueStore implements KeyValueStore {

    private HashMap<String,Object> entries;

    /**
     * Package-private, so only code in this package, such as StoreFactory, creates instances.
     */
    DataValueStore(){
        entries = new HashMap<>();
    }

    @Override
    public void put(String name, Object value) {
        entries.put(name,value);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Object get(String key) {
        // Returns null both for a missing key and for a key stored with a null value.
        return entries.get(key);
    }
}
