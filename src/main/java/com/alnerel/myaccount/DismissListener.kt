/*
 * Dialog button handler that dismisses the clicked dialog, with one shared instance exposed to
 * Java as a static field.
 */
package com.alnerel.myaccount

import android.content.DialogInterface

class DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField val DISMISS_LISTENER: DismissListener = DismissListener()
    }
}
