/*
 * Value for a tab's tag and maintenance flag; the banner flag defaults to null.
 */
package com.alnerel.myaccount.model

data class Tab(
    val tag: TabTag,
    val inMaintenance: Boolean,
    val announcementBannerEnabled: Boolean? = null
)
