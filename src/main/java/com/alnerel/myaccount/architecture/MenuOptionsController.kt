/*
 * Adapts an Android Menu to OptionsMenuController. Each item operation looks the item up by id and
 * does nothing when the item, its icon or its SwitchCompat action view is missing. Selections go
 * through a single stored listener: setItemSelectedListener replaces it and dispatchSelection
 * calls it.
 */
package com.alnerel.myaccount.architecture

import android.graphics.PorterDuff
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class MenuOptionsController(private val menu: Menu) : OptionsMenuController {

    private var menuItemListener: ((OptionsMenuItem) -> Unit)? = null

    override fun setChecked(itemId: Int, checked: Boolean) {
        (menu.findItem(itemId)?.actionView as? SwitchCompat)?.isChecked = checked
    }

    /**
     * Returns true only when a listener is set, so with no listener the selection is reported as
     * not handled.
     */
    override fun dispatchSelection(optionsMenuItem: OptionsMenuItem): Boolean {
        val listener = getItemSelectedListener()
        listener?.invoke(optionsMenuItem)
        return listener != null
    }

    override fun setCheckedListener(itemId: Int, setCheckedState: Int, behavior: (Boolean) -> Unit) {
        (menu.findItem(itemId)?.actionView as? SwitchCompat)?.setOnCheckedChangeListener(CheckedChangeListener(behavior))
    }

    override fun tint(itemId: Int, color: Int) {
        menu.findItem(itemId)?.icon?.apply {
            mutate() // need to do this since they're actually references on the menu rather than drawables created on the fly
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun setItemSelectedListener(listener: ((OptionsMenuItem) -> Unit)?) {
        menuItemListener = listener
    }

    /**
     * Besides making the item visible, this pins it to the action bar instead of the overflow
     * menu.
     */
    override fun show(itemId: Int) {
        menu.findItem(itemId)?.isVisible = true
        menu.findItem(itemId)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun hide(itemId: Int) {
        menu.findItem(itemId)?.isVisible = false
    }

    fun getItemSelectedListener() = menuItemListener

    /**
     * Bridges the platform checked-change callback to a Kotlin lambda and passes on only the new
     * checked state.
     */
    private class CheckedChangeListener(private val behavior: (Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            behavior(isChecked)
        }
    }
}
