/*
 * Immutable data class holding plan-switch lookup criteria; isDowngrade is nullable but defaults
 * to false when omitted.
 */
package com.alnerel.myaccount.model

data class PlanSwitchTemplateLookup(
        val codes: List<String>,
        val hasHdPass: Boolean,
        val numberOfUnlimitedLines: List<Int>,
        val uriKey: String,
        val isDowngrade: Boolean? = false) {
}
