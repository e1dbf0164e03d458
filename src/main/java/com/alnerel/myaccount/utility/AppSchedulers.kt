/*
 * Supplies RxJava schedulers. Primary is the shared I/O pool, and secondary posts work onto the
 * Android main thread.
 */
package com.alnerel.myaccount.utility

class AppSchedulers :
    PrimarySecondaryProvider {

    private val ioScheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
    private val mainScheduler: io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

    override val primary: io.reactivex.Scheduler get() = ioScheduler

    override val secondary: io.reactivex.Scheduler get() = mainScheduler
}
