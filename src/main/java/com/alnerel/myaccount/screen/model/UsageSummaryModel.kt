/*
 * Fetches a line's usage summary starting six months back and exposes it as UsageSummaryData.
 * getUsageSummary formats that start date and requests usage from ApiClient. It wraps a success in
 * an Option, logs failures and lets DeprecatedErrorMapper supply the value on error. It then maps
 * the Option through UsageSummaryMapper. OptionalUsageSummaryData turns an absent usage into an
 * empty item list and compares instances by the wrapped Option.
 */
package com.alnerel.myaccount.screen.model

import api.DeprecatedErrorMapper
import api.OptionalFailureLogger
import api.SuccessOptionalMapper
import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Usage
import com.alnerel.myaccount.model.UsageItem
import com.alnerel.myaccount.utility.UsageRequestFormat
import io.reactivex.Observable
import app.option.Option
import app.option.getOrThrow
import app.option.isSome
import java.util.Calendar

class UsageSummaryModel internal constructor(private val lineKey: String,
                                             private val apiClient: ApiClient) {

  class OptionalUsageSummaryData internal constructor(private val usageOptional: Option<Usage>): UsageSummaryData {
    override val usageItems: List<UsageItem> = when {
      // Items are copied into a new ArrayList, so later changes to the response's list are not
      // seen here.
      usageOptional.isSome() -> usageOptional.getOrThrow().usageItems.mapTo(ArrayList()){ it }
      else -> emptyList()
    }

    /**
     * Equality follows the wrapped Option, and hashCode uses the same value so equal results hash
     * alike.
     */
    override fun equals(other: Any?): Boolean = when (other) {
      is OptionalUsageSummaryData -> this.usageOptional == other.usageOptional
      else -> this === other
    }

    override fun hashCode(): Int = usageOptional.hashCode()

    override fun toString() = "NextGenModelData(usageOptional=$usageOptional)"

  }

  interface UsageSummaryData : ComponentModel {
    val usageItems: List<UsageItem>

  }

  fun getUsageSummary(forceNetwork: Boolean): Observable<UsageSummaryData> {
    // Usage is requested starting six months back
    val todaysDate = Calendar.getInstance()
    todaysDate.add(Calendar.MONTH, -6)
    // Calendar.add shifts the month and clamps the day to the target month's length, so a day past
    // that month's end becomes its last day.
    val date = UsageRequestFormat().format(todaysDate.time)

    val usageOptional = apiClient.getUsageSummaryRx(lineKey, date, forceNetwork)
        .map(SuccessOptionalMapper<Usage, Any>())
        .doOnError(OptionalFailureLogger.instance)
        .onErrorReturn(DeprecatedErrorMapper.instance)

    return usageOptional
        .map(UsageSummaryMapper)
  }

}
