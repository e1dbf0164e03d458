/*
 * Carries only the bucket id for a shared plan change.
 */
package com.alnerel.myaccount.model

data class SharedPlanChangeRequest(
    val bucketId: String
)
