/*
 * Holds the views of a two-field name form, looked up once by id from the item view. First and
 * last name each have an AppCompatEditText input, a TextView for its error message and an
 * ImageButton for clearing that input.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class NameInputViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val firstNameInput: AppCompatEditText = itemView.findViewById(R.id.input_first_name)
    val firstNameError: TextView = itemView.findViewById(R.id.error_first_name)
    val clearFirstNameButton: ImageButton = itemView.findViewById(R.id.clear_input_first_name)
    val lastNameInput: AppCompatEditText = itemView.findViewById(R.id.input_last_name)
    val lastNameError: TextView = itemView.findViewById(R.id.error_last_name)
    val clearLastNameButton: ImageButton = itemView.findViewById(R.id.clear_input_last_name)
}
