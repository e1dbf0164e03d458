/*
 * Holds a banner Card for one TabTag, with an id and a show count.
 */
package com.alnerel.myaccount.model

data class TabAnnouncementBannerSpec(
    val id: String,
    val timesToShow: Int,
    val tag: TabTag,
    val announcementBanner: Card
)
