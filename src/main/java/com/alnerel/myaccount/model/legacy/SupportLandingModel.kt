/*
 * Builds the support landing screen data from the API. It first reads the session's maintenance
 * summary for the support tab, and only when the tab is not in maintenance does it combine the
 * category list and the call wait time into one SupportLandingData. Each API stream maps its
 * payload through a private mapper object, wraps it in an Optional, logs failures and replaces
 * them with the DeprecatedErrorMapper result, so a failing call is handled by that mapper instead
 * of passing the error on.
 */
package com.alnerel.myaccount.model.legacy

import app.option.Option as Optional
import app.option.getOrElse
import app.option.getOrNull
import app.option.getOrThrow
import app.option.isSome
import app.option.toOption as toOptional
import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.ContactOption
import com.alnerel.myaccount.component.model.ContactOptionsModel
import com.alnerel.myaccount.component.model.SupportCategory
import com.alnerel.myaccount.component.model.TabMaintenanceSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.CallWaitTime
import com.alnerel.myaccount.model.Category
import com.alnerel.myaccount.model.Session
import com.alnerel.myaccount.model.TabTag
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toTabMaintenanceSummary
import com.alnerel.myaccount.utility.IntentResolver
import api.DeprecatedErrorMapper
import api.OptionalFailureLogger
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function as RxFunction

class SupportLandingModel(
        private val apiClient: ApiClient,
        private val deviceInformation: IntentResolver
) {
    /**
     * Zips the two streams pairwise, so one SupportLandingData is emitted for each matching pair
     * of category and wait time emissions, and the result completes when either stream completes.
     */
    private fun getData(forceNetwork: Boolean): Observable<SupportLandingData> {
        val categories = apiClient.getCategories(forceNetwork)
                .map(CategoryMapper)
                .map { it.toOptional() }
                .doOnError(OptionalFailureLogger.instance)
                .onErrorReturn(DeprecatedErrorMapper.instance)

        val callWaitTime = apiClient.getCallWaitTimeRx(forceNetwork)
                .map(CallWaitTimeMapper)
                .map { it.toOptional() }
                .doOnError(OptionalFailureLogger.instance)
                .onErrorReturn(DeprecatedErrorMapper.instance)

        return Observable.zip(categories, callWaitTime, BiFunction<Optional<List<SupportCategory>>, Optional<Int>, SupportLandingData> { categoryOption, callWaitOption ->

            val contactOptions: ContactOptionsModel = run {
                // The contact option triple is fixed here as TEXT, MESSENGER, PHONE and does not
                // depend on the device.
                val hierarchicalChat = Triple(ContactOption.TEXT, ContactOption.MESSENGER, ContactOption.PHONE)
                // The three intent checks run each time a pair is zipped, so they reflect the
                // device at that moment rather than when the model was created.
                ContactOptionsModel(
                        callWaitOption,
                        deviceInformation.canResolveSecondIntent(),
                        deviceInformation.canResolveThirdIntent(),
                        deviceInformation.canResolveFirstIntent(), hierarchicalChat
                )
            }
            // Missing categories become an empty list, so the screen still gets contact options
            // when only the wait time loaded.
            val list = categoryOption.getOrElse { listOf() }
            SupportLandingData(list, contactOptions)
        })
    }

    /**
     * Each session emission becomes Some(summary for TabTag.SUPPORT) or None, and errors are
     * logged and replaced by the mapper's fallback before SessionSummaryMapper runs.
     */
    fun getMaintenance(): Observable<Optional<TabMaintenanceSummary>> = apiClient.sessionRx.toObservable()
            .map { it.toOptional() }
            .doOnError(OptionalFailureLogger.instance)
            .onErrorReturn(DeprecatedErrorMapper.instance)
            .map(SessionSummaryMapper)

    // While the tab is in maintenance only the maintenance summary is shown.
    fun getLandingData(forceNetwork: Boolean): Observable<SupportLandingData> {
        return getMaintenance()
                .flatMap {
                    // Only Some with inMaintenance true short-circuits. None, or a summary not in
                    // maintenance, falls through to the full load with forceNetwork passed on.
                    if (it.isSome() && it.getOrThrow().inMaintenance) {
                        Observable.just(SupportLandingData(tabMaintenanceSummary = it.getOrThrow()))
                    } else getData(forceNetwork)
                }
    }

    /**
     * The defaults let the maintenance branch fill only tabMaintenanceSummary, leaving categories
     * empty and contactUsModel null, while the data branch leaves tabMaintenanceSummary null.
     */
    class SupportLandingData(val categories: List<SupportCategory> = emptyList(), val contactUsModel: ContactOptionsModel? = null, val tabMaintenanceSummary: TabMaintenanceSummary? = null) : ComponentModel

    private object SessionSummaryMapper : RxFunction<Optional<Session>, Optional<TabMaintenanceSummary>> {
        override fun apply(session: Optional<Session>): Optional<TabMaintenanceSummary> {
            // Yields None both when the session is absent and when toTabMaintenanceSummary returns
            // null.
            session.getOrNull()?.toTabMaintenanceSummary(TabTag.SUPPORT)?.let { return Optional.Some(it) }
            return Optional.None
        }
    }

    private object CallWaitTimeMapper : RxFunction<CallWaitTime, Int> {
        /**
         * Passes estimatedWaitTimeMins through unchanged, so the value stays in minutes.
         */
        override fun apply(it: CallWaitTime) = mapToMinutes(it)
        fun mapToMinutes(it: CallWaitTime) = it.estimatedWaitTimeMins
    }

    private object CategoryMapper : RxFunction<List<Category>, List<SupportCategory>> {
        /**
         * Converts each Category with toGeneric, keeping list order.
         */
        override fun apply(categoryList: List<Category>) = categoryList.map { it.toGeneric() }
    }
}
