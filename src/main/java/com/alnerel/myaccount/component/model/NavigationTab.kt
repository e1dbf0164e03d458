/*
 * Lists four navigation tabs, each pairing a menu item id with a string resource for its label and
 * a drawable resource for its icon.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.R

enum class NavigationTab(
        val menuItemId: Int,
        val labelId: Int,
        val iconId: Int
) : ComponentModel {

    ACTIVITY(R.id.activity_tab, R.string.activity, R.drawable.ic_activity_tab_blue),
    BILLING(R.id.billing_tab, R.string.billing, R.drawable.ic_billing_tab_blue),
    DEVICES(R.id.devices_tab, R.string.devices, R.drawable.ic_devices_tab_blue),
    SUPPORT(R.id.support_tab, R.string.support, R.drawable.ic_support_tab_blue)
}
