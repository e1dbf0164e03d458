/*
 * Wraps the phone and email inputs and the buttons of a contact-info view in small operations, so
 * a controller can move focus, switch error states, read validity, fill in text and register
 * callbacks without reaching into the viewHolder. Each method forwards to one or two widgets.
 * Registering a click action again on the same button replaces the earlier one, because a View
 * keeps only one click listener.
 */
package com.alnerel.myaccount.component.view

class ContactInfoComponent : ContactInfoView() {
    fun focusPhone() {
        viewHolder.contactNumberInput.focusEditText()
    }

    fun focusEmail() {
        viewHolder.emailInput.focusEditText()
    }

    /**
     * Drops focus from both inputs, phone first and then email.
     */
    fun clearAllFocus() {
        viewHolder.contactNumberInput.clearFocus()
        viewHolder.emailInput.clearFocus()
    }

    /**
     * Puts the input into its error state; the matching revalidate method below undoes this
     * through clearErrorState.
     */
    fun resetPhone() {
        viewHolder.contactNumberInput.showErrorState()
    }

    fun resetEmail() {
        viewHolder.emailInput.showErrorState()
    }

    fun revalidatePhone() {
        viewHolder.contactNumberInput.clearErrorState()
    }

    fun revalidateEmail() {
        viewHolder.emailInput.clearErrorState()
    }

    fun commitPhone() {
        viewHolder.contactNumberInput.hideKeyboard()
    }

    fun isPhoneValid(): Boolean = viewHolder.contactNumberInput.isInputValid()

    fun isEmailValid(): Boolean = viewHolder.emailInput.isInputValid()

    /**
     * The phone action is bound to cancelButton, and the email action further down is bound to
     * editButton.
     */
    fun setPhoneClickListener(behavior: () -> Unit) {
        viewHolder.cancelButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        viewHolder.contactNumberInput.setText(phoneNumber)
    }

    fun setEmailClickListener(behavior: () -> Unit) {
        viewHolder.editButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setEmailAddress(email: String) {
        viewHolder.emailInput.setText(email)
    }

    fun setPhoneTextChangedListener(behavior: (String) -> Unit) {
        viewHolder.contactNumberInput.setAfterTextChangedBehavior(behavior)
    }

    fun setPhoneFocusListener(behavior: () -> Unit) {
        viewHolder.contactNumberInput.setOnFocusedBehavior(behavior)
    }

    fun setEmailTextChangedListener(behavior: (String) -> Unit) {
        viewHolder.emailInput.setAfterTextChangedBehavior(behavior)
    }

    fun setEmailFocusListener(behavior: () -> Unit) {
        viewHolder.emailInput.setOnFocusedBehavior(behavior)
    }

    /**
     * The primary action is bound to saveButton.
     */
    fun setPrimaryClickListener(behavior: () -> Unit) {
        viewHolder.saveButton.setOnClickListener {
            behavior.invoke()
        }
    }
}
