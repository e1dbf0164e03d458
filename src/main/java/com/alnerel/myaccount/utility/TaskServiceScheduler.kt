/*
 * Schedules and cancels work through the platform JobScheduler for the data widget refresh, push
 * notification subscription and reset services. Each job is identified by a fixed integer ID.
 * Scheduling with an ID that is already pending replaces that job. cancelSync removes the
 * subscription job because it reuses that job's ID, 3300.
 */
package com.alnerel.myaccount.utility

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import com.alnerel.myaccount.notifications.PushNotificationSubscriptionService
import com.alnerel.myaccount.service.ResetService
import com.alnerel.myaccount.service.datawidget.DataWidgetRefreshTaskService

class TaskServiceScheduler(private val context: Context) {

  /**
   * Resolved lazily on first use, so constructing the class does no system-service lookup.
   */
  private val scheduler: JobScheduler by lazy {
    context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
  }

  fun cancelSync() {
    getJobScheduler().cancel(3300)
  }

  fun scheduleDataWidgetRefresh(shouldRefreshNow: Boolean) {
    val componentName = ComponentName(
      "com.alnerel.myaccount",
      DataWidgetRefreshTaskService::class.java.name
    )
    // Separate IDs let an immediate refresh (deadline 0, no network constraint) and a refresh
    // gated on any network be pending together without replacing each other.
    val jobBuilder = when (shouldRefreshNow) {
      true -> {
        JobInfo.Builder(31112113, componentName)
          .setOverrideDeadline(0L)
      }
      else -> {
        JobInfo.Builder(31112112, componentName)
          .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
      }
    }

    // setImportantWhileForeground exists only from API 28, so older devices schedule the job
    // without it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      jobBuilder.setImportantWhileForeground(true)
    }

    getJobScheduler().schedule(jobBuilder.build())
  }

  fun schedulePushNotificationSubscription() {
    val jobBuilder = JobInfo.Builder(
      3300,
      ComponentName(context, PushNotificationSubscriptionService::class.java)
    )
      .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)

    getJobScheduler().schedule(jobBuilder.build())
  }


  fun scheduleReset(shouldPersistState: Boolean) {
    val isRestart = !shouldPersistState

    val extras = PersistableBundle()
    // The flag is the inverse of shouldPersistState: scheduleReset(false) stores restart=1, and
    // scheduleReset(true) stores restart=0.
    extras.putInt("restart", if (isRestart) {
      1
    } else {
      0
    })

    val jobInfo = JobInfo.Builder(
      4400, ComponentName(context, ResetService::class.java)
    )
      .setExtras(extras)
      .setOverrideDeadline(0L)
      .build()

    getJobScheduler().schedule(jobInfo)
  }

  private fun getJobScheduler(): JobScheduler {
    return scheduler
  }
}
