/*
 * Inflates a menu resource, wraps the menu in a view and binds it to the presenter, then asks the
 * presenter to present it. Item selections are routed to that view. inflateMenu must succeed with
 * a non-null menu before handleItemSelected receives a non-null item; otherwise the lateinit
 * menuView access throws.
 */
package ui.screen

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.alnerel.myaccount.architecture.OptionsMenuItem
import screen.OptionsMenuPresenter
import screen.OptionsMenuView
import screen.OptionsMenuViewImpl

class OptionsMenuController(private val menuId: Int, private val menuPresenter: OptionsMenuPresenter) {
    private lateinit var menuView: OptionsMenuView

    fun inflateMenu(menu: Menu?, menuInflater: MenuInflater): Boolean {
        menu?.let {
            menuInflater.inflate(menuId, menu)
            val optionsMenuView = OptionsMenuViewImpl( menu )
            menuView = optionsMenuView
            menuPresenter.attachView(optionsMenuView)
            menuPresenter.present()
        }
        return menu != null
    }

    fun handleItemSelected(item: MenuItem?): Boolean {
        return item?.let { menuView.handleItemClick(OptionsMenuItem.fromItemId(it.itemId)) } ?: false
    }
}
