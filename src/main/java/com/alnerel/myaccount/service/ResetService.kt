/*
 * Binds the TaskJobService base to ResetTask as its task type, adding no logic of its own.
 */
package com.alnerel.myaccount.service

import app.service.TaskJobService
import com.alnerel.myaccount.auth.ResetTask

class ResetService : TaskJobService<ResetTask>() {
    companion object
}
