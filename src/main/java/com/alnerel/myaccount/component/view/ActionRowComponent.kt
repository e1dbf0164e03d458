/*
 * Turns the parent view holder into a call-to-action row with a button and its label, a link
 * button, a progress spinner and an in-progress label. Each member sets text, a click handler or a
 * visibility on one of these views. Handlers are set as view click listeners, so a later call
 * replaces the earlier handler on the same view.
 */
package com.alnerel.myaccount.component.view

import android.animation.ObjectAnimator
import android.view.View

class ActionRowComponent : PlanSwitchConfirmationCtaView() {

    private var animator: ObjectAnimator? = null

    /**
     * Clearing both flags stops taps and marks the button disabled; enableClicks sets both back.
     */
    fun disableClicks() {
        viewHolder.ctaButtonView.isClickable = false
        viewHolder.ctaButtonView.isEnabled = false
    }

    fun enableClicks() {
        viewHolder.ctaButtonView.isClickable = true
        viewHolder.ctaButtonView.isEnabled = true
    }

    fun hideSpinnerAndStop() {
        viewHolder.progressBar.visibility = View.GONE
        animator?.cancel()
    }

    fun hideSecondaryView() {
        viewHolder.inProgressLabelView.visibility = View.GONE
    }

    fun hideActionLink() {
        viewHolder.buttonLinkView.visibility = View.GONE
    }

    /**
     * The link is hidden before the callback runs, so the callback can show it again.
     */
    fun setDismissBehavior(behavior: () -> Unit) {
        viewHolder.ctaButtonView.setOnClickListener {
            hideActionLink()
            behavior.invoke()
        }
    }

    fun setTitleText(label: CharSequence) {
        viewHolder.ctaLabelView.text = label
    }

    fun setActionClickListener(behavior: () -> Unit) {
        viewHolder.buttonLinkView.setOnClickListener { behavior.invoke() }
    }

    fun setActionText(label: String) {
        viewHolder.buttonLinkView.text = label
    }

    fun showSpinner() {
        viewHolder.progressBar.visibility = View.VISIBLE
    }

    fun showActionLink() {
        viewHolder.buttonLinkView.visibility = View.VISIBLE
    }
}
