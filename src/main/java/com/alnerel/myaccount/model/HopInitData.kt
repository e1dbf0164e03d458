/*
 * Fetches hop init data from apiClient, sending a null token when paymentData is null.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.model.PaymentInstrument

internal suspend fun UpdateCardScreenModel.hopInitData(paymentData: PaymentInstrument?) =
    apiClient.getHopInit(paymentData?.token)
