/*
 * Caches the views of one device row: image, balance, remaining payments, make-payment view, pay
 * button and payment note. Two of them are found through ResourceIds instead of R.id, and every
 * lookup runs once, in init.
 */
package com.alnerel.myaccount.component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R
import com.alnerel.myaccount.ResourceIds

class DeviceViewHolder(
    item: View
) : RecyclerView.ViewHolder(item) {

    val deviceImage: ImageView
    val balance: TextView
    val remainingPayments: TextView
    val makePaymentButton: View
    val payButton: TextView
    val paymentNote: TextView

    init {
        deviceImage = item.findViewById<View>(R.id.device_image) as ImageView
        balance = item.findViewById<View>(R.id.balance) as TextView
        remainingPayments = item.findViewById<View>(R.id.remaining_payments) as TextView
        // Stored as a plain View, so any view type with this id works.
        makePaymentButton = item.findViewById(R.id.make_payment_button)
        // Looked up as a Button and stored as TextView, which works because Button extends
        // TextView.
        payButton = item.findViewById<Button>(ResourceIds.payButton) as TextView
        // No cast here, so a missing id leaves a null platform value that fails only when used.
        paymentNote = item.findViewById<TextView>(ResourceIds.paymentNote)
    }
}
