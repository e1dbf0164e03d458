/*
 * Hosts a Task inside a JobScheduler job. Members are injected on creation. onStartJob hands the
 * job's extras to prepare and then starts the task, and onStopJob stops it. The latest
 * JobParameters are kept so finishJob can call jobFinished; before any job arrives, finishJob only
 * logs a warning.
 */
package com.alnerel.myaccount.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.PersistableBundle
import dagger.android.AndroidInjection
import javax.inject.Inject

abstract class TaskJobService<T : Task> : JobService(), JobFinisher {

    @Inject
    lateinit var task: T

    private var jobParameters: JobParameters? = null

    override fun finishJob(shouldReschedule: Boolean) {
        jobParameters?.let {
            jobFinished(it, shouldReschedule)
        } ?: run {
            timber.log.Timber.w("No action. Job parameters null.")
        }
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // When params is null, prepare receives this empty bundle.
        var extras = PersistableBundle()
        params?.let { extras = it.extras }
        task.prepare(extras)
        jobParameters = params
        return task.start()
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        jobParameters = params
        return task.stop()
    }
}
