/*
 * Caches the views for editing a device's display name (image, input, edit and save controls) plus
 * the input method manager for the keyboard.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.view.ImeAwareEditText

internal class DisplayNameEditViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val deviceImage: ImageView = itemView.findViewById<View>(R.id.device_image) as ImageView
    /**
     * The view is cast to ImeAwareEditText, so a plain EditText in the layout fails at
     * construction, though the field exposes only the EditText type.
     */
    val displayNameInput: EditText = itemView.findViewById<View>(R.id.display_name) as ImeAwareEditText
    val editButton =  itemView.findViewById<View>(R.id.edit_display_name) as ImageButton
    val saveButton = itemView.findViewById<View>(R.id.save_display_name) as TextView
    /**
     * Fetched once per holder from the row's context, so callers can show or hide the soft
     * keyboard without another service lookup.
     */
    val inputMethodManager = itemView.context.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager

}
