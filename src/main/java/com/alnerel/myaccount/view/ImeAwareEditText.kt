/*
 * Edit text that tells a listener when the back key reaches it before the input method handles the
 * key, so a caller can notice the keyboard being dismissed with back.
 */
package com.alnerel.myaccount.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class ImeAwareEditText : AppCompatEditText {
    var onImeClosedListener: OnImeClosedListener? = null

    interface OnImeClosedListener {
        fun onImeClosed()
    }

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr) //defStyleRes is unused

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // The action isn't checked, so both the down and up events of one back press notify the
        // listener.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            onImeClosedListener?.onImeClosed()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
