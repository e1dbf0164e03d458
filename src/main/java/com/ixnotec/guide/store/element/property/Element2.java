/*
 * Abstract base for every element kind, holding a label, a handler set, a visibility rule and an
 * event payload through plain accessors, while each subclass supplies describe to turn its own
 * state into a string.
 */
package com.ixnotec.guide.store.element.property;

import com.ixnotec.guide.event.EventPayload;
import com.ixnotec.guide.store.element.property.visibility.HandlerSet;
import com.ixnotec.guide.store.element.property.visibility.ScriptHandler;
import com.ixnotec.guide.store.element.property.visibility.VisibilityRule;

public abstract class Element2 {
    private String label;
    private HandlerSet handlers;
    /**
     * Separate from the handlers set: this single field holds a VisibilityRule despite its name.
     */
    private VisibilityRule handler;
    private EventPayload event;

    /**
     * Callers must allow for null, since ButtonElement and TextElement return it.
     */
    public abstract String describe();

    // accessors
    public String getLabel() {
        return label;
    }

    public HandlerSet getHandlers() {
        return handlers;
    }

    public VisibilityRule getHandler() {
        return handler;
    }

    public EventPayload getEvent() {
        return event;
    }

    public void setEvent(EventPayload event) {
        this.event = event;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHandlers(HandlerSet handlers) {
        this.handlers = handlers;
    }

    public void setHandler(VisibilityRule handler) {
        this.handler = handler;
    }

    public void bindScript(ScriptHandler scriptHandler) {
    }
}
