/*
 * Caches the views of a trade-in prompt row. The title and message stay private. The yes button is
 * public, and so are the no control and the close control. The no control is cast as a TextView
 * and the close control as an ImageView, but both are exposed only as View.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class TradeInViewHolder2(item: View) : RecyclerView.ViewHolder(item) {
    private val titleView: TextView = item.findViewById<View>(R.id.title) as TextView
    private val messageView: TextView = item.findViewById<View>(R.id.message) as TextView
    val yesButton: Button = item.findViewById<View>(R.id.button_yes_cancel_trade_in) as Button
    val noButton: View = item.findViewById<View>(R.id.button_no_keep_trade_in) as TextView
    val closeView: View = item.findViewById<View>(R.id.view_close) as ImageView
}
