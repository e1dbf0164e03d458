/*
 * Caches the address, shipping method, shipping cost and signature-required text views of one list
 * row, so an adapter can bind them without repeated lookups.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val address = itemView.findViewById<View>(R.id.address) as TextView
    val shippingMethod = itemView.findViewById<View>(R.id.shipping_method) as TextView
    val shippingCost = itemView.findViewById<View>(R.id.shipping_cost) as TextView
    val signatureRequired = itemView.findViewById<View>(R.id.signature_required) as TextView
}
