/*
 * Drives a display-name row through the view holder inherited from its superclass, forwarding
 * text, click and save-button events to caller lambdas. It also switches the row between editing,
 * disabled and read-only states. enableEditing, disableEditing and showReadOnly each set the
 * input's cursor and focusability flags together, along with save-button state. So callers change
 * state by calling one of them rather than toggling single views. Keyboard calls go through the
 * holder's input method manager, aimed at the item's window or the name field.
 */
package com.alnerel.myaccount.component.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alnerel.myaccount.utility.loadImage
import com.alnerel.myaccount.utility.setUnicodedText

class EditFieldBinder : DeviceAboutHeaderView() {

    fun setTextChangeListener(behavior: (CharSequence?) -> Unit) {
        viewHolder.displayNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Only this callback reports to the caller, so the behavior receives the whole current
            // text on every edit; the other two callbacks do nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                behavior.invoke(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setDisplayName(displayName: CharSequence) {
        viewHolder.displayNameInput.setUnicodedText(displayName.toString())
    }

    /**
     * This hides the save button, not any other control, and GONE also frees its layout space.
     */
    fun hideClearButton() {
        viewHolder.saveButton.visibility = View.GONE
    }

    fun setButtonAction(behavior: () -> Unit) {
        viewHolder.saveButton.setOnClickListener { behavior.invoke() }
    }

    fun setItemClickListener(behavior: () -> Unit) {
        viewHolder.itemView.setOnClickListener { behavior.invoke() }
    }

    fun setSecondaryClickListener(behavior: () -> Unit) {
        viewHolder.editButton.setOnClickListener { behavior.invoke() }
    }

    /**
     * Flags of 0 ask for no special hide behavior; the item's window token chooses which window's
     * keyboard is dismissed.
     */
    fun hideKeyboard() {
        viewHolder.apply {
            inputMethodManager.hideSoftInputFromWindow(itemView.windowToken, 0)
        }
    }

    fun showKeyboard() {
        viewHolder.apply {
            inputMethodManager.showSoftInput(displayNameInput, InputMethodManager.SHOW_FORCED, null)
        }
    }

    fun showImage(url: String, description: String?) {
        with(viewHolder.deviceImage) {
            loadImage(url)
            contentDescription = description
        }
    }

    fun enableEditing() {
        with(viewHolder) {
            saveButton.visibility = View.GONE
            editButton.visibility = View.VISIBLE
            saveButton.isEnabled = true
            displayNameInput.isCursorVisible = true
            displayNameInput.isFocusableInTouchMode = true
            displayNameInput.isFocusable = true
            // Puts the cursor after the last character so typing appends; for a 7-character name
            // the selection goes to index 7.
            displayNameInput.setSelection(displayNameInput.text.length)
            // Focus is requested after the current pass of the UI thread, once the focusability
            // flags set above are in place.
            displayNameInput.post {
                displayNameInput.requestFocus()
            }
        }
    }

    /**
     * Unlike showReadOnly, this leaves the save button's visibility untouched and only disables
     * it.
     */
    fun disableEditing() {
        with(viewHolder) {
            saveButton.isEnabled = false
            editButton.visibility = View.GONE
            displayNameInput.isCursorVisible = false
            displayNameInput.isFocusableInTouchMode = false
            displayNameInput.isFocusable = false
        }
    }

    fun disableButton() {
        viewHolder.saveButton.isEnabled = false
    }

    fun enableButton() {
        viewHolder.saveButton.isEnabled = true
    }

    fun showReadOnly() {
        with(viewHolder) {
            displayNameInput.isCursorVisible = false
            displayNameInput.isFocusableInTouchMode = false
            displayNameInput.isFocusable = false
            saveButton.visibility = View.VISIBLE
            saveButton.isEnabled = true
            editButton.visibility = View.GONE
        }
    }
}
