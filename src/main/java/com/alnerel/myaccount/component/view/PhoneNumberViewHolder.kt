/*
 * Caches a phone number card's title, description, entry label, editable number field and its two
 * buttons, each found by id once when the holder is built. Every lookup is cast, so a missing or
 * wrongly typed view fails at construction.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

internal class PhoneNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title = itemView.findViewById<View>(R.id.title) as TextView
    val description = itemView.findViewById<View>(R.id.description) as TextView
    val phoneNumberLabel = itemView.findViewById<View>(R.id.phone_number_label) as TextView
    val phoneNumberEntry = itemView.findViewById<View>(R.id.phone_number_entry) as EditText
    val primaryButton = itemView.findViewById<View>(R.id.button_primary) as Button
    val secondaryButton = itemView.findViewById<View>(R.id.button_secondary) as Button
}
