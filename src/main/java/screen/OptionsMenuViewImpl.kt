/*
 * Applies the options menu operations to an Android Menu, looking up each item by id and skipping
 * ids that are absent without error. Clicks go through one stored listener, while check changes
 * are wired to each item's SwitchCompat action view.
 */
package screen

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.alnerel.myaccount.architecture.OptionsMenuItem

class OptionsMenuViewImpl(private val menu: Menu) : OptionsMenuView {

    var clickListener: ((OptionsMenuItem) -> Unit)? = null
        private set

    override fun showItem(itemId: Int) {
        menu.findItem(itemId)?.isVisible = true
        // Shown items are also pinned to the toolbar rather than the overflow.
        menu.findItem(itemId)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun hideItem(itemId: Int) {
        menu.findItem(itemId)?.isVisible = false
    }

    override fun setItemClickListener(listener: ((OptionsMenuItem) -> Unit)?) {
        clickListener = listener
    }

    override fun handleItemClick(optionsMenuItem: OptionsMenuItem): Boolean {
        val listener = clickListener
        listener?.let { it(optionsMenuItem) }
        // Returns true only when a listener existed to consume the click.
        return (listener != null)
    }

    /**
     * Does nothing unless the item's action view is a SwitchCompat.
     */
    override fun setItemCheckedListener(itemId: Int, title: Int, behavior: (Boolean) -> Unit) {
        (menu.findItem(itemId)?.actionView as? SwitchCompat)
                ?.setOnCheckedChangeListener(CheckedChangeListener(behavior))
    }

    override fun setItemChecked(itemId: Int, checked: Boolean) {
        (menu.findItem(itemId)?.actionView as? SwitchCompat)?.isChecked = checked
    }

    override fun setItemIconTint(itemId: Int, color: Int) {
        menu.findItem(itemId)?.icon?.let { icon: Drawable? ->
            icon?.mutate()
            icon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private class CheckedChangeListener(private val listener: (Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            listener(isChecked)
        }
    }
}
