/*
 * Checks that NavigationTabStore gives the default tab order before anything is saved, that an
 * order saved through one store is read back by a new store on the same preferences, and that
 * resetTabs brings the default back.
 */
package com.alnerel.myaccount.utility

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alnerel.myaccount.component.model.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationTabStoreTest {

    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("PREFS", Context.MODE_PRIVATE)

    @Test
    fun savedOrderIsReadBackAndResetRestoresTheDefault() {
        val store = NavigationTabStore(preferences)
        val default = listOf(NavigationTab.ACTIVITY, NavigationTab.BILLING, NavigationTab.DEVICES, NavigationTab.SUPPORT)
        assertEquals(default, store.getNavigationTabs())

        val reordered = listOf(NavigationTab.SUPPORT, NavigationTab.ACTIVITY, NavigationTab.DEVICES, NavigationTab.BILLING)
        store.saveTabs(reordered)
        // A fresh store shows that the order comes from the preferences and not from the first
        // store's memory.
        assertEquals(reordered, NavigationTabStore(preferences).getNavigationTabs())

        store.resetTabs()
        assertEquals(default, store.getNavigationTabs())
    }
}
