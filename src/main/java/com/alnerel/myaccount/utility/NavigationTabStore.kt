/*
 * Keeps the order of navigation tabs in SharedPreferences under the key tabSettings. saveTabs
 * writes the list's toString text, getNavigationTabs parses that text as a JSONArray and maps each
 * entry back with NavigationTab.valueOf, and resetTabs writes the four-tab default.
 */
package com.alnerel.myaccount.utility

import android.content.SharedPreferences
import com.alnerel.myaccount.component.model.NavigationTab
import org.json.JSONArray

class NavigationTabStore(private val sharedPreferences: SharedPreferences) {
    fun getNavigationTabs(): List<NavigationTab> {
        // With no stored value this returns ACTIVITY, BILLING, DEVICES, SUPPORT, the same list
        // resetTabs saves; an entry matching no NavigationTab name makes valueOf throw
        // IllegalArgumentException.
        return sharedPreferences.getString("tabSettings", null)?.let { tabsJsonString ->
            JSONArray(tabsJsonString).let { tabsJsonArray ->
                ArrayList<NavigationTab>().apply {
                    for (i in 0 until tabsJsonArray.length()) {
                        val value = tabsJsonArray.getString(i)
                        add(NavigationTab.valueOf(value))
                    }
                }
            }
        } ?: listOf(
            NavigationTab.ACTIVITY,
            NavigationTab.BILLING,
            NavigationTab.DEVICES,
            NavigationTab.SUPPORT,
        )
    }

    fun resetTabs() {
        saveTabs(
            listOf(
                NavigationTab.ACTIVITY,
                NavigationTab.BILLING,
                NavigationTab.DEVICES,
                NavigationTab.SUPPORT,
            ),
        )
    }

    /**
     * apply writes asynchronously, so the call returns before the value reaches disk.
     */
    fun saveTabs(tabs: List<NavigationTab>) {
        sharedPreferences
            .edit()
            .putString("tabSettings", tabs.toString())
            .apply()
    }

    companion object
}
