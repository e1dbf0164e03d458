package com.alnerel.myaccount.model

/**
 * This CMS Screen Response object is used to load the content of the Esim Download Help screen.
 */
data class EsimDownloadHelp(
    val title: String,
    val analyticsEvent: String,
    val cards: List<Card>,
    val titleSpec: StyleSpec? = null
)
