/*
 * A caption-styled label with fixed horizontal and vertical padding and a tag background, where
 * the constructor's style is also applied as the text appearance.
 */
package com.alnerel.myaccount.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.alnerel.myaccount.R

class Tag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Caption_TertiaryLabel
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        // The default defStyleAttr is a style resource rather than a theme attribute; applying it
        // here as a text appearance sets the text styling from it directly.
        TextViewCompat.setTextAppearance(this, defStyleAttr)
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.padding_10),
            resources.getDimensionPixelOffset(R.dimen.padding_4),
            resources.getDimensionPixelOffset(R.dimen.padding_10),
            resources.getDimensionPixelOffset(R.dimen.padding_4)
        )
        setBackgroundResource(R.drawable.background_tag)
    }
}
