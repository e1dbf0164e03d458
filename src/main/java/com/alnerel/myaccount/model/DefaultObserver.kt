/*
 * An Observer base that ignores subscribe and complete events; subclasses must supply onNext and
 * onError, and the Disposable is dropped.
 */
package com.alnerel.myaccount.model

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class DefaultObserver<T> : Observer<T> {
    override fun onComplete() {}

    override fun onSubscribe(d: Disposable) {}

    override abstract fun onNext(t: T)

    override abstract fun onError(e: Throwable)
}
