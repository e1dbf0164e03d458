/*
 * Runs as a background job that registers this device's push token for notification subscriptions.
 * start asks the instance id service for a token. fetchSubscriptions then either PUTs a refresh
 * when the store flags one and holds a saved token, or queries subscriptions for the new token
 * and, on 204, POSTs a subscription built from the account's notification preferences. Every
 * success and failure path ends in finishJob(false), and the saved token changes only after a PUT
 * or POST completes.
 */
package com.alnerel.myaccount.notifications

import app.service.JobCompletionCallback
import app.service.JobTask
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.NotificationData
import com.alnerel.myaccount.model.NotificationPreferences
import com.alnerel.myaccount.model.NotificationRefreshTokenRequest
import com.alnerel.myaccount.model.NotificationSubscription
import com.alnerel.myaccount.model.TogglePreference
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import timber.log.Timber

class NotificationSubscriptionsTask(private val taskFinalizer: JobCompletionCallback,
                                    private val apiClient: ApiClient,
                                    private val scheduler: PrimarySecondaryProvider,
                                    private val tokenStore: NotificationSubscriptionStore,
                                    private val instanceIdService: XmFirebaseInstanceIdService) : JobTask {

    /**
     * Collects the Rx subscriptions started by the refresh, lookup and post chains.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returns true because the work continues asynchronously after the token callback, and
     * completion is signalled through finishJob.
     */
    override fun start(): Boolean {
        requestFirebaseToken()
        return true
    }

    override fun stop(): Boolean {
        return false
    }

    private fun fetchSubscriptions(firebaseToken: String) {
        // Both conditions are needed: a set flag without a saved token falls to the else branch,
        // which clears the flag.
        if (tokenStore.isSubscriptionRefreshNeeded() && tokenStore.getFirebaseInstanceIdToken() != null) { // The token was marked for refresh. Perform a "PUT".
            // The stored token goes in as the first argument and the freshly fetched one as the
            // refresh token.
            tokenStore.getFirebaseInstanceIdToken()?.let { storedToken ->
                refreshSubscriptions(storedToken, firebaseToken)
            }
        } else {
            tokenStore.setRefreshSubscription(false)
            // Uses the new token for the lookup. Only a 204 response leads to a POST, and any
            // other status finishes the job without posting.
            disposables.add(apiClient.getNotificationSubscriptions(firebaseToken)
                    .subscribeOn(scheduler.primary)
                    .observeOn(scheduler.primary)
                    .subscribe({ response ->
                        if (response.code() == HTTP_NO_CONTENT) {
                            postSubscriptions(firebaseToken)
                        } else {
                            taskFinalizer.finishJob(false)
                        }
                    }, ::onError))
        }
    }

    private fun refreshSubscriptions(firebaseToken: String, refreshToken: String) {
        // Reads current preferences with the old token and wraps them with the new token in a
        // NotificationRefreshTokenRequest. The preferences are null if the body is missing. The
        // request is then PUT under the old token.
        disposables.add(apiClient.getNotificationSubscriptions(firebaseToken)
                .map { NotificationRefreshTokenRequest(refreshToken, it.body()?.preferences) }
                .flatMapCompletable { apiClient.putNotificationSubscriptions(firebaseToken, it) }
                .subscribeOn(scheduler.primary)
                .observeOn(scheduler.primary)
                .subscribe({
                    tokenStore.setRefreshSubscription(false)
                    // After the PUT succeeds, the new token replaces the stored one and the
                    // refresh flag is cleared, so the next run takes the lookup path.
                    tokenStore.setFirebaseInstanceIdToken(refreshToken)
                    taskFinalizer.finishJob(false)
                }, ::onError))
    }

    private fun requestFirebaseToken() {
        // Both callbacks are method references, so a token result drives fetchSubscriptions and
        // any failure ends the job through onError.
        instanceIdService.fetchToken(::fetchSubscriptions, ::onError)
    }

    private fun postSubscriptions(firebaseToken: String) {
        // Unlike the other two chains, this one sets no subscribeOn or observeOn.
        disposables.add(getNotificationData()
                .map(PreferenceTypeMapper)
                .map(SubscriptionBuilder)
                .flatMapCompletable { apiClient.postNotificationSubscriptions(firebaseToken, it) }
                .subscribe({
                    tokenStore.setRefreshSubscription(false)
                    // The token is stored only after the POST completes, so a failed POST leaves
                    // the stored token as it was.
                    tokenStore.setFirebaseInstanceIdToken(firebaseToken)
                    taskFinalizer.finishJob(false)
                }, ::onError))
    }

    /**
     * All error callbacks in this class land here. The error is only logged at debug level before
     * the job is finished.
     */
    private fun onError(e: Throwable) {
        Timber.d(e, "An error occurred on PushNotificationSubscriptionService, stopping.")
        taskFinalizer.finishJob(false)
    }

    private object PreferenceTypeMapper : Function<NotificationData, List<TogglePreference.Type>> {
        /**
         * Keeps only each preference's type, in order.
         */
        override fun apply(it: NotificationData) = it.preferences.map { it.type }
    }

    private object SubscriptionBuilder : Function<List<TogglePreference.Type>, NotificationSubscription> {
        /**
         * Every type is mapped with true as the second argument. The when is exhaustive over
         * TogglePreference.Type, so a new type won't compile until it is mapped. Example:
         * [BILLING, USE] becomes two NotificationPreferences with categories BILLING and USE.
         */
        override fun apply(preferenceTypes: List<TogglePreference.Type>) = NotificationSubscription(
                NotificationSubscription.Type.ANDROID,
                preferenceTypes.map {
                    NotificationPreferences(when (it) {
                        TogglePreference.Type.BILLING -> NotificationPreferences.Category.BILLING
                        TogglePreference.Type.ORDER -> NotificationPreferences.Category.ORDER
                        TogglePreference.Type.PROMOTIONS -> NotificationPreferences.Category.PROMOTIONS
                        TogglePreference.Type.USE -> NotificationPreferences.Category.USE
                    }, true)
                }
        )
    }

    /**
     * Takes the single account info emission, where singleOrError fails if the stream emits none
     * or more than one. It then picks the notification data call by level: LEVEL_1 and LEVEL_2
     * have their own, and all other levels use the default.
     */
    fun getNotificationData() = (apiClient.getAccountInfoRx(false)
            .singleOrError().flatMap {
                when (it.level) {
                    AccountInfo.Level.LEVEL_1 -> apiClient.getSegment1NotificationData(false)
                    AccountInfo.Level.LEVEL_2 -> apiClient.getSegment2NotificationData(false)
                    else -> apiClient.getDefaultNotificationData(false)
                }
            })
}
