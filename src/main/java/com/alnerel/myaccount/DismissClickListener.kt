/*
 * Shared dialog button listener that only closes the dialog, whichever button was pressed.
 */
package com.alnerel.myaccount

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
