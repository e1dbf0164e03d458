/*
 * Caches the views of one user row: avatar, title, subtitle, additional info, data usage and a
 * progress bar. Every lookup runs once, in init, so binding only sets values, and every cast
 * throws at construction if the layout type differs.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.widget.UserAvatarView

class UserAvatarViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val avatar: UserAvatarView
    val title: TextView
    val subtitle: TextView
    val additionalInfo: TextView
    val dataUsage: TextView
    val progress: ProgressBar

    init {
        // The field's UserAvatarView type sets the type findViewById returns; a mismatch shows up
        // only when the view is used.
        avatar = itemView.findViewById(R.id.avatar)
        title = itemView.findViewById<View>(R.id.title) as TextView
        subtitle = itemView.findViewById<View>(R.id.subtitle) as TextView
        additionalInfo = itemView.findViewById<View>(R.id.additional_info) as TextView
        dataUsage = itemView.findViewById<View>(R.id.data_usage) as TextView
        progress = itemView.findViewById<View>(R.id.progress) as ProgressBar
    }

}
