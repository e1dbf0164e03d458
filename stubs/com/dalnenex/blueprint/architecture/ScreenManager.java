// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture;

/** The look and the scroll position of a screen's list. */
public interface ScreenManager {

    void setBackgroundColor(int color);

    void scrollToTop();

    void scrollToBottom();
}
