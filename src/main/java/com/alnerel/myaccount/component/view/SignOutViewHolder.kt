/*
 * Keeps the sign-out button of one row, looked up and cast to TextView once, when the holder is
 * built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class SignOutViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val signOutButton: TextView

    init {
        signOutButton = itemView.findViewById<View>(R.id.sign_out_button) as TextView
    }

}
