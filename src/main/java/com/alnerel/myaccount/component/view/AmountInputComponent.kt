/*
 * Adds input control to the inherited payment view. Each setter passes a caller's lambda to one
 * child of the view holder, and the remaining methods switch the amount field, the submit button
 * and the hint. Editing and the hint always change together. Showing or hiding the amount also
 * shows or hides the details first.
 */
package com.alnerel.myaccount.component.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class AmountInputComponent : MakeAdditionalPaymentView() {
    internal fun clearAmount() {
        viewHolder.editAmount.clear()
    }

    internal fun disableAction() {
        viewHolder.submitButton.isEnabled = false
    }

    internal fun enableAction() {
        viewHolder.submitButton.isEnabled = true
    }

    /**
     * Shows the hint and makes the field focusable again. requestFocus comes last because a view
     * that cannot be focused cannot take focus.
     */
    internal fun enableEditing() {
        showHint()
        viewHolder.editAmount.isCursorVisible = true
        viewHolder.editAmount.isFocusableInTouchMode = true
        viewHolder.editAmount.isFocusable = true
        viewHolder.editAmount.requestFocus()
    }

    /**
     * Reverses enableEditing but leaves the typed amount in place; callers that need an empty
     * field call clearAmount as well.
     */
    internal fun disableEditing() {
        hideHint()
        viewHolder.editAmount.isCursorVisible = false
        viewHolder.editAmount.isFocusableInTouchMode = false
        viewHolder.editAmount.isFocusable = false
    }

    /**
     * Details are hidden before the parent hides the amount, and showAmount keeps the same order
     * by showing details before the parent shows the amount.
     */
    override fun hideAmount() {
        hideDetails()
        super.hideAmount()
    }

    override fun showAmount() {
        showDetails()
        super.showAmount()
    }

    /**
     * Each click setter replaces any earlier click listener on its view, since a view holds only
     * one.
     */
    internal fun setPrimaryClickListener(behavior: () -> Unit) {
        viewHolder.inputFrame.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setLabelClickListener(behavior: () -> Unit) {
        viewHolder.closeButton.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setInputClickListener(behavior: () -> Unit) {
        viewHolder.editAmount.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setHint(hint: String) {
        viewHolder.editAmount.hint = hint
    }

    internal fun addAmountChangeListener(behavior: (String) -> Unit) {
        // Listeners accumulate: calling this twice makes every text change run both behaviors, and
        // none is removed here.
        viewHolder.editAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Passes the field's amountString rather than the raw CharSequence s.
                behavior.invoke(viewHolder.editAmount.amountString)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    internal fun setRootClickListener(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setInfoText(info: CharSequence) {
        viewHolder.paymentInfo.text = info
    }

    /**
     * The content description lets a screen reader speak a different form than the displayed
     * balance string.
     */
    internal fun setBalanceText(balance: String, contentDescription: CharSequence) {
        viewHolder.remainingBalance.contentDescription = contentDescription
        viewHolder.remainingBalance.text = balance
    }

    internal fun setActionClickListener(behavior: () -> Unit) {
        viewHolder.submitButton.setOnClickListener {
            behavior.invoke()
        }
    }

    /**
     * The payment amount label is the edit button of the payment entry card: it names the edit
     * and opens the input, and is hidden while the input is open (showError shows it again).
     */
    internal fun setEditAmountTitle(title: CharSequence) {
        viewHolder.paymentAmountLabel.text = title
    }

    internal fun hideEditButton() {
        // GONE rather than INVISIBLE, so the label also gives up its layout space.
        viewHolder.paymentAmountLabel.visibility = View.GONE
    }

    internal fun setOnEditClickListener(behavior: () -> Unit) {
        viewHolder.paymentAmountLabel.setOnClickListener {
            behavior.invoke()
        }
    }

    /**
     * The link is the button that setLabelText writes and showLabel shows.
     */
    internal fun setOnLinkClickListener(behavior: () -> Unit) {
        viewHolder.cancelButton.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setSecondaryActionClickListener(behavior: () -> Unit) {
        viewHolder.updateCardText.setOnClickListener {
            behavior.invoke()
        }
    }
}
