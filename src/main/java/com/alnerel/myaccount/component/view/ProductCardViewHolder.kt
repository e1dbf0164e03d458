/*
 * Holds the views of a product card, looked up once by id from the item view. These are an icon
 * with its guideline, title, subtitle and description text views, a caret kept as a plain View,
 * and a Tag used as a badge.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.Tag

class ProductCardViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    val iconView: AppCompatImageView = item.findViewById(R.id.icon)
    val iconGuideline: Guideline = item.findViewById(R.id.icon_guideline)
    val titleView: TextView = item.findViewById(R.id.title)
    val subtitleView: TextView = item.findViewById(R.id.subtitle)
    val descriptionView: TextView = item.findViewById(R.id.description)
    val caretView: View = item.findViewById(R.id.caret)
    val badgeView: Tag = item.findViewById(R.id.badge)
}
