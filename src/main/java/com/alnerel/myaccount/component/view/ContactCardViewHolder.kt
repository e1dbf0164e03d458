/*
 * Holds the views of a contact card: title, description, a labelled phone number entry, and
 * primary and secondary buttons. Each is found once by id when the holder is created, so binding
 * code need not search again.
 */
package com.alnerel.myaccount.component.view

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import android.view.View

/**
 * ViewHolder for a card with a phone number entry and two buttons.
 */
class ContactCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.title)
    val descriptionView: TextView = itemView.findViewById(R.id.description)
    val phoneNumberLabelView: TextView = itemView.findViewById(R.id.phone_number_label)
    val phoneNumberEntryView: EditText = itemView.findViewById(R.id.phone_number_entry)
    val primaryButton: Button = itemView.findViewById(R.id.button_primary)
    val secondaryButton: Button = itemView.findViewById(R.id.button_secondary)
}
