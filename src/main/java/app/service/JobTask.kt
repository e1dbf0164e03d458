/*
 * Work run by a job service: optional extras hook, then start and stop.
 */
package app.service

import android.os.PersistableBundle

interface JobTask {
    fun execute(extra: PersistableBundle) {}
    fun start() : Boolean
    fun stop() : Boolean
}
