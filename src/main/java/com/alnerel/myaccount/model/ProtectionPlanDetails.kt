/*
 * Pairs a plan id with its Card list, and equality compares the id and the list contents.
 */
package com.alnerel.myaccount.model

data class ProtectionPlanDetails(val id: String, val cards: List<Card>)
