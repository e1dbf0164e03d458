/*
 * Holds two flags for the payment summary screen, an enabled flag set through the ViewState
 * interface and a dirty flag. Its companion looks up an existing instance in a ViewStateManager,
 * keyed by this class's canonical name.
 */
package com.alnerel.myaccount.screen.presenter

import viewstate.ViewState
import viewstate.ViewStateManager

class PaymentSummaryViewState : ViewState {
    override val TAG = CLASS_TAG

    private var enabled = false
    private var dirty = false

    fun isDirty(): Boolean = dirty

    fun isExpanded(): Boolean = dirty

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    companion object {
        /**
         * The canonical name serves as the lookup key; the !! throws only if the class has no
         * canonical name.
         */
        private val CLASS_TAG: String = PaymentSummaryViewState::class.java.canonicalName!!

        fun getTag(): String {
            return CLASS_TAG
        }

        // Reuses the state stored under this class's tag, or starts a fresh one
        fun obtain(viewStateManager: ViewStateManager): PaymentSummaryViewState {
            val viewState = viewStateManager.getViewState(getTag())
            // If the state stored under this tag is not a PaymentSummaryViewState, the cast throws
            // ClassCastException. A newly made instance is returned without being stored in the
            // manager here.
            return if (viewState != null) viewStateManager.getViewState(getTag()) as PaymentSummaryViewState else PaymentSummaryViewState()
        }
    }
}
