/*
 * Controller that shows a screen list and opens or closes screens by name.
 */
package com.ixnotec.guide.store.ui;

public class ScreenController {
    public void show(ScreenList screens) {
    }

    public void open(String screenName) {
    }

    public void close(String screenName) {
    }
}
