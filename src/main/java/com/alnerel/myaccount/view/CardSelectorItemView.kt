/*
 * A selectable list row that inflates its own child layout into a padded ConstraintLayout and
 * exposes setters for an icon, title, subtitle and status text. The icon, subtitle and status
 * setters also switch visibility: a missing value collapses its view with GONE so the row closes
 * up instead of leaving blank space, while setTitle only assigns text. Selection is passed
 * straight to the standard View.isSelected state.
 */
package com.alnerel.myaccount.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R
import com.alnerel.myaccount.utility.loadUri

class CardSelectorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val iconView: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private val statusView: TextView

    init {
        // Parameters are assigned here so the row fills its parent's width and wraps its height
        // even when it is created in code.
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = context.resources.getDimension(R.dimen.padding_16).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = params
        background = ContextCompat.getDrawable(context, R.drawable.background_selector_item)

        minimumHeight = context.resources.getDimension(R.dimen.selector_item_height).toInt()

        // Inflation attaches the child layout to this view and must run before the findViewById
        // calls below, which need those child ids to exist.
        inflate(context, R.layout.card_selector_item_view, this)

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        statusView = findViewById(R.id.status)
    }

    private fun setStatusVisibility(visibility: Int) {
        statusView.visibility = visibility
    }

    private fun setSubTitleVisibility(visibility: Int) {
        subtitleView.visibility = visibility
    }

    private fun setIconVisibility(visibility: Int) {
        iconView.visibility = visibility
    }

    /**
     * Both null and an empty URL hide the icon; otherwise the image is loaded through loadUri and
     * then shown.
     */
    fun setIcon(url: String?) {
        if (url == null || url.isEmpty()) {
            setIconVisibility(View.GONE)
        } else {
            iconView.loadUri(url)
            setIconVisibility(View.VISIBLE)
        }
    }

    /**
     * Unlike setIcon, an empty string still shows the status view; only null hides it.
     */
    fun setStatus(status: String?) {
        if (status != null) {
            setStatusVisibility(View.VISIBLE)
            statusView.text = status
        } else {
            setStatusVisibility(View.GONE)
        }

    }

    /**
     * Same rule as setStatus: only null collapses the subtitle.
     */
    fun setSubTitle(subTitle: String?) {
        if (subTitle != null) {
            setSubTitleVisibility(View.VISIBLE)
            subtitleView.text = subTitle
        } else {
            setSubTitleVisibility(View.GONE)
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setViewSelected(selected: Boolean) {
        isSelected = selected
    }

}
