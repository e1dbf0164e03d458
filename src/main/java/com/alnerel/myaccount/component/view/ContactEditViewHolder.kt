/*
 * Holds the views of a contact edit row, looked up once by id from the item view. These are two
 * MyAccountEditText inputs for number and email, and save, edit and cancel buttons.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.MyAccountEditText

class ContactEditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val contactNumberInput: MyAccountEditText = itemView.findViewById(R.id.edit_contact_number)
    val emailInput: MyAccountEditText = itemView.findViewById(R.id.edit_email)
    val saveButton: Button = itemView.findViewById(R.id.btn_save)
    val editButton: Button = itemView.findViewById(R.id.btn_edit)
    val cancelButton: Button = itemView.findViewById(R.id.btn_cancel)
}
