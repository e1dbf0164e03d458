package com.alnerel.myaccount.auth

import com.alnerel.myaccount.auth.AuthManager.AuthListener
import i9.a_2

/**
 * Notifies the listener once the token refresh has completed.
 */
internal class AuthManagerCompletionAction(private val listener: AuthListener?) : a_2 {
  /**
   * The listener is optional. When it is null, completion is silently dropped.
   */
  override fun run() {
    listener?.onSuccess()
  }
}
