/*
 * Groups four optional handlers, for timer, counter, link and style, that an element holds through
 * Element2.setHandlers. Each slot starts null and is replaced on its own by its setter, with no
 * link between the slots, so callers must null-check whatever a getter returns before using it.
 */
package com.ixnotec.guide.store.element.property.visibility;

public class HandlerSet {
    private TimerHandler timerHandler;
    private CounterHandler counterHandler;
    private LinkHandler linkHandler;
    private StyleHandler styleHandler;

    public void setLabel(String label) {
    }

    // accessors
    public TimerHandler getTimerHandler() {
        return timerHandler;
    }
    public CounterHandler getCounterHandler() {
        return counterHandler;
    }
    public LinkHandler getLinkHandler() {
        return linkHandler;
    }
    public StyleHandler getStyleHandler() { return styleHandler; }

    public void setTimerHandler(TimerHandler handler) {
        timerHandler = handler;
    }
    public void setCounterHandler(CounterHandler handler) {
        counterHandler = handler;
    }
    public void setLinkHandler(LinkHandler handler) {
        linkHandler = handler;
    }
    public void setStyleHandler(StyleHandler handler) {
        styleHandler = handler;
    }
}
