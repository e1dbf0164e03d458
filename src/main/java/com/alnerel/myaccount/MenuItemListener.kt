/*
 * Adapts a lambda to a navigation bar listener: the selected item's id goes in, and the lambda's
 * Boolean comes back unchanged.
 */
package com.alnerel.myaccount

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

class MenuItemListener(private val callback: (itemId: Int) -> Boolean): NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = callback(item.itemId)
}
