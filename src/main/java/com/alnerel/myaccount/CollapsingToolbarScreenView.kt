/*
 * Lets a presenter shrink a collapsing header app bar to its toolbar's height and later restore
 * it. collapseToolbar records the bar's current height in savedHeight before shrinking it, and
 * expandToolbar writes that value back. A collapse should therefore run before an expand for the
 * restored height to mean anything. Both methods recolour the toolbar background, but only
 * collapsing tints the navigation icon.
 */
package com.alnerel.myaccount

import android.graphics.drawable.ColorDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import com.dalnenex.blueprint.architecture.MessageView
import com.dalnenex.blueprint.architecture.RecyclerViewScreenManager
import com.dalnenex.blueprint.architecture.RefreshHandler
import com.dalnenex.blueprint.architecture.ToolbarScreenView
import com.dalnenex.blueprint.view.ScreenViewDelegate
import com.alnerel.myaccount.utility.setColorFilter
import com.alnerel.myaccount.widget.CollapsingHeaderImageAppBarLayout

class CollapsingToolbarScreenView(
    screenViewDelegate: ScreenViewDelegate,
    messageView: MessageView,
    refreshHandler: RefreshHandler,
    screenManager: RecyclerViewScreenManager,
    actionBar: ActionBar?,
    private val collapsingAppBarLayout: CollapsingHeaderImageAppBarLayout
) :
    ToolbarScreenView(screenViewDelegate, messageView, refreshHandler, screenManager, actionBar) {

    /**
     * Height captured at the last collapse, and 0 until collapseToolbar first runs.
     */
    private var savedHeight: Int = 0

    private fun tintNavigationIcon(color: Int) {
        collapsingAppBarLayout.toolbar.navigationIcon?.setColorFilter(color)
    }

    private fun setToolbarBackgroundColor(color: Int) {
        collapsingAppBarLayout.toolbar.background = ColorDrawable(color)
    }

    fun collapseToolbar(backgroundColor: Int, navIconColor: Int) {
        // Once layoutParams.height equals the toolbar height, repeat calls do nothing, so
        // savedHeight is never overwritten with the already collapsed size.
        if (collapsingAppBarLayout.layoutParams.height != collapsingAppBarLayout.toolbar.height) {
            // Reads the measured height rather than layoutParams, so a bar declared as
            // WRAP_CONTENT (-2) or MATCH_PARENT (-1) still saves a pixel size.
            savedHeight = collapsingAppBarLayout.height
            collapsingAppBarLayout.layoutParams.height = collapsingAppBarLayout.toolbar.height
            setToolbarBackgroundColor(backgroundColor)
            tintNavigationIcon(navIconColor)
            collapsingAppBarLayout.setExpanded(false)
        }
    }

    fun expandToolbar(backgroundColor: Int) {
        // The range leaves out negative layout constants and heights above the toolbar's. For
        // example, with a 56 px toolbar, a collapsed height of 56 passes and is replaced by
        // savedHeight.
        if (collapsingAppBarLayout.layoutParams.height in 0..collapsingAppBarLayout.toolbar.height) {
            collapsingAppBarLayout.layoutParams.height = savedHeight
            collapsingAppBarLayout.setExpanded(true)
            setToolbarBackgroundColor(backgroundColor)
        }
    }

    fun setHeaderImage(@DrawableRes drawableRes: Int) {
        collapsingAppBarLayout.headerImage.setImageResource(drawableRes)
    }
}
