package com.alnerel.myaccount.auth

import com.alnerel.myaccount.auth.AuthManager.AuthListener
import i9.e_2
import java.io.IOException

internal class AuthManagerErrorConsumer<T>(private val listener: AuthListener?) : e_2<Throwable> {
  @Throws(IOException::class)
  override fun a(e: Throwable) {
    listener?.onError(e)
  }
}
