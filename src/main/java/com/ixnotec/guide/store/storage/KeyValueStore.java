/*
 * Contract for a store that puts, gets and clears values by path string.
 */
package com.ixnotec.guide.store.storage;

public interface KeyValueStore {
    void put(String path, Object value);
    void clear();
    Object get(String path);
}
