package com.alnerel.myaccount.component.view

/**
 * Thin wrapper over the view holder's phone and email fields. Each click setter replaces any
 * listener set earlier, since a view holds only one OnClickListener.
 */
class ContactInfoComponent : ContactInfoView() {
    fun focusPhone() {
        viewHolder.phoneView.requestInputFocus()
    }

    fun focusEmail() {
        viewHolder.emailView.requestInputFocus()
    }

    /**
     * Both fields are cleared, so neither keeps focus after this call.
     */
    fun clearAllFocus() {
        viewHolder.phoneView.clearFocus()
        viewHolder.emailView.clearFocus()
    }

    fun resetPhone() {
        viewHolder.phoneView.reset()
    }

    fun resetEmail() {
        viewHolder.emailView.reset()
    }

    fun revalidatePhone() {
        viewHolder.phoneView.revalidate()
    }

    fun revalidateEmail() {
        viewHolder.emailView.revalidate()
    }

    fun commitPhone() {
        viewHolder.phoneView.commit()
    }

    fun isPhoneValid(): Boolean = viewHolder.phoneView.isValid()

    fun isEmailValid(): Boolean = viewHolder.emailView.isValid()

    fun setPhoneClickListener(behavior: () -> Unit) {
        // The lambda hides the clicked View from the caller, who gets a no-argument callback.
        viewHolder.phoneButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setPhoneNumber(phoneNumber: String) {
        viewHolder.phoneView.setText(phoneNumber)
    }

    fun setEmailClickListener(behavior: () -> Unit) {
        viewHolder.emailButton.setOnClickListener {
            behavior.invoke()
        }
    }

    fun setEmailAddress(email: String) {
        viewHolder.emailView.setText(email)
    }

    fun setPhoneTextChangedListener(behavior: (String) -> Unit) {
        viewHolder.phoneView.setAfterTextChangedBehavior(behavior)
    }

    fun setPhoneFocusListener(behavior: () -> Unit) {
        viewHolder.phoneView.setOnFocusedBehavior(behavior)
    }

    fun setEmailTextChangedListener(behavior: (String) -> Unit) {
        viewHolder.emailView.setAfterTextChangedBehavior(behavior)
    }

    fun setEmailFocusListener(behavior: () -> Unit) {
        viewHolder.emailView.setOnFocusedBehavior(behavior)
    }

    fun setPrimaryClickListener(behavior: () -> Unit) {
        viewHolder.primaryButton.setOnClickListener {
            behavior.invoke()
        }
    }
}
