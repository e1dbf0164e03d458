/*
 * Holds the views of an account header row so an adapter can fill each label and its value without
 * repeated lookups.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

/**
 * Each field has a non-null declared type, so a missing id or a view of another type throws when
 * the holder is built.
 */
class AccountHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val accountIcon: ImageView = itemView.findViewById(R.id.account_icon)

    val headerLabel: TextView = itemView.findViewById(R.id.header_label)
    val headerName: TextView = itemView.findViewById(R.id.header_name)

    val nameLabel: TextView = itemView.findViewById(R.id.name_label)
    val name: TextView = itemView.findViewById(R.id.name)

    val accountNumberLabel: TextView = itemView.findViewById(R.id.account_number_label)
    val accountNumber: TextView = itemView.findViewById(R.id.account_number)
}
