/*
 * Converts named dimension resources into integer pixel sizes via Resources.getDimensionPixelSize
 * on the stored Context, so results follow that Context's display density. Some sizes have a plain
 * method plus a get-prefixed alias that calls it, and others have only one form. Nothing is
 * cached.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class DimenResources {
    private Context context;

    public DimenResources(Context context) {
        this.context = context;
    }
    // getDimensionPixelSize rounds the scaled value and raises any nonzero size to at least one
    // pixel. For example, 16dp at density 2.625 gives 42, and 0.3dp at density 1 gives 1 rather
    // than 0.
    public int dividerHeight(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.divider_height);
    }
    public int getDividerHeight(){
        return dividerHeight();
    }
    public int gapWidth15(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.gap_width_15);
    }
    public int getGapWidth15(){
        return gapWidth15();
    }
    // Only getter forms exist for the three padding sizes here; padding44 has only the plain form.
    public int getPadding16(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.padding_16);
    }
    public int getPadding32(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.padding_32);
    }
    public int getPadding34(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.padding_34);
    }
    public int padding44(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.padding_44);
    }
    public int radius3(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.radius_3);
    }
    public int getRadius3(){
        return radius3();
    }
    public int spacerHeightLarge(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.spacer_height_large);
    }
    public int getSpacerHeightLarge(){
        return spacerHeightLarge();
    }
    public int getSpacerHeightMedium(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.spacer_height_medium);
    }
    public int spacerHeightSmall(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.spacer_height_small);
    }
    public int getSpacerHeightSmall(){
        return spacerHeightSmall();
    }
    public int spacerHeightXlarge(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.spacer_height_xlarge);
    }
    public int getSpacerMarginMedium(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.spacer_margin_medium);
    }
    // Like every method here, this returns whole pixels; use getDimension on the same resource if
    // a fractional value is needed.
    public int getHeadingPaddingTop(){
        return this.context.getResources().getDimensionPixelSize(R.dimen.heading_padding_top);
    }
}
