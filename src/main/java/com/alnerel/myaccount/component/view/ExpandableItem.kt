package com.alnerel.myaccount.component.view

/**
 * Implementers only supply control; enable and disable forward to it.
 */
interface ExpandableItem {

    val control: ExpandIndicator

    fun enable() { control.collapse() }

    fun disable() { control.expand() }
}
