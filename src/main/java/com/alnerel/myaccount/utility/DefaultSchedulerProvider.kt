/*
 * Supplies Rx schedulers: updates run on the shared IO scheduler and errors arrive on the Android
 * main thread, both fetched once at construction.
 */
package com.alnerel.myaccount.utility

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : ObservableProvider {
    private val ioScheduler: Scheduler = Schedulers.io()
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun observeUpdates(): Scheduler = ioScheduler

    override fun observeErrors(): Scheduler = mainScheduler
}
