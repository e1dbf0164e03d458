/*
 * Makes the fee-info view of an inherited fee item clickable and lets the item act as a dialog
 * host, taking its context from the row's item view.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View

class DialogItem : DetailedFeeItemView(), InformationDialogHost {
    /**
     * Read from the holder's item view on each call rather than stored.
     */
    override fun getContext(): Context =
        viewHolder.itemView.context

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.feeInfo.setOnClickListener(DialogClickListener(behavior))
    }

    class DialogClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            behavior()
        }
    }

    /**
     * Only calls the inherited implementation with the arguments unchanged.
     */
    override fun showDialog(title: String, message: String) {
        super.showDialog(title, message)
    }
}
