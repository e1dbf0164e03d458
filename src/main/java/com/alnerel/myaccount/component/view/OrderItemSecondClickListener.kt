/*
 * Second order click listener that ignores the view and runs the callback.
 */
package com.alnerel.myaccount.component.view

import android.view.View

internal class OrderItemSecondClickListener(private val behavior: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        behavior()
    }
}
