/*
 * Process-wide lazy singleton, registered on GlobalBus when it is first created, that collects
 * visibility listeners under string keys. VisibilityLinearLayout adds itself here under its rule's
 * key, and clearListeners drops every registration at once.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class VisibilityHandler implements Serializable {
    private static volatile VisibilityHandler instance = null;
    HashMap<String, ArrayList<VisibilityListener>> listenerHashMap = new HashMap<>();

    private VisibilityHandler() {
        GlobalBus.getBus().register(this);
    }
    public static VisibilityHandler getInstance() {
        if (instance == null) {
            synchronized (com.ixnotec.guide.render.util.VisibilityHandler.class) {
                if (instance == null) {
                    instance = new com.ixnotec.guide.render.util.VisibilityHandler();
                }
            }
        }
        return instance;
    }

    public void clearListeners() {
        listenerHashMap.clear();
    }

    /**
     * The list for a key is created on first use. Adding the same listener twice stores it twice,
     * and the map is not synchronized.
     */
    public void addListener(String key, VisibilityListener listener) {
        if (listenerHashMap.get(key) == null) {
            listenerHashMap.put(key, new ArrayList<>());
        }
        listenerHashMap.get(key).add(listener);
    }

    /**
     * Declares no methods, so it only marks objects that may be registered.
     */
    public interface VisibilityListener {
        //dispatch for visibility state
    }
}
