package com.alnerel.myaccount.utility

/**
 * For use in UI components to register lifecycle observers.
 */
interface ObserverRegistrar{
    /**
     * Observers added here receive the screen's onCreate and onDestroy callbacks.
     */
    fun register(observer: ScreenLifecycle)
}
