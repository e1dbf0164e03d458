/*
 * Reads three integer resources through the stored Context each time a getter is called; nothing
 * is cached, so every value comes from the resources that apply at the moment of the call.
 */
package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class IntegerResourceProvider {

  private Context context;

  public IntegerResourceProvider(Context context) {
    this.context = context;
  }

  public int getCacheSizeInBytes() {
    return context.getResources().getInteger(R.integer.cache_size_in_bytes);
  }

  public int getTitleCardSubTitleTextSize() {
    return context.getResources().getInteger(R.integer.title_card_sub_title_text_size);
  }

  public int getTitleCardTitleTextSize() {
    return context.getResources().getInteger(R.integer.title_card_title_text_size);
  }
}
