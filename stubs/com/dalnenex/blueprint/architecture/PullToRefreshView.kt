// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

/**
 * Pull-to-refresh over a PtrFrameLayout (none when the screen's layout has no such frame around
 * its list). A pull is taken only while refresh is enabled, a behaviour is set, the list is at
 * its top and the app bar, if any, is fully expanded.
 */
class PullToRefreshView(private val ptrFrame: PtrFrameLayout?, appBarLayout: AppBarLayout?) : RefreshHandler {

    private var onRefreshBehavior: (() -> Unit)? = null
    private var enabled = true
    private var appBarExpanded = true

    init {
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            appBarExpanded = offset == 0
        })
        ptrFrame?.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View) =
                enabled && appBarExpanded && onRefreshBehavior != null &&
                    PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)

            override fun onRefreshBegin(frame: PtrFrameLayout) {
                onRefreshBehavior?.invoke()
            }
        })
    }

    override fun setOnRefreshBehavior(behavior: (() -> Unit)?) {
        onRefreshBehavior = behavior
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        this.enabled = enabled
        ptrFrame?.isEnabled = enabled
    }

    override fun isRefreshing(): Boolean = ptrFrame?.isRefreshing ?: false

    override fun refresh() {
        onRefreshBehavior?.invoke()
    }

    override fun finishRefresh() {
        if (ptrFrame?.isRefreshing == true) ptrFrame.refreshComplete()
    }
}
