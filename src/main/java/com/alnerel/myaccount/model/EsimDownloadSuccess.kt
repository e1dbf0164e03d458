package com.alnerel.myaccount.model

/**
 * This CMS Screen Response object is used to load the content of the Esim Download Success screen.
 */
data class EsimDownloadSuccess(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>
)
