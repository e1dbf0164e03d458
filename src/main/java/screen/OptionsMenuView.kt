/*
 * Operations a presenter uses to drive an options menu by item id: visibility, click and check
 * listeners, checked state and icon tint.
 */
package screen

import com.alnerel.myaccount.architecture.OptionsMenuItem

interface OptionsMenuView {

    fun showItem(itemId: Int)

    fun hideItem(itemId: Int)

    fun setItemClickListener(listener: ((OptionsMenuItem) -> Unit)?)

    fun handleItemClick(optionsMenuItem: OptionsMenuItem): Boolean

    fun setItemCheckedListener(itemId: Int, title: Int, behavior: (Boolean) -> Unit)

    fun setItemChecked(itemId: Int, checked: Boolean)

    fun setItemIconTint(itemId: Int, color: Int)
}
