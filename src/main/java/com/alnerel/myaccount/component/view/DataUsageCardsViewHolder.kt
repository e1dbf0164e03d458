/*
 * Holds the views of a data-usage row with three cards (by the gig, unlimited and smart watch),
 * two dividers and a segmented progress bar. Every lookup runs once in the constructor, so the
 * layout must contain each id or building the holder fails.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.SegmentedProgress

class DataUsageCardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Child views are looked up inside each card, not the row, because all three cards reuse the
     * ids title, line_count and avatar_list.
     */
    val byTheGigCard: View = view.findViewById(R.id.by_the_gig_card)
    val byTheGigTitle: TextView = byTheGigCard.findViewById(R.id.title)
    /**
     * Only the by-the-gig card has a data usage field.
     */
    val byTheGigDataUsage: TextView = byTheGigCard.findViewById(R.id.data_usage)
    val byTheGigLineCount: TextView = byTheGigCard.findViewById(R.id.line_count)
    val byTheGigAvatarList: LinearLayout = byTheGigCard.findViewById(R.id.avatar_list)

    val unlimitedCard: View = view.findViewById(R.id.unlimited_card)
    val unlimitedTitle: TextView = unlimitedCard.findViewById(R.id.title)
    val unlimitedLineCount: TextView = unlimitedCard.findViewById(R.id.line_count)
    val unlimitedAvatarList: LinearLayout = unlimitedCard.findViewById(R.id.avatar_list)

    val smartWatchCard: View = view.findViewById(R.id.smart_watch_card)
    val smartWatchTitle: TextView = smartWatchCard.findViewById(R.id.title)
    val smartWatchLineCount: TextView = smartWatchCard.findViewById(R.id.line_count)
    val smartWatchAvatarList: LinearLayout = smartWatchCard.findViewById(R.id.avatar_list)

    /**
     * Dividers and the progress bar are found from the row root, outside the cards.
     */
    val divider1: View = itemView.findViewById(R.id.divider1)
    val divider2: View = itemView.findViewById(R.id.divider2)
    val usageProgress: SegmentedProgress = itemView.findViewById(R.id.usage_progress)
}
