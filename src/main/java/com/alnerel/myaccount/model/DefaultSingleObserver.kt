/*
 * A SingleObserver where every callback is empty; subclasses override what they need, and errors
 * are silently dropped otherwise.
 */
package com.alnerel.myaccount.model

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class DefaultSingleObserver<T> : SingleObserver<T> {
    override fun onSuccess(t: T) {}

    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {}
}
