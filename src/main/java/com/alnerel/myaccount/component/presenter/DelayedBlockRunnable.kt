/*
 * Adapts a Kotlin lambda to Runnable; each run() call invokes the block once.
 */
package com.alnerel.myaccount.component.presenter

internal class DelayedBlockRunnable(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
