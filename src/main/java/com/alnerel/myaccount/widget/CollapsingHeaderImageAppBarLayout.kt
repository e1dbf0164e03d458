/*
 * An AppBarLayout that inflates a collapsing toolbar with a header image into itself and styles it
 * from XML attributes. The constructor reads four colours, then sets the scrim, background and
 * title fonts. It also registers an offset listener that, on each scroll change, blends the
 * navigation icon tint between the collapsed and expanded colours. Callers reach the inflated
 * toolbar and image through the two public properties.
 */
package com.alnerel.myaccount.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.alnerel.myaccount.R
import com.alnerel.myaccount.utility.setColorFilter

class CollapsingHeaderImageAppBarLayout(context: Context, attributeSet: AttributeSet?) :
    AppBarLayout(context, attributeSet) {

    private val whiteColor = Color.argb(255, 255, 255, 255)
    /**
     * These resource colours are the fallbacks when the layout XML gives no icon colours.
     */
    private val expandedIconColor = ContextCompat.getColor(context, R.color.color_expand_toolbar_navigation_icon)
    private val collapsedIconColor = ContextCompat.getColor(context, R.color.color_collapse_toolbar_navigation_icon)
    val toolbar: Toolbar
    val headerImage: ImageView

    init {
        // Attaching the layout to this view is what lets the findViewById calls below succeed. The
        // casts throw if an id is missing or has another type.
        LayoutInflater.from(context).inflate(R.layout.collapsing_image_toolbar, this, true)
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        headerImage = findViewById<View>(R.id.header_image) as ImageView

        // The four colours are read by index, each falling back to white or to the resource
        // default when unset. The array is recycled once read.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CollapsingHeaderImageAppBarLayout)
        val collapsedTitleTextColor =
            typedArray.getColor(2, whiteColor)
        val expandedTitleTextColor =
            typedArray.getColor(3, whiteColor)
        val navBarExpandedIconColor =
            typedArray.getColor(1, expandedIconColor)
        val navBarCollapsedIconColor =
            typedArray.getColor(0, collapsedIconColor)
        typedArray.recycle()

        val collapsingToolbarLayout = findViewById<View>(R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout
        // The scrim shown as the toolbar collapses is filled with the collapsed title colour.
        collapsingToolbarLayout.contentScrim = ColorDrawable(collapsedTitleTextColor)
        collapsingToolbarLayout.background =
            ColorDrawable(ContextCompat.getColor(context, R.color.systemGroupedBackground))

        val argbEvaluator = ArgbEvaluator()
        addOnOffsetChangedListener(object : OnOffsetChangedListener {
            /**
             * Calculates what color the nav bar icon should be based on the scroll position of the header and applies
             * it.
             * @param appBarLayout The appBarLayout which contains the collapsing toolbar
             * @param verticalOffset The position of the header as the user scrolls
             */
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Turns the offset into how far the header is still expanded, clamped to 0..1.
                // With a scroll range of 200 and an offset of -50, (200 - 50) / 200 = 0.75.
                val totalScrollRange: Float = appBarLayout.totalScrollRange.toFloat()
                var headerScrollPercentage: Float =
                    (totalScrollRange - Math.abs(verticalOffset)) / totalScrollRange
                headerScrollPercentage = Math.max(headerScrollPercentage, 0f)
                headerScrollPercentage = Math.min(headerScrollPercentage, 1f)

                // A fraction of 1 (fully expanded) yields the expanded colour and 0 yields the
                // collapsed one. A fraction of 0.75 is three quarters of the way to the expanded
                // colour.
                val currentIconColor =
                    argbEvaluator.evaluate(
                        headerScrollPercentage,
                        navBarCollapsedIconColor,
                        navBarExpandedIconColor
                    ) as Int
                this@CollapsingHeaderImageAppBarLayout.toolbar.navigationIcon?.setColorFilter(currentIconColor)
            }
        })

        collapsingToolbarLayout.setExpandedTitleTypeface(
            ResourcesCompat.getFont(context, R.font.dalnenex_standard_exlt))
        collapsingToolbarLayout.setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.dalnenex_standard))

        // The header image takes its content description from the toolbar's title.
        headerImage.post {
            // Posting delays this until the view's message queue runs it, after construction, so a
            // title set on the toolbar in the meantime is used.
            headerImage.contentDescription = toolbar.title
        }
    }
}
