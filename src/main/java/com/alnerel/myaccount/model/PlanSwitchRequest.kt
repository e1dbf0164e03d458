/*
 * Request value wrapping one plan id; equality compares only that id.
 */
package com.alnerel.myaccount.model

data class PlanSwitchRequest(val planId: String)
