/*
 * Asks Firebase for the device's instance ID token asynchronously and reports the outcome through
 * one of two callbacks. fetchToken registers a TokenResultListener on the task. When the task
 * completes, exactly one callback runs: onSuccess with the token, or onError with an
 * IllegalStateException.
 */
package com.alnerel.myaccount.notifications

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

/**
 * Class that manages the Firebase device token fetching.
 */
class XmFirebaseInstanceIdService {

    fun fetchToken(onSuccess: (String) -> Unit,
                   onError: (Exception) -> Unit) {
        // Returns at once. With no executor given, the listener runs later on the main thread.
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(TokenResultListener(onSuccess, onError))

    }

    private class TokenResultListener(
            val onSuccess: (String) -> Unit,
            val onError: (Exception) -> Unit) : OnCompleteListener<InstanceIdResult> {

        override fun onComplete(tokenResultTask: Task<InstanceIdResult>) {

            // The failed task's own exception is not passed on; the caller gets a generic error
            // instead.
            if (tokenResultTask.isSuccessful) {
                val tokenResult: InstanceIdResult? = tokenResultTask.result

                // A successful task can still give a null result, and that case is also reported
                // as an error.
                if (tokenResult != null) {
                    timber.log.Timber.d("Firebase Instance ID  - ${tokenResult.token}")
                    onSuccess(tokenResult.token)
                } else {
                    onError(IllegalStateException("Firebase token result is null."))
                }

            } else {
                onError(IllegalStateException("Firebase Instance Id token request failed."))
            }
        }
    }

}
