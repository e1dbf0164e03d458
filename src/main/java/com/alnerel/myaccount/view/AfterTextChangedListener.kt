/*
 * Adapts a String lambda into a TextWatcher that reacts only after each text change.
 */
package com.alnerel.myaccount.view

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedListener(private val behavior: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null Editable reaches the lambda as an empty string.
        behavior.invoke(editable?.toString() ?: "")
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
