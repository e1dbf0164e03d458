/*
 * Controls an options menu by item id: selection dispatch to one listener, switch state and
 * callbacks, visibility and icon tinting.
 */
package com.alnerel.myaccount.architecture

interface OptionsMenuController {
    fun setItemSelectedListener(listener: ((OptionsMenuItem) -> Unit)?)
    fun dispatchSelection(optionsMenuItem: OptionsMenuItem): Boolean
    fun setCheckedListener(itemId: Int, setCheckedState: Int, behavior: (Boolean) -> Unit)
    fun setChecked(itemId: Int, checked: Boolean)
    fun show(itemId: Int)
    fun hide(itemId: Int)
    fun tint(itemId: Int, color: Int)
}
