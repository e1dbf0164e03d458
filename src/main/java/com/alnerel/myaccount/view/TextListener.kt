/*
 * Single-method callback through which a listener receives a character sequence.
 */
package com.alnerel.myaccount.view

interface TextListener {
  fun onText(charSequence: CharSequence)
}
