/*
 * Turns named color resources into packed ARGB ints by passing each resource ID to
 * ContextCompat.getColor with the Context given at construction. Many colors have two entry
 * points: a plain method that does the lookup and a get-prefixed method that only calls it, so
 * both return the same value. Several colors have just one of the two forms. Nothing is cached, so
 * every call reads the resources again, and the result follows the stored Context's configuration
 * and theme.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.content.ContextCompat;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class ColorResources {
    // The Context every lookup goes through. Its configuration, such as night mode or locale
    // qualifiers, decides which variant of a color resource is picked, and the instance keeps a
    // reference to it for its whole life.
    private Context context;

    // Stores the Context without checking it. The colors it yields follow that Context, so an
    // application Context and an Activity Context can give different values when their themes
    // differ.
    public ColorResources(Context context) {
        this.context = context;
    }
    // Each direct lookup resolves the ID through ContextCompat.getColor, which yields the color as
    // one int with alpha in the top byte. For example, a resource written as #80FF0000 comes back
    // as 0x80FF0000, which is a negative Java int, so treat colors as bit patterns rather than
    // signed magnitudes.
    public int linkColor(){
        return ContextCompat.getColor(this.context, R.color.link);
    }
    // A resource ID that does not resolve makes ContextCompat.getColor throw
    // Resources.NotFoundException rather than return a default color.
    public int maintenanceSwatchColor(){
        return ContextCompat.getColor(this.context, R.color.maintenance_swatch);
    }
    // Delegates to maintenanceSwatchColor so both names share one lookup; changing the resource in
    // the plain method changes both.
    public int getMaintenanceSwatchColor(){
        return maintenanceSwatchColor();
    }
    public int opaqueSeparatorColor(){
        return ContextCompat.getColor(this.context, R.color.opaqueSeparator);
    }
    public int getOpaqueSeparatorColor(){
        return opaqueSeparatorColor();
    }
    // Only the plain form exists for this color, with no get-prefixed alias, so callers that
    // expect a getter-style name will not find one.
    public int secondary1ButtonTextColor(){
        return ContextCompat.getColor(this.context, R.color.secondary1_button_text);
    }
    public int secondaryFillColor(){
        return ContextCompat.getColor(this.context, R.color.secondaryFill);
    }
    public int getSecondaryFillColor(){
        return secondaryFillColor();
    }
    public int secondaryLabelColor(){
        return ContextCompat.getColor(this.context, R.color.secondaryLabel);
    }
    public int getSecondaryLabelColor(){
        return secondaryLabelColor();
    }
    public int secondarySystemBackgroundColor(){
        return ContextCompat.getColor(this.context, R.color.secondarySystemBackground);
    }
    public int getSecondarySystemBackgroundColor(){
        return secondarySystemBackgroundColor();
    }
    public int secondarySystemGroupedBackgroundColor(){
        return ContextCompat.getColor(this.context, R.color.secondarySystemGroupedBackground);
    }
    public int systemBackgroundColor(){
        return ContextCompat.getColor(this.context, R.color.systemBackground);
    }
    public int getSystemBackgroundColor(){
        return systemBackgroundColor();
    }
    public int systemGroupedBackgroundColor(){
        return ContextCompat.getColor(this.context, R.color.systemGroupedBackground);
    }
    public int getSystemGroupedBackgroundColor(){
        return systemGroupedBackgroundColor();
    }
    public int tertiaryFillColor(){
        return ContextCompat.getColor(this.context, R.color.tertiaryFill);
    }
    public int tertiaryLabelColor(){
        return ContextCompat.getColor(this.context, R.color.tertiaryLabel);
    }
    public int getTertiaryLabelColor(){
        return tertiaryLabelColor();
    }
    // Only the get-prefixed form exists here, and it does the lookup itself instead of delegating.
    public int getTitledDividerBgColor(){
        return ContextCompat.getColor(this.context, R.color.titled_divider_bg);
    }
    public int transparentColor(){
        return ContextCompat.getColor(this.context, R.color.transparent);
    }
    public int getTransparentColor(){
        return transparentColor();
    }
    // Read through the Context on every call like the others; callers that need the value many
    // times per frame can keep the int instead of calling again.
    public int whiteColor(){
        return ContextCompat.getColor(this.context, R.color.White);
    }
    public int getWhiteColor(){
        return whiteColor();
    }
    public int alertErrorLabelColor(){
        return ContextCompat.getColor(this.context, R.color.alertErrorLabel);
    }
    public int blackColor(){
        return ContextCompat.getColor(this.context, R.color.black);
    }
    public int blueSkyColor(){
        return ContextCompat.getColor(this.context, R.color.blue_sky);
    }
    public int getBlueSkyColor(){
        return blueSkyColor();
    }
    public int getBodyGreyTextColor(){
        return ContextCompat.getColor(this.context, R.color.body_grey_text);
    }
    public int getCherryRedColor(){
        return ContextCompat.getColor(this.context, R.color.cherry_red);
    }
    public int colorBackgroundColor(){
        return ContextCompat.getColor(this.context, R.color.colorBackground);
    }
    public int getColorBackgroundColor(){
        return colorBackgroundColor();
    }
    public int colorBulletGreyColor(){
        return ContextCompat.getColor(this.context, R.color.color_bullet_grey);
    }
    public int colorCollapseToolbarNavigationIconColor(){
        return ContextCompat.getColor(this.context, R.color.color_collapse_toolbar_navigation_icon);
    }
    public int colorLineDividerGreyColor(){
        return ContextCompat.getColor(this.context, R.color.color_line_divider_grey);
    }
    public int getColorLineDividerGreyColor(){
        return colorLineDividerGreyColor();
    }
    public int colorPrimaryColor(){
        return ContextCompat.getColor(this.context, R.color.colorPrimary);
    }
    public int colorScreenBackgroundColor(){
        return ContextCompat.getColor(this.context, R.color.color_screen_background);
    }
    public int getColorScreenBackgroundColor(){
        return colorScreenBackgroundColor();
    }
    public int getColorSurfaceColor(){
        return ContextCompat.getColor(this.context, R.color.colorSurface);
    }
    // The cool grey colors are split across forms: 11 has only the plain method, 12 and 2 only the
    // getter, and 13 has both, with the getter delegating.
    public int coolGrey11Color(){
        return ContextCompat.getColor(this.context, R.color.cool_grey11);
    }
    public int getCoolGrey12Color(){
        return ContextCompat.getColor(this.context, R.color.cool_grey12);
    }
    public int coolGrey13Color(){
        return ContextCompat.getColor(this.context, R.color.cool_grey13);
    }
    public int getCoolGrey13Color(){
        return coolGrey13Color();
    }
    public int getCoolGrey2Color(){
        return ContextCompat.getColor(this.context, R.color.cool_grey2);
    }
    public int fillColor(){
        return ContextCompat.getColor(this.context, R.color.fill);
    }
    public int ghostWhiteColor(){
        return ContextCompat.getColor(this.context, R.color.ghost_white);
    }
    public int greenForestColor(){
        return ContextCompat.getColor(this.context, R.color.green_forest);
    }
    public int iconBlueColor(){
        return ContextCompat.getColor(this.context, R.color.iconBlue);
    }
    public int iconGreenColor(){
        return ContextCompat.getColor(this.context, R.color.iconGreen);
    }
    public int iconGreyColor(){
        return ContextCompat.getColor(this.context, R.color.iconGrey);
    }
    public int getIconGreyColor(){
        return iconGreyColor();
    }
    public int iconRedColor(){
        return ContextCompat.getColor(this.context, R.color.iconRed);
    }
    public int iconYellowColor(){
        return ContextCompat.getColor(this.context, R.color.iconYellow);
    }
    public int irisBlueColor(){
        return ContextCompat.getColor(this.context, R.color.iris_blue);
    }
    public int getIrisBlueColor(){
        return irisBlueColor();
    }
    // The last pair follows the same pattern: labelColor does the lookup and getLabelColor
    // forwards to it.
    public int labelColor(){
        return ContextCompat.getColor(this.context, R.color.label);
    }
    public int getLabelColor(){
        return labelColor();
    }
}
