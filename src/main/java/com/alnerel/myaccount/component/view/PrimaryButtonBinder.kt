/*
 * Routes clicks on the inherited holder's viewMoreButton to a lambda supplied by the caller.
 */
package com.alnerel.myaccount.component.view

class PrimaryButtonBinder : ViewMoreView() {

    fun setOnPrimaryClick(behavior: () -> Unit) {
        viewHolder.viewMoreButton.setOnClickListener { behavior() }
    }
}
