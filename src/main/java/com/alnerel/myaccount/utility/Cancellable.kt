/*
 * Adapts cancellation to UpgradeHelper: a pending upgrade means cancelled, and running the check
 * cancels.
 */
package com.alnerel.myaccount.utility

interface Cancellable : UpgradeHelper {
    val isCancelled: Boolean
    fun cancel()

    override fun hasPendingUpgrade() = isCancelled

    override fun runUpgradeCheck() = cancel()
}
