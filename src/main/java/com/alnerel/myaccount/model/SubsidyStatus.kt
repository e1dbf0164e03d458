/*
 * Enumerates the two subsidy states, NEW and ACTIVE, held by Subsidy.status.
 */
package com.alnerel.myaccount.model

enum class SubsidyStatus {
    NEW, ACTIVE
}
