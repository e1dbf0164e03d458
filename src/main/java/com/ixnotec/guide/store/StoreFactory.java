/*
 * Hands out one shared instance of each store, created when the class loads, so every getStore
 * call with the same Type returns the same object and sees the same entries.
 */
package com.ixnotec.guide.store;

import com.ixnotec.guide.store.storage.KeyValueStore;

public class StoreFactory {

    private static NodeStore nodeStore = new NodeStore();
    private static ContentStore contentStore = new ContentStore();
    private static DataValueStore dataValueStore = new DataValueStore();
    private static ScreenStore screenStore = new ScreenStore();

    /**
     * NS maps to NodeStore, CS to ContentStore, DVS to DataValueStore and TS to ScreenStore.
     */
    public enum Type {NS, CS, DVS, TS}

    public static KeyValueStore getStore(Type type) {
        KeyValueStore store = null;

        // A null type makes this enum switch throw NullPointerException.
        switch (type) {
            case NS:
                store = nodeStore;
                break;
            case CS:
                store = contentStore;
                break;
            case DVS:
                store = dataValueStore;
                break;
            case TS:
                store= screenStore;
                break;
        }
        return store;
    }



}
