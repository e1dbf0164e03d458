/*
 * A BottomNavigationView whose tabs are replaced from a list of NavigationTab. Its item views get
 * accessibility descriptions that say which tab is selected. The menu container is taken as the
 * first child after inflation, and each draw rewrites the descriptions from the menu's checked
 * state.
 */
package com.alnerel.myaccount.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.NavigationTab

class XmBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private var menuContainer: ViewGroup? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val isSelected = menuItem.isChecked

            // Item views are matched to menu items by position. Before onFinishInflate runs, no
            // view is found and the descriptions are skipped.
            findItemView(i)?.let { view ->
                val title = menuItem.getTitle()
                view.contentDescription =
                    if (isSelected) resources.getString(R.string.accessibility_tab_format_selected, title)
                    else resources.getString(R.string.accessibility_tab_format, title)
            }
        }
    }

    /**
     * Replaces the menu items with [tabs] and selects the item with [selectedTabId].
     */
    fun setTabs(selectedTabId: Int, tabs: List<NavigationTab>) {
        // Menu order follows the list index. The selected id is set only after the new items
        // exist, so it can match one of them.
        menu.clear()
        tabs.forEachIndexed { index, item ->
            menu.add(Menu.NONE, item.menuItemId, index, item.labelId).setIcon(item.iconId)
        }
        invalidate()
        selectedItemId = selectedTabId
    }

    private fun findItemView(position: Int): View? {
        val menuItem = menuContainer?.getChildAt(position)
        return if (menuItem is MenuView.ItemView) menuItem else null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The cast throws if the first child is not a ViewGroup.
        menuContainer = getChildAt(0) as ViewGroup
    }
}
