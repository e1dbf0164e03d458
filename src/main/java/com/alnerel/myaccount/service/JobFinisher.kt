/*
 * Callback for ending a running job, with a flag asking for rescheduling.
 */
package com.alnerel.myaccount.service

interface JobFinisher {
    fun finishJob(shouldReschedule: Boolean)
}
