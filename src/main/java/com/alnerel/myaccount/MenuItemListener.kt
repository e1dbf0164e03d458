package com.alnerel.myaccount

import android.view.MenuItem
import g.a.a.b.o.e_2

class MenuItemListener(private val callback: (itemId: Int) -> Boolean): e_2.d {
    /**
     * Only the item id reaches the callback; its result is returned as is.
     */
    override fun a(item: MenuItem): Boolean = callback(item.itemId)
}
