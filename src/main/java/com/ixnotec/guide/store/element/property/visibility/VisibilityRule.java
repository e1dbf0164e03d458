package com.ixnotec.guide.store.element.property.visibility;

/**
 * An element's visibility rule as read from the form JSON: the guard condition and the trigger
 * that re-evaluates it. Either stays null when the JSON leaves it out.
 */
public class VisibilityRule {
    private String guard;
    private String trigger;

    public void setGuard(String guard) {
        this.guard = guard;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
