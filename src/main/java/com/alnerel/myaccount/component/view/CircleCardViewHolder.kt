/*
 * RecyclerView holder that looks up the views of a circle card row once, at construction: the
 * CircleCard ring, icon, texts, an in-use marker and a description. The fields are non-null, so
 * each id must exist in the layout or creating the holder fails.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.CircleCard

class CircleCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val circle: CircleCard = itemView.findViewById(R.id.circle)
    val icon: AppCompatImageView = itemView.findViewById(R.id.icon)
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val inUse: View = itemView.findViewById(R.id.in_use)
    val description: TextView = itemView.findViewById(R.id.description)
    private val caret: View = itemView.findViewById(R.id.caret)
    }
