/*
 * Gives any implementer that supplies a Context two default ways to show an information dialog
 * styled by InformationDialog. Each dialog has an OK button whose only action is to dismiss it.
 * The linked variant turns a LinkifiedTextModel into spannable text and, once the dialog is shown,
 * makes its message view respond to link taps.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.utility.toLinkifiedSpannableString

interface InformationDialogHost {
    fun getContext(): Context

    fun showDialog(title: String, message: String) {
        AlertDialog.Builder(getContext(), R.style.InformationDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, PlainOkDismissListener)
            .show()
    }

    fun showLinkifiedDialog(
        title: String,
        message: LinkifiedTextModel
    ) {
        val dialog = AlertDialog.Builder(getContext(), R.style.InformationDialog)
            .setTitle(title)
            .setMessage(message.toLinkifiedSpannableString())
            .setPositiveButton(R.string.ok, LinkifiedOkDismissListener)
            .show()
        // The message view exists only after show(). Without LinkMovementMethod the links would
        // display but not respond to taps. The safe call skips this step if the view is not found.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod =
            LinkMovementMethod.getInstance()
    }
}

private object PlainOkDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

private object LinkifiedOkDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
