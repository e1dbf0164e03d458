/*
 * Handler type for click and change script strings, given to Element2.bindScript.
 */
package com.ixnotec.guide.store.element.property.visibility;

public class ScriptHandler {
    public void setOnClick(String onClick) {
    }
    public void setOnChange(String onChange) {
    }
}
