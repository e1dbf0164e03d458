/*
 * Lets a caller attach a no-argument callback to the start activation button of the inherited
 * viewHolder, so each click runs that callback.
 */
package com.alnerel.myaccount.component.view

import android.view.View

class ButtonBinder : ActivateDeviceView() {

    fun bindClickBehavior(behavior: () -> Unit) {
        // setOnClickListener replaces any listener set before, so only the latest callback runs.
        viewHolder.startActivationButton.setOnClickListener(ButtonClickListener(behavior))
    }

    private class ButtonClickListener(
        private val behavior: () -> Unit
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            behavior.invoke()
        }
    }
}
