/*
 * Holds an account row's three text views, found by id once when the holder is built.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A missing id or a non-TextView under it makes this cast throw at construction.
     */
    val name = itemView.findViewById<View>(R.id.name) as TextView
    val nameDescription = itemView.findViewById<View>(R.id.name_description) as TextView
    val accountNumber = itemView.findViewById<View>(R.id.account_number) as TextView
}
