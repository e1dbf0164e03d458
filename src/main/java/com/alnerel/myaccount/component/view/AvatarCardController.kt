/*
 * Fills an avatar card's header, body and footer slots, each with its own content description and
 * a row of avatar views built from UserItem data. It also passes progress and a click action to
 * the card's inherited viewHolder. The three setXAvatars methods share one pattern: clear the
 * slot's layout, then add one UserAvatarView per item in list order. Each avatar view comes from
 * createAvatarView, which reads colors, fonts and sizes from resources through the item view's
 * context.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.LinearLayout
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.presenter.TextStyle
import com.alnerel.myaccount.component.presenter.TextStyle.TextColor
import com.alnerel.myaccount.component.presenter.TextStyle.TextFontType
import com.alnerel.myaccount.component.presenter.UserItem
import com.alnerel.myaccount.widget.UserAvatarView

/**
 * [AvatarListComponent] implementation.
 *
 * Manages avatar list behaviors and presentation.
 */
class AvatarCardController : AvatarListComponent() {

    /**
     * Adapts a Kotlin lambda to View.OnClickListener; the clicked view is ignored and the lambda
     * runs with no arguments.
     */
    private class BehaviorClickListener(private val behavior: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            behavior.invoke()
        }
    }

    fun setHeaderDescription(description: String) {
        viewHolder.headerView.contentDescription = description
    }

    fun setBodyDescription(description: String) {
        viewHolder.bodyView.contentDescription = description
    }

    fun setFooterDescription(description: String) {
        viewHolder.footerView.contentDescription = description
    }

    fun setHeaderAvatars(users: List<UserItem>) {
        val view = viewHolder.headerAvatarLayout
        // Clearing first makes each call replace the slot's avatars rather than add to them, so an
        // empty list leaves the slot empty.
        view.removeAllViews()
        for (avatar in users) {
            val avatarView = createAvatarView(avatar.contentDescription, avatar.userInitial, avatar.ballColor, avatar.textStyle)
            view.addView(avatarView)
        }
    }

    fun setBodyAvatars(users: List<UserItem>) {
        val view = viewHolder.bodyAvatarLayout
        view.removeAllViews()
        for (avatar in users) {
            val avatarView = createAvatarView(avatar.contentDescription, avatar.userInitial, avatar.ballColor, avatar.textStyle)
            view.addView(avatarView)
        }
    }

    fun setFooterAvatars(users: List<UserItem>) {
        val view = viewHolder.footerAvatarLayout
        view.removeAllViews()
        for (avatar in users) {
            val avatarView = createAvatarView(avatar.contentDescription, avatar.userInitial, avatar.ballColor, avatar.textStyle)
            view.addView(avatarView)
        }
    }

    fun setProgress(progress: Float, progressColor: Int?) {
        viewHolder.progressView.setProgress(progress, progressColor)
    }

    fun setOnClickBehavior(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener(BehaviorClickListener(behavior))
    }

    /**
     * Builds one avatar view: enum text color and font choices are mapped to resource ids, and the
     * default width, height and end margin come from dimension resources.
     */
    private fun createAvatarView(contentDescription: String, userInitial: String, ballColor: Int, style: TextStyle): UserAvatarView {
        val resources = viewHolder.itemView.context.resources
        val avatarView = UserAvatarView(viewHolder.itemView.context)

        // Both when expressions are assigned to values, so they must be exhaustive; adding a
        // TextColor or TextFontType constant forces a new branch here.
        val textColor = when (style.textColor) {
            TextColor.WHITE -> R.color.white
            TextColor.GREY -> R.color.cool_grey12
        }

        val textFont = when (style.textFontType) {
            TextFontType.DALNENEX_STANDARD -> R.font.dalnenex_standard
            TextFontType.DALNENEX_MEDIUM -> R.font.dalnenex_standard_medium
        }

        avatarView.setTextColor(textColor)
        avatarView.setTextSize(style.textSize)

        // getDimension returns a float in pixels and toInt truncates it, so 40.7 px becomes 40.
        val height = resources.getDimension(R.dimen.avatar_view_height_default).toInt()
        val width = resources.getDimension(R.dimen.avatar_view_width_default).toInt()
        val inset = resources.getDimension(R.dimen.avatar_view_inset_overlap_default).toInt()

        val layoutParams = LinearLayout.LayoutParams(width, height).apply {
            marginEnd = inset
        }

        avatarView.layoutParams = layoutParams

        avatarView.setTextFont(textFont)
        avatarView.setBallColor(ballColor)
        avatarView.setUserInitial(userInitial)
        avatarView.contentDescription = contentDescription

        return avatarView
    }
}
