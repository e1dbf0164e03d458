/*
 * Builds buttons at run time and appends them to the holder's button container, one per addButton
 * call. hasButtons reads the container's child count to tell whether any have been added. Each
 * button gets centred text, an equal margin on all four sides taken from a dimension resource, and
 * padding from two more resources. Tapping a button runs the callback given for it.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.alnerel.myaccount.R

class ButtonListComponent : ButtonView() {
    fun hasButtons(): Boolean {
        // Checks the container's child count, so this turns true once addButton has run at least
        // once.
        return viewHolder.buttonContainer.childCount > 0
    }

    fun addButton(
        content: String,
        behavior: () -> Unit,
        style: Int
    ) {
        val buttonContainer: LinearLayout = viewHolder.buttonContainer
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = buttonContainer.resources.getDimensionPixelSize(R.dimen.padding_8)
        layoutParams.setMargins(margin, margin, margin, margin)

        val horizontalPadding = buttonContainer.resources.getDimensionPixelOffset(R.dimen.button_horizontal_padding)
        val verticalPadding = buttonContainer.resources.getDimensionPixelOffset(R.dimen.button_vertical_padding)

        // The style resource is used as the theme of a wrapped context and is also passed as the
        // third constructor argument.
        val button = Button(ContextThemeWrapper(buttonContainer.context, style), null, style)
        button.text = content
        button.textAlignment = View.TEXT_ALIGNMENT_CENTER
        button.setOnClickListener(
            ButtonClickListener(
                horizontalPadding,
                verticalPadding,
                style,
                content,
                behavior
            )
        )
        // This is set after construction, so this padding takes the place of any padding the style
        // would give.
        button.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        buttonContainer.addView(button, layoutParams)
    }

    private class ButtonClickListener(
        private val horizontalPadding: Int,
        private val verticalPadding: Int,
        private val style: Int,
        private val content: String,
        private val behavior: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Only the callback is used when a button is tapped; the clicked view is not passed
            // on.
            behavior()
        }
    }
}
