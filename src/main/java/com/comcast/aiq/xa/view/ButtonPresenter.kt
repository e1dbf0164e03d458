package com.comcast.aiq.xa.view

import android.view.View
import android.widget.LinearLayout
import app.ui.util.getNewButtonForActionableCard
import com.comcast.aiq.xa.analytics.AnalyticsTracker
import com.comcast.aiq.xa.di.XaSdk
import com.comcast.aiq.xa.model.AIQAction
import com.comcast.aiq.xa.model.bo.ButtonAction
import javax.inject.Inject

/**
 * Puts the buttons of a chat row under its content; a tap is reported and handed to the handler.
 */
class ButtonPresenter(private val handler: ButtonClickListener) {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    init {
        XaSdk.getComponent().inject(this)
    }

    /**
     * anchor is a child of row; the buttons are added to row after it.
     */
    fun present(row: LinearLayout, anchor: View, actions: List<ButtonAction>) {
        val scale = row.resources.configuration.fontScale
        val listener = ButtonClickListener { action ->
            analyticsTracker.reportActionSelected(AIQAction(action.buttonTitle ?: "", action.type), false)
            handler.onItemClick(action)
        }
        actions.forEach { row.addView(anchor.getNewButtonForActionableCard(it, actions.size, listener, scale)) }
    }
}
