/*
 * Forwards refresh errors to the listener's onError, removing the IOException wrapper that
 * refreshToken puts around an HttpException.
 */
package com.alnerel.myaccount.auth

import com.alnerel.myaccount.auth.AuthManager.AuthListener
import io.reactivex.functions.Consumer
import java.io.IOException

internal class AuthManagerErrorConsumer<T>(private val listener: AuthListener?) : Consumer<Throwable> {
  @Throws(IOException::class)
  override fun accept(e: Throwable) {
    listener?.onError(e.cause as? retrofit2.HttpException ?: e)
  }
}
