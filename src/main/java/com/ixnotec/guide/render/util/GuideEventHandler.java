/*
 * Each instance registers itself on GlobalBus when it is constructed and fetches the screen store
 * from StoreFactory; the onEvent and onRefresh bodies are empty.
 */
package com.ixnotec.guide.render.util;

import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.store.ScreenStore;
import com.ixnotec.guide.store.StoreFactory;

public class GuideEventHandler {

    public GuideEventHandler() {
        GlobalBus.getBus().register(this);

        ScreenStore ts = (ScreenStore) StoreFactory.getStore(StoreFactory.Type.TS);
    }

    public interface Event {
    }


    public void onEvent(Event event) {
    }

    public void onRefresh() {
    }
}
