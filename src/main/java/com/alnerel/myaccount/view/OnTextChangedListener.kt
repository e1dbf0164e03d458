/*
 * Callback contract for a changed text value, which may be null.
 */
package com.alnerel.myaccount.view

interface OnTextChangedListener {
    fun onTextChanged(value: CharSequence?)
}
