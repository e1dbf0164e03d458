package com.comcast.aiq.xa.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off events; send may be called from any thread.
 */
class LiveEvent<T> : MutableLiveData<T>() {
    fun send(event: T) = postValue(event)
}
