/*
 * Holds the six views of a credit card row, looked up once when the holder is created so binding
 * never searches the view tree again.
 */
package app.widget.data

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnerel.myaccount.R

class CreditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each cast throws if the layout lacks the id or the view there has another type.
     */
    val cardTypeIcon = itemView.findViewById(R.id.cc_type_icon) as ImageView
    val ccNumberView = itemView.findViewById(R.id.cc_number) as TextView
    val cardHolderView = itemView.findViewById(R.id.card_holder) as TextView
    val expirationLabelView = itemView.findViewById(R.id.expiration_label) as TextView
    val expirationTextView = itemView.findViewById(R.id.expiration_text) as TextView
    val updateCardButton = itemView.findViewById(R.id.update_card_button) as Button
}
