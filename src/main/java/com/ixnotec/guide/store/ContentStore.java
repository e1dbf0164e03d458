/*
 * Keeps arbitrary objects by string key in a HashMap and exposes plain put, get and clear through
 * KeyValueStore.
 */
package com.ixnotec.guide.store;

import com.ixnotec.guide.store.storage.KeyValueStore;

import java.util.HashMap;

public class ContentStore implements KeyValueStore{
    private HashMap<String,Object> entries;

    /**
     * Package-private, so instances are created inside this package, such as the one StoreFactory
     * holds.
     */
    ContentStore(){
        entries = new HashMap<>();
    }

    @Override
    public void put(String name, Object value) {
        // A second put with the same name replaces the earlier value.
        entries.put(name,value);
    }

    @Override
    public void clear() {
        entries.clear();
    }

    @Override
    public Object get(String key) {
        return entries.get(key);
    }
}
