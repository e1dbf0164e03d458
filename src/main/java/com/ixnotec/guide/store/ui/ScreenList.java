/*
 * Wraps the list of screen models given to ScreenController.show; the package-visible list starts
 * null until setScreens.
 */
package com.ixnotec.guide.store.ui;

import java.util.ArrayList;

public class ScreenList {
    ArrayList<ScreenModel> screens;

    public ArrayList<ScreenModel> getScreens() {
        return screens;
    }

    public void setScreens(ArrayList<ScreenModel> screens) {
        this.screens = screens;
    }

    public void setNote(String s) {
    }
}
