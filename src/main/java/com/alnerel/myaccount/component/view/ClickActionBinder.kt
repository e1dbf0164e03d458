/*
 * Makes the whole row clickable through itemView; each call replaces the earlier listener, and the
 * callback receives no view argument.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ClickActionBinder: UserPreferenceView() {

    fun setClickAction(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                behavior()
            }
        })
    }
}
