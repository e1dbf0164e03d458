/*
 * Looks up every view of one card row by id once, when the holder is built, so binding code reads
 * them as plain properties instead of searching the view tree on each bind. None of the properties
 * is nullable, so construction throws if the layout lacks one of these ids.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CardItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    val image: ImageView = itemView.findViewById<View>(R.id.image) as ImageView
    val heading: TextView = itemView.findViewById<View>(R.id.heading) as TextView
    val subheading: TextView = itemView.findViewById<View>(R.id.subheading) as TextView
    val lineNumber: TextView = itemView.findViewById<View>(R.id.line_number) as TextView
    val cost: TextView = itemView.findViewById<View>(R.id.cost) as TextView
    val caret: View = itemView.findViewById(R.id.caret)
    /**
     * Property initializers run top to bottom, so caret is already assigned when it is wrapped
     * here.
     */
    val caretHelper = ExpandIndicator(caret)
    val labelPreOrder: View = itemView.findViewById(R.id.label_pre_order)
    val additionalInfo: TextView = itemView.findViewById(R.id.additional_info)
    val imei: TextView = itemView.findViewById(R.id.imei)
    val tradeInDetailsLink = itemView.findViewById<View>(R.id.tradein_details_link) as TextView

}
