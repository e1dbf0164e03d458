/*
 * Process-wide lazy singleton that subscribes itself to GlobalBus when it is first created and
 * keeps lists of listeners by string key; clearListeners empties every list at once.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class EnableStateHandler implements Serializable {
    private static volatile EnableStateHandler instance = null;
    HashMap<String, ArrayList<Object>> listenerHashMap = new HashMap<>();

    private EnableStateHandler() {
        GlobalBus.getBus().register(this);
    }
    /**
     * Double-checked locking on the volatile field, so concurrent first calls create a single
     * instance.
     */
    public static EnableStateHandler getInstance() {
        if (instance == null) {
            synchronized (com.ixnotec.guide.render.util.EnableStateHandler.class) {
                if (instance == null) {
                    instance = new com.ixnotec.guide.render.util.EnableStateHandler();
                }
            }
        }
        return instance;
    }

    public void clearListeners() {
        listenerHashMap.clear();
    }
}
