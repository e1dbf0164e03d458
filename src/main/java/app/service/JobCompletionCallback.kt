/*
 * Lets a running task tell its job host to finish, optionally rescheduling.
 */
package app.service

interface JobCompletionCallback {
    fun finishJob(reschedule: Boolean)
}
