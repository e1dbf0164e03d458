package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View

class DialogItem : DetailedFeeItemView(), InformationDialogHost {
    override val context: Context
        get() = viewHolder.itemView.context

    fun setOnClickBehavior(behavior: () -> Unit) {
        // Only the info view triggers the behavior.
        viewHolder.infoView.setOnClickListener(DialogClickListener(behavior))
    }

    class DialogClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            behavior()
        }
    }

    fun showDialog(title: String, message: String) {
        showInformationDialog(title, message)
    }
}
