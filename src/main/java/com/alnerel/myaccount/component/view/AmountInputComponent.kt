package com.alnerel.myaccount.component.view

import android.text.Editable
import android.text.TextWatcher

class AmountInputComponent : MakeAdditionalPaymentView() {
    internal fun clearAmount() {
        viewHolder.amountInput.clear()
    }

    internal fun disableAction() {
        viewHolder.actionButton.isEnabled = false
    }

    internal fun enableAction() {
        viewHolder.actionButton.isEnabled = true
    }

    /**
     * The focusable flags are set before requestFocus, because a view that is not focusable cannot
     * take focus.
     */
    internal fun enableEditing() {
        showHint()
        viewHolder.amountInput.isCursorVisible = true
        viewHolder.amountInput.isFocusableInTouchMode = true
        viewHolder.amountInput.isFocusable = true
        viewHolder.amountInput.requestFocus()
    }

    /**
     * With focusable cleared the field cannot take focus for typing. The hint is hidden to match.
     */
    internal fun disableEditing() {
        hideHint()
        viewHolder.amountInput.isCursorVisible = false
        viewHolder.amountInput.isFocusableInTouchMode = false
        viewHolder.amountInput.isFocusable = false
    }

    /**
     * The details are hidden before the base hides the amount. showAmount restores them in the
     * matching order.
     */
    override fun hideAmount() {
        hideDetails()
        super.hideAmount()
    }

    override fun showAmount() {
        showDetails()
        super.showAmount()
    }

    internal fun setPrimaryClickListener(behavior: () -> Unit) {
        viewHolder.primaryView.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setLabelClickListener(behavior: () -> Unit) {
        viewHolder.labelView.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setInputClickListener(behavior: () -> Unit) {
        viewHolder.amountInput.setOnClickListener {
            behavior.invoke()
        }
    }

    /**
     * This sets the hint text directly on the amount input.
     */
    internal fun setHint2(hint: String) {
        viewHolder.amountInput.hint = hint
    }

    /**
     * Each call adds another watcher, so listeners stack. The callback receives amountString on
     * every change, not the raw text s.
     */
    internal fun addAmountChangeListener(behavior: (String) -> Unit) {
        viewHolder.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                behavior.invoke(viewHolder.amountInput.amountString)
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
        viewHolder.infoView.text = info
    }

    /**
     * The content description is set apart from the text, so accessibility services can read a
     * different wording from the shown balance.
     */
    internal fun setBalanceText(balance: String, contentDescription: CharSequence) {
        viewHolder.balanceView.contentDescription = contentDescription
        viewHolder.balanceView.text = balance
    }

    internal fun setActionClickListener(behavior: () -> Unit) {
        viewHolder.actionButton.setOnClickListener {
            behavior.invoke()
        }
    }

    internal fun setSecondaryActionClickListener(behavior: () -> Unit) {
        viewHolder.secondaryActionButton.setOnClickListener {
            behavior.invoke()
        }
    }
}
