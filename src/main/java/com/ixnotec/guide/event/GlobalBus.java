/*
 * Posts an element's event payload to the shared greenrobot EventBus only when the payload's value
 * equals the dispatched type's name. For example, a payload whose value is "onClick" is posted for
 * ON_CLICK and for no other type.
 */
package com.ixnotec.guide.event;

import com.ixnotec.guide.store.element.property.Element2;

import org.greenrobot.eventbus.EventBus;

public class GlobalBus {
    private static EventBus bus;
    public static void dispatch(Element2 element2, TYPE type) {
        // A payload whose value is null throws NullPointerException here.
        if(element2.getEvent() != null && element2.getEvent().getValue().equals(type.toString())) {
            GlobalBus.getBus().post(element2.getEvent());
        }
    }


    public static EventBus getBus() {
        // The default bus is taken lazily on first use and then reused.
        if (bus == null) {
            bus = EventBus.getDefault();
        }
        return bus;
    }

    public enum TYPE {
        ON_ITEM_CHECKED("onItemChecked"), ON_KEY_ENTER("onEnterKeyPressed"), ON_OPTION_CHANGED("onOptionChanged"), ON_ITEM_SELECTED("onItemSelected"),
        ON_TEXT_FOCUS_OUT("onFocusOut"), ON_CLICK("onClick"), ON_TEXT_CHANGED("onTextChange"), ON_ITEM_CLICKED("onItemClicked");

        String type;

        TYPE(String type) {
            this.type = type;
        }

        /**
         * Returns the event name that dispatch matches against payload values.
         */
        @Override
        public String toString() {
            return type;
        }
    }
}
