/*
 * Binds a banner row with an expand indicator, two icons loaded from uris, and click handlers for
 * the icon area, the chevron and the whole row. enable() collapses the indicator and disable()
 * expands it.
 */
package com.alnerel.myaccount.component.view

import com.alnerel.myaccount.component.presenter.BannerPresenter
import com.alnerel.myaccount.utility.loadUri

class BannerView : BannerPresenter.BannerView(), ExpandableItem {

    override val expandableIndicator: ExpandIndicator by lazy {
        viewHolder.expandIndicatorView
    }

    override fun enable() {
        viewHolder.expandIndicatorView.collapse()
    }

    override fun disable() {
        viewHolder.expandIndicatorView.expand()
    }

    fun setIconClickListeners(behavior: () -> Unit) {
        // Both the container and the icon get the same behavior. A tap on the clickable icon is
        // handled by the icon itself, so behavior runs once.
        viewHolder.primaryIconContainer.setOnClickListener {
            behavior.invoke()
        }

        viewHolder.primaryIcon.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setPrimaryIcon(iconUri: String) {
        viewHolder.primaryIcon.loadUri(iconUri)
    }

    fun setChevronClickListener(behavior: () -> Unit) {
        viewHolder.chevron.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setSecondaryIcon(iconUri: String) {
        viewHolder.secondaryIcon.loadUri(iconUri)
    }

    override fun setRootClickListener(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }

}
