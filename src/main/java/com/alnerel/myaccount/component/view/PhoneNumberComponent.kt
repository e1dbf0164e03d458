/*
 * Runs the callback-request row. It shows or hides the phone number label and entry, attaches
 * actions to two buttons, sets linkified description text, and forwards each edit of the entry to
 * a callback.
 */
package com.alnerel.myaccount.component.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.TextWatcher

import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.utility.setTextLinkified

class PhoneNumberComponent : CallbackRequestView() {
    fun hideEditField() {
        viewHolder.phoneNumberLabel.visibility = View.GONE
        viewHolder.phoneNumberEntry.visibility = View.GONE
        val inputMethodManager = viewHolder.itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With HIDE_NOT_ALWAYS, a keyboard the user forced open stays visible. showEditField does
        // not bring the keyboard back.
        inputMethodManager.hideSoftInputFromWindow(viewHolder.itemView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun setFirstClickBehavior(behavior: () -> Unit) {
        viewHolder.primaryButton.setOnClickListener { behavior() }
    }

    fun setSecondClickBehavior(behavior: () -> Unit) {
        viewHolder.secondaryButton.setOnClickListener { behavior() }
    }

    fun setLinkifiedText(linkifiedText: LinkifiedTextModel) {
        viewHolder.description.setTextLinkified(linkifiedText)
    }

    /**
     * Each call adds another watcher, so calling this twice makes every edit run both behaviors.
     */
    fun setTextChangedListener(behavior: (CharSequence?) -> Unit) {
        viewHolder.phoneNumberEntry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, end: Int) = Unit

            // Receives the entry's whole current text, not just the changed range.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, end: Int) {
                behavior.invoke(text)
            }
        })
    }

    /**
     * If a text listener has already been set, setText fires it with this number.
     */
    fun setPhoneNumber(phoneNumber: String) {
        viewHolder.phoneNumberEntry.setText(phoneNumber)
    }

    fun showEditField() {
        viewHolder.phoneNumberLabel.visibility = View.VISIBLE
        viewHolder.phoneNumberEntry.visibility = View.VISIBLE
    }
}
