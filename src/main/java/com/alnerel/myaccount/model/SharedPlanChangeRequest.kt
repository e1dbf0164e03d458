/*
 * Carries the bucket id of a requested shared plan change.
 */
package com.alnerel.myaccount.model

data class SharedPlanChangeRequest (
        val bucketId: String
)
