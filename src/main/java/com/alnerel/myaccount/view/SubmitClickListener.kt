/*
 * Adapts a no-argument lambda into a click listener that ignores the view.
 */
package com.alnerel.myaccount.view

import android.view.View

class SubmitClickListener(private val behavior: () -> Unit) : View.OnClickListener {
    override fun onClick(p0: View?) {
        behavior.invoke()
    }
}
