package com.alnerel.myaccount;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
public class IntegerResourceProvider {

  private Context context;

  public IntegerResourceProvider(Context context) {
    this.context = context;
  }

  public int cacheSizeInBytes() {
    return context.getResources().getInteger(R.integer.cache_size_in_bytes);
  }

  public int titleCardSubTitleTextSize() {
    return context.getResources().getInteger(R.integer.title_card_sub_title_text_size);
  }

  public int titleCardTitleTextSize() {
    return context.getResources().getInteger(R.integer.title_card_title_text_size);
  }
}
