/*
 * Caches the views of one address-form row so an adapter can bind and validate it without
 * repeating lookups. Each field has an input, an error label and, except state, a clear button.
 * All lookups run once in the constructor, so a missing id or a view of another type throws when
 * the holder is created, not when it is bound.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class AddressFormViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val addressLine1Input: AppCompatEditText = itemView.findViewById<View>(R.id.input_address_line1) as AppCompatEditText
    val addressLine1Error: TextView = itemView.findViewById<View>(R.id.error_address_line1) as TextView
    val addressLine1Clear: ImageButton = itemView.findViewById<View>(R.id.clear_address_line1) as ImageButton

    val addressLine2Input: AppCompatEditText = itemView.findViewById<View>(R.id.input_address_line2) as AppCompatEditText
    val addressLine2Error: TextView = itemView.findViewById<View>(R.id.error_address_line2) as TextView
    val addressLine2Clear: ImageButton = itemView.findViewById<View>(R.id.clear_address_line2) as ImageButton

    val cityInput: AppCompatEditText = itemView.findViewById<View>(R.id.input_city) as AppCompatEditText
    val cityError: TextView = itemView.findViewById<View>(R.id.error_city) as TextView
    val cityClear: ImageButton = itemView.findViewById<View>(R.id.clear_city) as ImageButton

    /**
     * State has no clear button, and its input is cast only to TextView, so binders cannot treat
     * it as an AppCompatEditText like the other inputs.
     */
    val stateInput: TextView = itemView.findViewById<View>(R.id.input_state) as TextView
    val stateError: TextView = itemView.findViewById<View>(R.id.error_state) as TextView

    val zipInput: AppCompatEditText = itemView.findViewById<View>(R.id.input_zip_code) as AppCompatEditText
    val zipError: TextView = itemView.findViewById<View>(R.id.error_zip_code) as TextView
    val zipClear: ImageButton = itemView.findViewById<View>(R.id.clear_zip_code) as ImageButton
}
