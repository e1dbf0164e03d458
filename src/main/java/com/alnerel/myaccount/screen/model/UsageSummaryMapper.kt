/*
 * RxJava function that wraps an optional Usage response in OptionalUsageSummaryData, which derives
 * the usage item list from it.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.Usage
import io.reactivex.functions.Function
import app.option.Option

internal object UsageSummaryMapper :
    Function<Option<Usage>, UsageSummaryModel.OptionalUsageSummaryData> {

  @Throws(Exception::class)
  override fun apply(it: Option<Usage>) =
      UsageSummaryModel.OptionalUsageSummaryData(it)
}
