package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.Usage
import i9.g_2
import app.option.Option

/**
 * Every Option, including None, is wrapped without being inspected.
 */
internal object UsageSummaryMapper :
    g_2<Option<Usage>, UsageSummaryModel.OptionalUsageSummaryData> {

  @Throws(Exception::class)
  override fun apply(it: Option<Usage>) =
      UsageSummaryModel.OptionalUsageSummaryData(it)
}
