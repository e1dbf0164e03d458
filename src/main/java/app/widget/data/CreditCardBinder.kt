/*
 * Fills a credit card row through the inherited viewHolder: the holder name and number with their
 * own spoken descriptions, a type icon, and the expiration label and text in a normal or error
 * color. It also sets the update button's click behavior. Each setter writes its views directly,
 * so calls can come in any order, and a later call overwrites an earlier one on the same views.
 */
package app.widget.data

import android.graphics.drawable.Drawable
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.CreditCard
import kotlin.Unit

class CreditCardBinder : AccountSettingsComponent() {

        /**
         * Text and content description are set separately, so the spoken form can differ from the
         * shown one.
         */
        fun setCardHolder(cardHolder: String, contentDescription: CharSequence) {
                viewHolder.cardHolderView.text = cardHolder
                viewHolder.cardHolderView.contentDescription = contentDescription
        }

        fun setCcNumber(ccNumber: String, contentDescription: CharSequence) {
                viewHolder.ccNumberView.text = ccNumber
                viewHolder.ccNumberView.contentDescription = contentDescription
        }

        fun setCardIcon(ccType: CreditCard.Type) {
                val icon: Drawable?
                val iconId = when (ccType) {
                        CreditCard.Type.VISA -> R.drawable.ic_visa
                        CreditCard.Type.MASTERCARD -> R.drawable.ic_mastercard
                        CreditCard.Type.AMEX -> R.drawable.ic_amex
                        CreditCard.Type.DISCOVER -> R.drawable.ic_discover
                }
                icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHolder.cardTypeIcon.context, iconId)
                viewHolder.cardTypeIcon.setImageDrawable(icon)
                // The icon is read as the constant's name, e.g. "VISA".
                viewHolder.cardTypeIcon.contentDescription = ccType.name
        }

        fun setCardLabel(label: String) {
                viewHolder.expirationLabelView.text = label
        }

        fun setExpirationMessage(expirationMessage: String) {
                viewHolder.expirationTextView.text = expirationMessage
        }

        /**
         * Label and text always change together, and setErrorTextColor is the other state;
         * whichever runs last wins. The color is resolved against the expiration text's context
         * for both views.
         */
        fun setSecondaryTextColor() {
                viewHolder.expirationLabelView.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.expirationTextView.context, R.color.secondaryLabel))
                viewHolder.expirationTextView.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.expirationTextView.context, R.color.secondaryLabel))
        }

        fun setErrorTextColor() {
                viewHolder.expirationLabelView.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.expirationTextView.context, R.color.alertErrorLabel))
                viewHolder.expirationTextView.setTextColor(androidx.core.content.ContextCompat.getColor(viewHolder.expirationTextView.context, R.color.alertErrorLabel))
        }

        /**
         * Replaces any earlier listener on the button; behavior runs on every click.
         */
        fun setUpdateClickListener(behavior: () -> Unit) {
                viewHolder.updateCardButton.setOnClickListener {
                        behavior.invoke()
                }
        }
}
