/*
 * Fills three avatar rows held by the inherited viewHolder (unlimitedAvatarList,
 * byTheGigAvatarList and smartWatchAvatarList) with UserAvatarView circles built from
 * UserAvatarStyle entries. It also sets each row's content description, a usage progress bar and a
 * click callback for the whole card. Each row setter clears its row and then rebuilds it in list
 * order through the shared createAvatarView, so calling it again replaces the row instead of
 * adding to it. createAvatarView maps the style's color and font enums to resource ids and sizes
 * every avatar from the default avatar dimensions.
 */
package com.alnerel.myaccount.component.view

import android.widget.LinearLayout
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.presenter.TextStyle
import com.alnerel.myaccount.component.presenter.UserAvatarStyle
import com.alnerel.myaccount.widget.UserAvatarView

class AvatarGroupBinder : MyDataCardView() {

    /**
     * Builds one avatar with the item view's context but does not attach it, so the caller must
     * add it to a row.
     */
    private fun createAvatarView(
        displayName: String,
        displayInitial: String,
        colorId: Int,
        textStyle: TextStyle
    ): UserAvatarView {

        // This is an exhaustive when over the enum, so adding a TextColor value stops compilation
        // here until it is mapped to a color resource.
        val textColorId: Int = when (textStyle.textColorId) {
            TextStyle.TextColor.WHITE -> R.color.white
            TextStyle.TextColor.GREY -> R.color.cool_grey12
        }

        // Each font type must likewise map to a font resource, or this expression no longer
        // compiles.
        val fontId: Int = when (textStyle.textFontType) {
            TextStyle.TextFontType.DALNENEX_STANDARD -> R.font.dalnenex_standard
            TextStyle.TextFontType.DALNENEX_MEDIUM -> R.font.dalnenex_standard_medium
        }

        return with(viewHolder.itemView) {
            val resources = context.resources
            UserAvatarView(context).apply {
                setTextColor(textColorId)
                setTextSize(textStyle.textSize)
                // Width and height are dimension resources in pixels, truncated by toInt. The end
                // margin from avatar_view_inset_overlap_default goes after every avatar, including
                // the last one.
                setLayoutParams(LinearLayout.LayoutParams(
                    (resources.getDimension(R.dimen.avatar_view_width_default)).toInt(),
                    (resources.getDimension(R.dimen.avatar_view_height_default)).toInt()
                ).also {
                    it.marginEnd = resources.getDimension(
                        R.dimen.avatar_view_inset_overlap_default
                    ).toInt()
                })
                setTextFont(fontId)
                setBallColor(colorId)
                userInitial = displayInitial
                // The full display name, not the initial, becomes the accessibility label of each
                // avatar.
                setContentDescription(displayName)
            }
        }
    }

    fun setDescription(description: String) {
        viewHolder.unlimitedAvatarList.contentDescription = description
    }

    fun setTopUsers(users: List<UserAvatarStyle>) {
        with(viewHolder.unlimitedAvatarList) {
            // Clearing first means binding two users after three shows two avatars, not five. An
            // empty list leaves the row empty.
            removeAllViews()
            users.forEach {
                addView(
                    createAvatarView(
                        displayName = it.displayName,
                        displayInitial = it.initial,
                        colorId = it.colorRes,
                        textStyle = it.textStyle
                    )
                )
            }

        }
    }

    /**
     * The values pass straight to usageProgress; what a null max means is up to that view.
     */
    fun setProgress(progress: Float, max: Int?) {
        viewHolder.usageProgress.setProgress(progress, max)
    }

    fun setHeaderDescription(description: String) {
        viewHolder.byTheGigAvatarList.contentDescription = description
    }

    fun setFooterUsers(users: List<UserAvatarStyle>) {
        // Uses the same clear-then-add rebuild as setTopUsers, here on the byTheGig row.
        with(viewHolder.byTheGigAvatarList) {
            removeAllViews()
            users.forEach {
                addView(
                    createAvatarView(
                        displayName = it.displayName,
                        displayInitial = it.initial,
                        colorId = it.colorRes,
                        textStyle = it.textStyle
                    )
                )
            }

        }
    }

    fun setClickBehavior(behavior: () -> Unit) {
        // The callback fires on a tap anywhere on the item view, not on a single avatar.
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setSubtitleDescription(description: String) {
        viewHolder.smartWatchAvatarList.contentDescription = description
    }

    fun setBottomUsers(users: List<UserAvatarStyle>) {
        with(viewHolder.smartWatchAvatarList) {
            removeAllViews()
            users.forEach {
                addView(
                    createAvatarView(
                        displayName = it.displayName,
                        displayInitial = it.initial,
                        colorId = it.colorRes,
                        textStyle = it.textStyle
                    )
                )
            }

        }
    }
}
