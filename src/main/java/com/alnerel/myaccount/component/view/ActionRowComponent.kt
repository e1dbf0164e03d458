package com.alnerel.myaccount.component.view

import android.animation.ObjectAnimator
import android.view.View
import callbacks.ActionCallback
import results.EmptyResult

class ActionRowComponent : PlanSwitchConfirmationCtaView() {

    private var animator: ObjectAnimator? = null

    /**
     * Both flags are cleared so the button neither reacts to taps nor draws as enabled.
     */
    fun disableClicks() {
        viewHolder.cta.isClickable = false
        viewHolder.cta.isEnabled = false
    }

    fun enableClicks() {
        viewHolder.cta.isClickable = true
        viewHolder.cta.isEnabled = true
    }

    /**
     * Cancelling is skipped when no animator is set.
     */
    fun hideSpinnerAndStop() {
        viewHolder.spinner.visibility = View.GONE
        animator?.cancel()
    }

    fun hideSecondaryView() {
        viewHolder.secondaryView.visibility = View.GONE
    }

    fun hideActionLink() {
        viewHolder.actionLink.visibility = View.GONE
    }

    /**
     * The action link is hidden before the callback runs, so the callback can show it again.
     */
    fun setDismissBehavior(behavior: ActionCallback<EmptyResult>) {
        viewHolder.cta.setOnClickListener {
            hideActionLink()
            behavior.invoke()
        }
    }

    /**
     * Accepts styled text, unlike setActionText.
     */
    fun setTitleText(label: CharSequence) {
        viewHolder.title.text = label
    }

    fun setActionClickListener(behavior: ActionCallback<EmptyResult>) {
        viewHolder.actionLink.setOnClickListener { behavior.invoke() }
    }

    fun setActionText(label: String) {
        viewHolder.actionLink.text = label
    }

    fun showSpinner() {
        viewHolder.spinner.visibility = View.VISIBLE
    }

    fun showActionLink() {
        viewHolder.actionLink.visibility = View.VISIBLE
    }
}
