package com.alnerel.myaccount.model

import d9.o_2
import g9.b_2

/**
 * Every callback is a no-op, and an onError that is not overridden discards the throwable.
 */
abstract class DefaultSingleObserver<T> : o_2<T> {
    override fun onSuccess(t: T) {}

    override fun onSubscribe(d: b_2) {}

    override fun onError(e: Throwable) {}
}
