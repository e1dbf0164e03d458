/*
 * Ties each menu tag to a resource id; SETTINGS carries R.id.settings.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.R

enum class MenuItemTag(val itemId: Int) {
    SETTINGS(itemId = R.id.settings)
}
