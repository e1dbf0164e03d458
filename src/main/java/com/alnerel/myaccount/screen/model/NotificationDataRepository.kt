/*
 * Builds notification screen content for an FCM token. getNotificationDataSummary is the main
 * path: it calls getNotificationData, which picks the data source from the account's level, and
 * converts the result to cards and toggles. When there are toggles, it reads the server
 * subscriptions, first posting an all-enabled subscription on a 204 reply. It then calls
 * mergeSubscriptionPreferences to set each toggle's checked state from the server.
 * refreshSubscriptionToken and saveSubscription are standalone writes through the same ApiClient.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.Card
import com.alnerel.myaccount.component.model.ToggleSwitch
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.NotificationData
import com.alnerel.myaccount.model.NotificationPreferences
import com.alnerel.myaccount.model.NotificationRefreshTokenRequest
import com.alnerel.myaccount.model.NotificationSubscription
import com.alnerel.myaccount.model.toSubscriptionCategory
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.IconResolver
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.net.HttpURLConnection

class NotificationDataRepository(
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver
) {

    /**
     * Cards pass through unchanged; only the preference toggles get their checked state merged.
     */
    data class NotificationDataSummary(
        val cards: List<Card>,
        val preferences: List<ToggleSwitch>
    )

    // Applies the server-side subscription status to each CMS preference toggle.
    private fun mergeSubscriptionPreferences(
        fcmToken: String,
        notificationCmsData: NotificationDataSummary
    ): Single<NotificationDataSummary> {
        /**
         * Issues its own subscriptions request rather than reusing the caller's response, so after
         * a 204 post it reads back what was just stored.
         */
        return apiClient.getNotificationSubscriptions(fcmToken)
            .map { response ->
                val cards = notificationCmsData.cards
                val preferences = notificationCmsData.preferences.map { preference ->
                    var pref = preference
                    // With a null body or a null preferences list, every toggle keeps its CMS
                    // value.
                    response.body()?.preferences?.let {
                        // find returns the first server entry whose category matches, so later
                        // duplicates are ignored; a toggle with no match keeps its CMS isChecked.
                        val status = it.find {
                            val category = pref.type.toSubscriptionCategory()
                            it.category == category
                        }
                        // copy replaces only isChecked; every other toggle field comes from the
                        // CMS data.
                        status?.let { pref = pref.copy(isChecked = it.status) }
                    }
                    pref
                }
                NotificationDataSummary(cards, preferences)
            }
    }

    /**
     * Only the first emitted account info is used; if that stream completes empty, the Maybe
     * completes empty and no notification data is requested.
     */
    fun getNotificationData(forceNetwork: Boolean): Maybe<NotificationData> =
        apiClient.getAccountInfoRx(ignoreOfflineState = false)
            .firstElement()
            .flatMapSingleElement { accountInfo ->
                when (accountInfo.level) {
                    // LEVEL_1 and LEVEL_2 each get their own segment data; every other level falls
                    // back to the default data.
                    AccountInfo.Level.LEVEL_1 -> apiClient.getSegment1NotificationData(forceNetwork)
                    AccountInfo.Level.LEVEL_2 -> apiClient.getSegment2NotificationData(forceNetwork)
                    else -> apiClient.getDefaultNotificationData(forceNetwork)
                }
            }

    /**
     * An empty Maybe from getNotificationData becomes a NoSuchElementException error here, because
     * flatMapSingle needs a value to produce the Single.
     */
    fun getNotificationDataSummary(forceNetwork: Boolean, fcmToken: String): Single<NotificationDataSummary> =
        getNotificationData(forceNetwork)
            .map { it.toSummary(resourcesFinder) }
            .flatMapSingle { notificationData ->
                when {
                    // Subscriptions are consulted only when the CMS data has at least one toggle.
                    notificationData.preferences.isNotEmpty() -> {
                        apiClient.getNotificationSubscriptions(fcmToken)
                            .flatMap {
                                // Only 204 triggers the initial subscribe; any other code goes
                                // straight to the merge, which leaves toggles unchanged when the
                                // body is null.
                                when (it.code()) {
                                    // No subscription yet: subscribe to every category first
                                    HttpURLConnection.HTTP_NO_CONTENT -> {
                                        // Each category is posted with status true, whatever the
                                        // toggle's CMS isChecked value.
                                        val mappedPreferences = notificationData.preferences.map { pref ->
                                            val category = pref.type.toSubscriptionCategory()
                                            NotificationPreferences(category, true)
                                        }
                                        val request = NotificationSubscription(preferences = mappedPreferences)
                                        apiClient.postNotificationSubscriptions(fcmToken, request)
                                            .andThen(mergeSubscriptionPreferences(fcmToken, notificationData))
                                    }
                                    else -> mergeSubscriptionPreferences(fcmToken, notificationData)
                                }
                            }
                    }
                    else -> {
                        // Without toggles, no subscription call is made and only the cards are
                        // returned.
                        Single.just(NotificationDataSummary(notificationData.cards, emptyList()))
                    }
                }
            }

    /**
     * Reads preferences under the old token and sends them with the new token in a put keyed by
     * the old token; a null body puts null preferences in the request.
     */
    fun refreshSubscriptionToken(oldToken: String, newToken: String): Completable =
        apiClient.getNotificationSubscriptions(oldToken)
            .map { NotificationRefreshTokenRequest(newToken, it.body()?.preferences) }
            .flatMapCompletable { apiClient.putNotificationSubscriptions(oldToken, it) }

    /**
     * Posts the subscription exactly as given, with no read-back or merge.
     */
    fun saveSubscription(token: String, subscription: NotificationSubscription): Completable =
        apiClient.postNotificationSubscriptions(token, subscription)
}
