package com.alnerel.myaccount.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field in which a payment amount is typed: digits and one decimal point only.
 */
class CostInputText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /** The typed amount as text, e.g. "12.50"; empty when nothing is typed. */
    val amountString: String
        get() = text?.toString().orEmpty()

    fun clear() = setText("")
}
