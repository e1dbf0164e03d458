/*
 * Adapts a lambda that takes the selected item's id into a bottom navigation listener, returning
 * the lambda's Boolean.
 */
package com.alnerel.myaccount

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavigationItemSelectedListener(
    private val behavior: (Int) -> Boolean
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(it: MenuItem) = behavior(it.itemId)
}
