/*
 * Tracks one order cancellation. Calling cancelOrder sets the status to IN_PROGRESS right away,
 * before anyone subscribes. Each subscription then calls the API with a timeout and records
 * SUCCESS or FAILURE. The returned Observable emits no items and always completes, even on error,
 * so callers read cancellationStatus after it completes.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient
import config.RemoteConfig
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CancelOrderModel(private val apiClient: ApiClient,
                       private val remoteConfig: RemoteConfig,
                       private val orderKey: String) {
    var cancellationStatus: CancellationStatus = CancellationStatus.UNINITIALIZED

    fun cancelOrder(): Observable<Nothing> {
        cancellationStatus = CancellationStatus.IN_PROGRESS
        return Observable.create {
            // The timeout is in seconds and comes from remote config. A timeout reaches the error
            // lambda, so it ends as FAILURE.
            emitter -> apiClient.cancelOrder(orderKey)
                    .timeout(remoteConfig.orderCancellationTimeout, TimeUnit.SECONDS)
                    .subscribe(
                            { cancellationStatus = CancellationStatus.SUCCESS
                              emitter.onComplete()},
                            { cancellationStatus = CancellationStatus.FAILURE
                              emitter.onComplete()}
            )
        }
    }
}
