/*
 * Handler type taking a delay and a target, held in HandlerSet.
 */
package com.ixnotec.guide.store.element.property.visibility;

public class TimerHandler {
    public void setDelay(int delay) {
    }

    public void setTarget(String target) {
    }
}
