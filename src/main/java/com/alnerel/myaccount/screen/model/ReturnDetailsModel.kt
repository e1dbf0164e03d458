/*
 * Builds the model for the return details screen by starting four ApiClient requests concurrently
 * on the injected launcher, then awaiting them into one NextGenModelData. Order details and both
 * presentation URLs must succeed, while account info is allowed to come back null. The screen
 * reads the result through NextGenModel, which exposes only the account id instead of the whole
 * account info.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.ReturnOrderSummary
import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Return
import com.alnerel.myaccount.model.toReturnSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.loadOptionalAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ReturnDetailsModel(private val apiClient: ApiClient, private val orderKey: String, private val scope: CoroutineLauncher) {

    /**
     * Loads the data required for the return details screen. The account info is optional,
     * so if we can't load it, we just pass back null and handle it at the view level.
     */
    suspend fun loadData(forceNetwork: Boolean): NextGenModel {

        // All four requests start before any await, so they run concurrently; order details is
        // awaited first, so its failure surfaces before the other results are read.
        val orderDetailsDeferred = scope.async(Dispatchers.Default) {
            apiClient.getOrderDetails(orderKey, forceNetwork)
        }

        val accountInfoDeferred = scope.loadOptionalAsync {
            apiClient.getAccountInfo(forceNetwork)
        }

        val xmPresentationUrl = scope.async(Dispatchers.Default) {
            apiClient.getXmPresentationUrl(forceNetwork)
        }

        val xmCbmPresentationUrl = scope.async(Dispatchers.Default) {
            apiClient.getXmCbmPresentationUrl(forceNetwork)
        }

        val orderDetails = orderDetailsDeferred.await()
        // first() throws NoSuchElementException when the order has no items, and only the first
        // item's return is checked.
        val orderReturn = orderDetails.orderItems.first().orderReturn

        // The flag is true only when that return exists and its status is REFUNDED; a null return
        // or any other status gives false.
        return NextGenModelData(
            orderDetails.toReturnSummary(orderReturn != null && orderReturn.status == Return.ReturnStatus.REFUNDED),
            accountInfoDeferred.await(),
            xmPresentationUrl.await(),
            xmCbmPresentationUrl.await()
        )
    }

    data class NextGenModelData(override val returnOrderSummary: ReturnOrderSummary, private val accountInfo: AccountInfo?,
                                override val xmPresentationUrl: String,
                                override val xmCbmPresentationUrl: String) : NextGenModel {
        /**
         * Computed once at construction; it is null when accountInfo is null or its id is null.
         */
        override val accountId = accountInfo?.id?.value
    }

    interface NextGenModel : ComponentModel {
        val returnOrderSummary: ReturnOrderSummary
        val xmPresentationUrl: String
        val xmCbmPresentationUrl: String
        val accountId: String?
    }

}
