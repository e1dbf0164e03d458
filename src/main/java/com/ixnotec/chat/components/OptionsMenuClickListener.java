/*
 * Turns a view click into an options-menu selection. When the stored target is an Activity, the
 * bound MenuItem is passed to its onOptionsItemSelected; any other target makes the click do
 * nothing.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

/**
 * A click listener that delegates back to Activity.onOptionsItemSelected.
 */
public class OptionsMenuClickListener implements View.OnClickListener {
  private final Object target;
  private final MenuItem menuItem;

  public OptionsMenuClickListener(Object target, MenuItem menuItem) {
    this.target = target;;
    this.menuItem = menuItem;
  }

  @Override
  public void onClick(View v) {
    if (target instanceof Activity) {
      ((Activity) target).onOptionsItemSelected(menuItem);
    }
  }
}
