/*
 * Fills the inherited row's avatar, title and progress bar, and routes taps on the whole row to a
 * callback.
 */
package com.alnerel.myaccount.component.view

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.alnerel.myaccount.R
import com.alnerel.myaccount.utility.firstInitial
import com.alnerel.myaccount.utility.setUnicodedText

class AvatarItem : LineDataViewBinder() {

    fun bindAvatar(displayName: String, color: Int) {
        viewHolder.avatar.setTextColor(R.color.white)
        viewHolder.avatar.setBallColor(color)
        viewHolder.avatar.contentDescription = displayName
        viewHolder.avatar.userInitial = displayName.firstInitial()
    }

    fun reset() { hideThird(); hideFourth() }

    fun setOnClick(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior()
        }
    }

    fun setProgressValues(progress: Int, max: Int, @ColorRes progressColor: Int) {
        // Setting max first matters because progress is clamped to the current max: old max 100
        // with progress 150 would stick at 100.
        viewHolder.progress.max = max
        viewHolder.progress.progress = progress

        // progressColor is a resource id, resolved against the bar's context into a one-color
        // tint.
        viewHolder.progress.progressTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(viewHolder.progress.context, progressColor)
            )
    }

    fun setLabelText(text: CharSequence?) {
        // A null text becomes the string "null" through toString().
        viewHolder.title.setUnicodedText(text.toString())
    }
}
