/*
 * Maps enable to collapsing the indicator and disable to expanding it.
 */
package com.alnerel.myaccount.component.view

interface ExpandableItem {

    val expandableIndicator: ExpandIndicator

    fun enable() { expandableIndicator.collapse() }

    fun disable() { expandableIndicator.expand() }
}
