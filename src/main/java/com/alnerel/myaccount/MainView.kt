/*
 * Contract that MainPresenter drives: tab listener, tab display and selection, fragments keyed by
 * title, dynamic-link callbacks, the header logo, and clearing launch extras by key.
 */
package com.alnerel.myaccount

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.alnerel.myaccount.component.model.NavigationTab

interface MainView {
    fun setTabSelectionListener(listener: (Int) -> Boolean)

    fun addFragment(fragment: Fragment, tag: String?)

    fun hasFragment(tag: String): Boolean

    fun selectTab(tabId: Int)

    fun showNavigationTabs(selectedId: Int, tabs: List<NavigationTab>)

    fun observeDynamicLinks(onSuccess: (String?) -> Unit, onError: (Exception) -> Unit)

    fun setLogo(logo: Drawable)

    fun clearExtra(key: String)
}
