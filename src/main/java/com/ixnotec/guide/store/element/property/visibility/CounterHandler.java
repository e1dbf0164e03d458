/*
 * Handler type taking a counter name and a count, held in HandlerSet.
 */
package com.ixnotec.guide.store.element.property.visibility;

public class CounterHandler {
    public void setCounterName(String counterName) {
    }
    public void setCount(int count) {
    }
}
