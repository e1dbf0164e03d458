package com.alnerel.myaccount.utility

import io.reactivex.Scheduler

/**
 * Returns two alternative flow results: a primary one and a secondary one.
 */
interface PrimarySecondaryProvider {
    fun getPrimary(): Scheduler
    fun getSecondary(): Scheduler
}
