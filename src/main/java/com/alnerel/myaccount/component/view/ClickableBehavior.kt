/*
 * Contract for views that run a caller-supplied lambda when clicked.
 */
package com.alnerel.myaccount.component.view

interface ClickableBehavior {
    fun setOnClickBehavior(behavior: () -> Unit)
}
