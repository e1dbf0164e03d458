/*
 * Holds the views of a user avatar card: the avatar widget, the title, subtitle, additional info
 * and data usage text, and a progress bar. Each is found by id once when the holder is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.widget.UserAvatarView

/**
 * ViewHolder for displaying the User Avatar card.
 */
class UserAvatarCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val avatarView: UserAvatarView = itemView.findViewById(R.id.avatar)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val subtitleView: TextView = itemView.findViewById(R.id.subtitle)
    val additionalInfoView: TextView = itemView.findViewById(R.id.additional_info)
    val dataUsageView: TextView = itemView.findViewById(R.id.data_usage)
    val progressBar: ProgressBar = itemView.findViewById(R.id.progress)
}
