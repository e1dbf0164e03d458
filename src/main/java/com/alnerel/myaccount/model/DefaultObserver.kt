package com.alnerel.myaccount.model

import d9.l_2
import g9.b_2

/**
 * Subclasses must handle onNext and onError. Completion and the onSubscribe handle are ignored.
 */
abstract class DefaultObserver<T> : l_2<T> {
    override fun onComplete() {}

    override fun onSubscribe(d: b_2) {}

    override abstract fun onNext(t: T)

    override abstract fun onError(e: Throwable)
}
