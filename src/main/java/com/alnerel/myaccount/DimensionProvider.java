/*
 * Converts dimension resources to whole pixel sizes through the Context captured at construction.
 * Each method performs one getDimensionPixelSize lookup on that Context's Resources per call, so
 * values track the current display density and configuration, and nothing is cached.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class DimensionProvider {

  private Context context;

  public DimensionProvider(Context context) {
    this.context = context;
  }

  // getDimensionPixelSize rounds to the nearest pixel but keeps any nonzero size at least one
  // pixel: 0.2dp at density 2.0 gives 0.4, which rounds to 0 and is raised to 1.
  public int dividerHeight() {
    return context.getResources().getDimensionPixelSize(R.dimen.divider_height);
  }

  public int gapWidth15() {
    return context.getResources().getDimensionPixelSize(R.dimen.gap_width_15);
  }

  public int padding16() {
    return context.getResources().getDimensionPixelSize(R.dimen.padding_16);
  }

  public int padding32() {
    return context.getResources().getDimensionPixelSize(R.dimen.padding_32);
  }

  public int padding34() {
    return context.getResources().getDimensionPixelSize(R.dimen.padding_34);
  }

  public int radius3() {
    return context.getResources().getDimensionPixelSize(R.dimen.radius_3);
  }

  public int spacerHeightLarge() {
    return context.getResources().getDimensionPixelSize(R.dimen.spacer_height_large);
  }

  public int spacerHeightMedium() {
    return context.getResources().getDimensionPixelSize(R.dimen.spacer_height_medium);
  }

  public int spacerHeightSmall() {
    return context.getResources().getDimensionPixelSize(R.dimen.spacer_height_small);
  }

  public int spacerHeightXlarge() {
    return context.getResources().getDimensionPixelSize(R.dimen.spacer_height_xlarge);
  }

  public int spacerMarginMedium() {
    return context.getResources().getDimensionPixelSize(R.dimen.spacer_margin_medium);
  }

}
