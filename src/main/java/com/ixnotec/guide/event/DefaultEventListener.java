/*
 * Concrete listener that keeps every no-op handler inherited from EventListener.
 */
package com.ixnotec.guide.event;

public class DefaultEventListener extends EventListener {

    public DefaultEventListener(){
        super();
    }
}
