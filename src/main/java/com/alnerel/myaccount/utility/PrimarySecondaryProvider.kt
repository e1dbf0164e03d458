package com.alnerel.myaccount.utility

import flow.FlowResult

/**
 * Returns two alternative flow results: a primary one and a secondary one.
 */
interface PrimarySecondaryProvider {
    fun getPrimary(): FlowResult
    fun getSecondary(): FlowResult
}
