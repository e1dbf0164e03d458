package com.alnerel.myaccount.auth

import com.alnerel.myaccount.auth.AuthManager.AuthListener
import io.reactivex.functions.Action

/**
 * Notifies the listener once the token refresh has completed.
 */
internal class AuthManagerCompletionAction(private val listener: AuthListener?) : Action {
  /**
   * The listener is optional. When it is null, completion is silently dropped.
   */
  override fun run() {
    listener?.onSuccess()
  }
}
