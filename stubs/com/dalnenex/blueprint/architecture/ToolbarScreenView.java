// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;

import com.dalnenex.blueprint.view.ScreenViewDelegate;

/** A DefaultScreenView under the activity's action bar, which it titles and shows or hides. */
public class ToolbarScreenView extends DefaultScreenView {

    private final ActionBar actionBar;

    public ToolbarScreenView(ScreenViewDelegate screenViewDelegate, MessageView messageView,
            RefreshHandler refreshHandler, ScreenManager screenManager, ActionBar actionBar) {
        super(screenViewDelegate, messageView, refreshHandler, screenManager);
        this.actionBar = actionBar;
    }

    public CharSequence getTitle() {
        return actionBar == null ? null : actionBar.getTitle();
    }

    public void setTitle(CharSequence title) {
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setIcon(@DrawableRes int icon) {
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setIcon(icon);
        }
    }

    public void hideBackButton() {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    public void showToolBar() {
        if (actionBar != null) {
            actionBar.show();
        }
    }

    public void hideToolBar() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
