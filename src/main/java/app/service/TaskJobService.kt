/*
 * Runs an injected JobTask inside a JobService. onStartJob hands the job extras to the task,
 * stores the parameters and returns the task's start() result as the still-running flag. finishJob
 * later uses the stored parameters to end the job.
 */
package app.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.PersistableBundle
import dagger.android.AndroidInjection
import logging.Logger
import javax.inject.Inject

abstract class TaskJobService<T : JobTask> : JobService(), JobCompletionCallback {
    private var jobParameters: JobParameters? = null
    @Inject
    lateinit var task: T
    override fun finishJob(reschedule: Boolean) {
        jobParameters?.let {
            jobFinished(it, reschedule)
        }
        ?: Logger.log("No action. Job parameters null.")
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // Null params are replaced by an empty bundle, so execute always receives a bundle.
        val extra = if (params != null) params.extras else PersistableBundle()
        task.execute(extra)
        jobParameters = params
        return task.start()
    }
    override fun onStopJob(params: JobParameters?): Boolean {
        jobParameters = params
        return task.stop()
    }
    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit task is set before any job callback
        // reads it.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
