/*
 * Holds the title and credits text views of one list row, looked up once when the holder is
 * created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class CreditsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.title)
    val credits: TextView = itemView.findViewById(R.id.credits)
}
