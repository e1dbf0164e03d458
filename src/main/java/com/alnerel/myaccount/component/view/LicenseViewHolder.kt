/*
 * Holds the name, version and license text views of one list row, looked up once when the holder
 * is created.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alnerel.myaccount.R

class LicenseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    val name: TextView = itemView.findViewById<View>(R.id.name) as TextView
    val version: TextView = itemView.findViewById<View>(R.id.version) as TextView
    val license: TextView = itemView.findViewById<View>(R.id.license) as TextView
}
