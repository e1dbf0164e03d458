package com.alnerel.myaccount.utility

import io.reactivex.Scheduler

/**
 * The schedulers an Rx chain subscribes and observes on: updates run on [observeUpdates], results
 * and errors are delivered on [observeErrors].
 */
interface ObservableProvider {
    fun observeUpdates(): Scheduler

    fun observeErrors(): Scheduler
}
