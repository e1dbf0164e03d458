package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.PaymentInstrument

/**
 * A null paymentData sends a null token; the HOP flag is re-read on every call.
 */
internal suspend fun UpdateCardScreenModel.loadHopInitData(paymentData: PaymentInstrument?) =
    apiClient.getHopInit(paymentData?.token, hopConfig.isHopEnabled())
