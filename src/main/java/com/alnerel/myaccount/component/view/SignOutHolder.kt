/*
 * Caches a sign-out row's title and message text views and its sign-out view, which is typed only
 * as View.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class SignOutHolder(item: View) : RecyclerView.ViewHolder(item) {
    val title: TextView = item.findViewById<View>(R.id.title) as TextView
    val message: TextView = item.findViewById<View>(R.id.message) as TextView
    val signOut: View = item.findViewById(R.id.sign_out)
}
