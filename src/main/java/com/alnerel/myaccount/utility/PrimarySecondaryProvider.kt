/*
 * Exposes two RxJava Schedulers, primary and secondary, for callers to use.
 */
package com.alnerel.myaccount.utility

import io.reactivex.Scheduler

interface PrimarySecondaryProvider {
    val primary: Scheduler
    val secondary: Scheduler
}
