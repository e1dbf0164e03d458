/*
 * Turns color resource ids into concrete color ints for callers that would otherwise need a
 * Context of their own. One Context is captured at construction, and every method resolves its
 * single color through ContextCompat.getColor against that Context on each call, with no caching.
 * Results therefore follow that Context's configuration and theme, such as night mode resource
 * qualifiers. Methods share only the Context and can be called in any order once the provider
 * exists.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.content.ContextCompat;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class ColorProvider {

  // Held for the life of the provider and never reassigned after the constructor; passing an
  // Activity keeps that Activity reachable as long as this object is, while an application Context
  // resolves against the application's theme instead.
  private Context context;

  // The given Context decides which resource configuration and theme every later lookup sees;
  // nothing is resolved here.
  public ColorProvider(Context context) {
    this.context = context;
  }

  // Returns a packed 0xAARRGGBB int, not the resource id; if the resource is a color state list,
  // its default color is what comes back. Every getter below performs the same single lookup.
  public int labelColor() {
    return ContextCompat.getColor(context, R.color.label);
  }

  public int linkColor() {
    return ContextCompat.getColor(context, R.color.link);
  }

  public int maintenanceSwatchColor() {
    return ContextCompat.getColor(context, R.color.maintenance_swatch);
  }

  public int opaqueSeparatorColor() {
    return ContextCompat.getColor(context, R.color.opaqueSeparator);
  }

  public int secondary1ButtonTextColor() {
    return ContextCompat.getColor(context, R.color.secondary1_button_text);
  }

  public int secondaryFillColor() {
    return ContextCompat.getColor(context, R.color.secondaryFill);
  }

  public int secondaryLabelColor() {
    return ContextCompat.getColor(context, R.color.secondaryLabel);
  }

  public int secondarySystemBackgroundColor() {
    return ContextCompat.getColor(context, R.color.secondarySystemBackground);
  }

  public int secondarySystemGroupedBackgroundColor() {
    return ContextCompat.getColor(context, R.color.secondarySystemGroupedBackground);
  }

  public int systemBackgroundColor() {
    return ContextCompat.getColor(context, R.color.systemBackground);
  }

  public int systemGroupedBackgroundColor() {
    return ContextCompat.getColor(context, R.color.systemGroupedBackground);
  }

  public int tertiaryFillColor() {
    return ContextCompat.getColor(context, R.color.tertiaryFill);
  }

  public int tertiaryLabelColor() {
    return ContextCompat.getColor(context, R.color.tertiaryLabel);
  }

  public int transparentColor() {
    return ContextCompat.getColor(context, R.color.transparent);
  }

  public int whiteColor() {
    return ContextCompat.getColor(context, R.color.white);
  }

  public int alertErrorLabelColor() {
    return ContextCompat.getColor(context, R.color.alertErrorLabel);
  }

  public int blackColor() {
    return ContextCompat.getColor(context, R.color.black);
  }

  public int blueSkyColor() {
    return ContextCompat.getColor(context, R.color.blue_sky);
  }

  public int bodyGreyTextColor() {
    return ContextCompat.getColor(context, R.color.body_grey_text);
  }

  public int cherryRedColor() {
    return ContextCompat.getColor(context, R.color.cherry_red);
  }

  // Reads the color resource itself, not a theme attribute of a similar name, so a theme that
  // overrides such an attribute does not change this value.
  public int colorBackground() {
    return ContextCompat.getColor(context, R.color.colorBackground);
  }

  public int colorBulletGreyColor() {
    return ContextCompat.getColor(context, R.color.color_bullet_grey);
  }

  public int collapseToolbarNavigationIconColor() {
    return ContextCompat.getColor(context, R.color.color_collapse_toolbar_navigation_icon);
  }

  public int lineDividerGreyColor() {
    return ContextCompat.getColor(context, R.color.color_line_divider_grey);
  }

  public int colorPrimary() {
    return ContextCompat.getColor(context, R.color.colorPrimary);
  }

  public int screenBackgroundColor() {
    return ContextCompat.getColor(context, R.color.color_screen_background);
  }

  public int colorSurface() {
    return ContextCompat.getColor(context, R.color.colorSurface);
  }

  public int coolGrey11Color() {
    return ContextCompat.getColor(context, R.color.cool_grey11);
  }

  public int coolGrey12Color() {
    return ContextCompat.getColor(context, R.color.cool_grey12);
  }

  public int coolGrey13Color() {
    return ContextCompat.getColor(context, R.color.cool_grey13);
  }

  public int coolGrey2Color() {
    return ContextCompat.getColor(context, R.color.cool_grey2);
  }

  public int coolGrey6Color() {
    return ContextCompat.getColor(context, R.color.cool_grey6);
  }

  public int coolGrey9Color() {
    return ContextCompat.getColor(context, R.color.cool_grey9);
  }

  public int fillColor() {
    return ContextCompat.getColor(context, R.color.fill);
  }

  public int greenForestColor() {
    return ContextCompat.getColor(context, R.color.green_forest);
  }

  public int iconBlueColor() {
    return ContextCompat.getColor(context, R.color.iconBlue);
  }

  public int iconGreenColor() {
    return ContextCompat.getColor(context, R.color.iconGreen);
  }

  public int iconGreyColor() {
    return ContextCompat.getColor(context, R.color.iconGrey);
  }

  public int iconRedColor() {
    return ContextCompat.getColor(context, R.color.iconRed);
  }

  public int iconYellowColor() {
    return ContextCompat.getColor(context, R.color.iconYellow);
  }

  // Resolved on each call like the rest; callers drawing often can keep the int, but must read it
  // again after a configuration change.
  public int irisBlueColor() {
    return ContextCompat.getColor(context, R.color.iris_blue);
  }

}
