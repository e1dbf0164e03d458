/*
 * Handler type taking a class name and a visibility flag, held in HandlerSet.
 */
package com.ixnotec.guide.store.element.property.visibility;

public class StyleHandler {
    public void setClassName(String className) {
    }
    public void setVisible(boolean visible) {
    }
}
