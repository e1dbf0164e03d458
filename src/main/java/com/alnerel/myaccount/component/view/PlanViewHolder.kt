/*
 * Holds the current-plan and new-plan text views plus ten numbered icons and ten numbered
 * subtitles, all found by id when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Any id absent from the inflated layout makes construction throw, since every field is
     * declared non-null.
     */
    val currentPlan: TextView = itemView.findViewById(R.id.current_plan)
    val newPlan: TextView = itemView.findViewById(R.id.new_plan)

    /**
     * Icons are separate numbered fields, not a list, so code choosing one by position needs its
     * own index-to-field mapping; an eleventh needs a new field and id.
     */
    val icon1: AppCompatImageView = itemView.findViewById(R.id.icon1)
    val icon2: AppCompatImageView = itemView.findViewById(R.id.icon2)
    val icon3: AppCompatImageView = itemView.findViewById(R.id.icon3)
    val icon4: AppCompatImageView = itemView.findViewById(R.id.icon4)
    val icon5: AppCompatImageView = itemView.findViewById(R.id.icon5)
    val icon6: AppCompatImageView = itemView.findViewById(R.id.icon6)
    val icon7: AppCompatImageView = itemView.findViewById(R.id.icon7)
    val icon8: AppCompatImageView = itemView.findViewById(R.id.icon8)
    val icon9: AppCompatImageView = itemView.findViewById(R.id.icon9)
    val icon10: AppCompatImageView = itemView.findViewById(R.id.icon10)

    /**
     * Each subtitleN shares its number with iconN, but only by name; nothing here ties the pairs
     * together.
     */
    val subtitle1: TextView = itemView.findViewById(R.id.subtitle1)
    val subtitle2: TextView = itemView.findViewById(R.id.subtitle2)
    val subtitle3: TextView = itemView.findViewById(R.id.subtitle3)
    val subtitle4: TextView = itemView.findViewById(R.id.subtitle4)
    val subtitle5: TextView = itemView.findViewById(R.id.subtitle5)
    val subtitle6: TextView = itemView.findViewById(R.id.subtitle6)
    val subtitle7: TextView = itemView.findViewById(R.id.subtitle7)
    val subtitle8: TextView = itemView.findViewById(R.id.subtitle8)
    val subtitle9: TextView = itemView.findViewById(R.id.subtitle9)
    val subtitle10: TextView = itemView.findViewById(R.id.subtitle10)
}
