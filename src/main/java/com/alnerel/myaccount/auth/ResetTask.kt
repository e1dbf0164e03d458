/*
 * Runs a reset job that unsubscribes the device from push notifications and then signs the user
 * out locally. execute must come before start so the restart flag from the job bundle is in place.
 * start then fetches the push token and asks the API to delete its subscriptions on the primary
 * scheduler. In doOnTerminate it clears the token store and auth state, drops the primary user,
 * refreshes the session and data widget, and finishes the job. stop returns false.
 */
package com.alnerel.myaccount.auth

import android.os.PersistableBundle

import app.service.JobCompletionCallback
import app.service.JobTask

import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.notifications.NotificationSubscriptionStore
import com.alnerel.myaccount.notifications.XmFirebaseInstanceIdService
import com.alnerel.myaccount.utility.SessionClient
import com.alnerel.myaccount.utility.AppNavigator
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.utility.errorCode

import logging.Logger

class ResetTask(private val taskFinalizer: JobCompletionCallback,
                private val apiClient: ApiClient,
                private val scheduler: PrimarySecondaryProvider,
                private val tokenStore: NotificationSubscriptionStore,
                private val instanceIdService : XmFirebaseInstanceIdService,
                private val authManager: AuthManager,
                private val networkCacheManager: SessionClient,
                private val applicationIntentLauncher: AppNavigator
) : JobTask {
    private var shouldNotRestart = false

    private fun unsubscribeFromPush() {
        // If the token cannot be fetched, the job is finished at once and no local state is
        // cleared.
        instanceIdService.fetchToken(onSuccess = { fcmToken ->
            apiClient.deleteNotificationSubscriptions(fcmToken)
                .subscribeOn(scheduler.primary)
                .observeOn(scheduler.primary)
                .doOnTerminate {
                    //Navigate user to beginning of the flow
                    if (shouldNotRestart) applicationIntentLauncher.openMain()
                    // doOnTerminate runs after both success and error, so this cleanup happens
                    // whichever way the delete request ends.
                    tokenStore.clear()
                    authManager.clearAuthState()
                    authManager.setPrimaryUser(false)
                    networkCacheManager.refreshSession()
                    tokenStore.setRefreshSubscription(false)
                    applicationIntentLauncher.refreshDataWidget()
                    taskFinalizer.finishJob(false)
                }
                .subscribe(
                    { Logger.debug("Un-subscribing from push notifications was success") },
                     {
                        e -> Logger.error("Un-subscribing from push notifications was completed with error: " +
                            e.errorCode())
                    }
                )
        }, onError = { taskFinalizer.finishJob(false) })
    }

    override fun execute(bundle: PersistableBundle) {
        super.execute(bundle)
        // getInt gives 0 when the "restart" key is missing, so a bundle without that key also
        // leads to openMain being called.
        shouldNotRestart = bundle.getInt("restart") == 0
    }

    override fun start(): Boolean {
        unsubscribeFromPush()
        return true
    }

    override fun stop(): Boolean {
        return false
    }
}
