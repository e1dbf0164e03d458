/*
 * Pairs a section title with its ordered list of detail bullets.
 */
package com.alnerel.myaccount.model

data class PlanDetail(
    val title: String,
    val bulletPoints: List<DetailBullet>
)
