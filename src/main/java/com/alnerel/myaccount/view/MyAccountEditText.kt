/*
 * Combines an inflated edit text, clear and submit buttons and an error label into one input field
 * whose behavior depends on a text, phone or email type read from XML attributes. The init block
 * reads the attributes and registers this view as the edit text's focus listener and text watcher.
 * For phone input it also adds a digit filter, a 14-character limit and US number formatting.
 * Focus changes and text changes both recompute the clear button's visibility, and the submit
 * button copies it when submitFollowsClear is set. Callers check isInputValid and then call
 * showErrorState or clearErrorState, and getRawText strips phone formatting.
 */
package com.alnerel.myaccount.view

import android.content.Context
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alnerel.myaccount.R
import com.alnerel.myaccount.ResourceIds
import com.alnerel.myaccount.StyleableIds
import com.alnerel.myaccount.utility.isValidEmail
import com.alnerel.myaccount.utility.isValidPhoneNumber
import java.io.IOException
import java.util.Locale

class MyAccountEditText(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), TextWatcher, View.OnFocusChangeListener {
    /**
     * Selects the input type set in init, the check in isInputValid and the extraction in
     * getRawText.
     */
    enum class EditTextType {
        TEXT,
        PHONE,
        EMAIL
    }

    /** Defines behavior to execute when edit text is focused. */
    private var onFocusedBehavior: (() -> Unit)? = null

    /**
     * -1 means no resource; the overridden setBackgroundResource ignores it, so a missing
     * attribute leaves the current background.
     */
    private var defaultBackgroundRes = -1
    private var errorBackgroundRes = -1
    private var editTextType = EditTextType.TEXT
    /**
     * When true, every update of the clear button's visibility is copied to the submit button.
     */
    private var submitFollowsClear = false

    init {
        // Attached to this layout, so every findViewById below finds the inflated children by id.
        val textView = LayoutInflater.from(context).inflate(R.layout.my_account_edit_text, this, true)

        // In the layout editor preview the attributes are skipped, which leaves TEXT type, -1
        // backgrounds and no accessibility setup.
        if (!textView.isInEditMode) {
            // Indices used below: 0 default background, 1 error background, 2 error text, 3 input
            // content description, 4 type, 5 submitFollowsClear, 6 alignment.
            val array = context.obtainStyledAttributes(attrs, StyleableIds.myAccountEditText)
            findViewById<TextView>(ResourceIds.errorText).text = array.getString(2)

            // Only stored here; showErrorState applies it later.
            errorBackgroundRes = array.getResourceId(1, -1)
            val backgroundRes = array.getResourceId(0, -1)
            // Goes to the inner edit text, not this layout, through the override of
            // setBackgroundResource.
            setBackgroundResource(backgroundRes)
            defaultBackgroundRes = backgroundRes

            /* submitFollowsClear indicates whether the submit button should have the same
             * visibility setting as the clear button.
             */
            submitFollowsClear = array.getBoolean(5, false)

            /* editTextType defines the EditTextType of the MyAccountEditText, which determines
             * certain properties of the MAET (ie input type, content validator, etc)
             */
            editTextType = when (array.getInt(4, 0)) {
                1 -> EditTextType.PHONE
                2 -> EditTextType.EMAIL
                else -> EditTextType.TEXT
            }

            // -1, or any value other than 0 or 1, keeps the edit text's own alignment.
            when (array.getInt(6, -1)) {
                0 -> { //start
                    val editText = findViewById<EditText>(ResourceIds.editText)
                    editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                1 -> { //center
                    val editText = findViewById<EditText>(ResourceIds.editText)
                    editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
            }

            val inputContentDescription = array.getString(3)
            // Every accessibility string below is formatted with this description, so an absent or
            // empty value fails inflation.
            if (inputContentDescription.isNullOrEmpty()) throw RuntimeException(
                "Missing attribute. Must provide inputContentDescription for MyAccountEditText view."
            )

            setupAccessibilityDelegates(inputContentDescription)
            findViewById<ImageButton>(ResourceIds.submitButton).contentDescription =
                array.resources.getString(R.string.acc_my_account_submit, inputContentDescription)
            findViewById<ImageButton>(ResourceIds.clearButton).contentDescription =
                array.resources.getString(R.string.acc_my_account_clear, inputContentDescription)
            array.recycle()
        }

        // Wired in the preview as well as at runtime.
        findViewById<ImageButton>(ResourceIds.clearButton).setOnClickListener { clearText() }
        findViewById<EditText>(ResourceIds.editText).onFocusChangeListener = this
        findViewById<EditText>(ResourceIds.editText).addTextChangedListener(this)
        // Must follow the attribute block, because editTextType stays TEXT until it is read.
        when (editTextType) {
            EditTextType.PHONE -> {
                // Appended to the existing filters. Example: once "(555) 123-4567" (14 characters)
                // fills the box, the length filter rejects any further character.
                findViewById<EditText>(ResourceIds.editText).filters =
                    findViewById<EditText>(ResourceIds.editText).filters + PhoneNumberInputFilter() +
                            InputFilter.LengthFilter(14) /* Max length of (XXX) XXX-XXXX */
                findViewById<EditText>(ResourceIds.editText).inputType = InputType.TYPE_CLASS_PHONE
                // Reformats the text as a US number while typing. getRawText later reduces the
                // text to digits.
                findViewById<EditText>(ResourceIds.editText).addTextChangedListener(
                    PhoneNumberFormattingTextWatcher(
                        Locale.US.country
                    )
                )
            }
            EditTextType.EMAIL ->
                findViewById<EditText>(ResourceIds.editText).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            else ->
                findViewById<EditText>(ResourceIds.editText).inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    private fun setupAccessibilityDelegates(inputContentDescription: String) {
        //focus click to invoke the edit text
        findViewById<FrameLayout>(ResourceIds.editTextBox).accessibilityDelegate = object: AccessibilityDelegate() {
            // Runs when an accessibility node is built for the box and chooses which action
            // services offer.
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                if (findViewById<EditText>(ResourceIds.editText).hasFocus()) {
                    //prevent text box from being double-tappable if already has focus
                    info.addAction(AccessibilityAction.ACTION_FOCUS)
                } else {
                    // Without focus, a click action is exposed, labelled with a string formatted
                    // from the field's description.
                    val focusEditText = AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        resources.getString(R.string.acc_my_account_edit_text_double_tap_suffix, inputContentDescription)
                    )
                    info.addAction(focusEditText)
                }
            }
        }
        findViewById<EditText>(ResourceIds.editText).accessibilityDelegate = object: AccessibilityDelegate() {
            // Adds spoken text to every event from the edit text: its description, an invalid
            // marker while the error label is visible, and extra text for the event types below.
            override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
                super.onPopulateAccessibilityEvent(host, event)

                //add content description to the event
                event.text.add(resources.getString(R.string.acc_my_account_edit_box_for, inputContentDescription))

                //add to event if error state
                if (findViewById<TextView>(ResourceIds.errorText).visibility == View.VISIBLE) {
                    event.text.add(resources.getString(R.string.acc_my_account_invalid_field))
                }

                when (event.eventType) {
                    AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED -> {
                        if (event.removedCount > 0) {
                            //user removed one or more characters from EditText
                            val removedText = event.beforeText?.subSequence(
                                event.fromIndex, event.fromIndex + event.removedCount
                            )
                            findViewById<EditText>(ResourceIds.editText).announceForAccessibility(
                                resources.getString(R.string.acc_my_account_change_deleted, removedText)
                            )
                        }
                    }
                    AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED -> {
                        // The editing phrase is added only when the inner edit text already holds
                        // input focus.
                        if (findViewById<EditText>(ResourceIds.editText).hasFocus()) {
                            event.text.add(
                                resources.getString(R.string.acc_my_account_edit_text_editing, inputContentDescription)
                            )
                        }
                    }
                    AccessibilityEvent.TYPE_VIEW_FOCUSED -> {
                        /* Announce the editing state after a delay when the edit text has focus. */
                        if (hasFocus() && findViewById<EditText>(ResourceIds.editText).hasFocus()) {
                            findViewById<EditText>(ResourceIds.editText).postDelayed({
                                findViewById<EditText>(ResourceIds.editText).announceForAccessibility(
                                    resources.getString(R.string.acc_my_account_edit_text_editing, inputContentDescription)
                                )
                            }, event.eventTime)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only from onFocusChange, when focus is gained; flags 0 asks for the keyboard with no
     * extra options.
     */
    private fun showKeyboard() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(findViewById(ResourceIds.editText), 0)
    }

    /**
     * setText("") fires afterTextChanged, which hides the clear button anyway. The submit button
     * is hidden here even when submitFollowsClear is false.
     */
    private fun clearText() {
        findViewById<EditText>(ResourceIds.editText).setText("")
        findViewById<ImageButton>(ResourceIds.clearButton).visibility = View.GONE
        findViewById<ImageButton>(ResourceIds.submitButton).visibility = View.GONE
    }

    /**
     * Delegates to the utility extensions on the displayed text, so phone validation sees the
     * formatted text. TEXT only requires a non-empty value.
     */
    fun isInputValid(): Boolean {
        return when (editTextType) {
            EditTextType.PHONE -> text.isValidPhoneNumber()
            EditTextType.EMAIL -> text.isValidEmail()
            EditTextType.TEXT -> text.isNotEmpty()
        }
    }

    /**
     * Undone by clearErrorState. The announcement embeds the current error label text, which came
     * from attribute 2.
     */
    fun showErrorState() {
        setBackgroundResource(errorBackgroundRes)
        findViewById<TextView>(ResourceIds.errorText).visibility = View.VISIBLE
        findViewById<TextView>(ResourceIds.errorText).announceForAccessibility(
            context.resources.getString(
                R.string.acc_my_account_edit_text_account_error,
                findViewById<TextView>(ResourceIds.errorText).text
            )
        )
    }

    /**
     * The clear button shows only while the edit text is focused and non-empty. For example,
     * typing "a" into the focused field shows it, and deleting the "a" hides it again.
     */
    override fun afterTextChanged(editable: Editable?) {
        findViewById<ImageButton>(ResourceIds.clearButton).visibility =
            if (findViewById<EditText>(ResourceIds.editText).hasFocus() && (text.isNotEmpty())) View.VISIBLE
            else View.GONE
        if (submitFollowsClear) {
            findViewById<ImageButton>(ResourceIds.submitButton).visibility = findViewById<ImageButton>(ResourceIds.clearButton).visibility
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * Focus sits on the inner edit text, so clearing it on this layout alone would not be enough.
     */
    override fun clearFocus() {
        super.clearFocus()
        findViewById<EditText>(ResourceIds.editText).clearFocus()
    }

    @Throws(IOException::class)
    fun getRawText(): String {
        return when (editTextType) {
            EditTextType.PHONE -> {
                // Keeps only digits, e.g. "(555) 123-4567" becomes "5551234567".
                val digitsOnly = findViewById<EditText>(ResourceIds.editText).text
                    .filter { Character.isDigit(it) }
                digitsOnly.toString()
            }
            EditTextType.EMAIL, EditTextType.TEXT ->
                text
        }
    }

    /**
     * Read fresh from the edit text on each access, so it always reflects the current contents.
     */
    val text: String
        get() {
            return findViewById<EditText>(ResourceIds.editText).text.toString()
        }

    /**
     * Registered on the inner edit text, so inputText is that view.
     */
    override fun onFocusChange(inputText: View?, hasFocus: Boolean) {
        if (hasFocus) {
            showKeyboard()
            // Runs after the keyboard request, on every focus gain.
            onFocusedBehavior?.invoke()
        }

        // Same rule as afterTextChanged but with the new focus flag, so losing focus always hides
        // the clear button.
        findViewById<ImageButton>(ResourceIds.clearButton).visibility =
            if (hasFocus && (text.isNotEmpty())) View.VISIBLE
            else View.GONE
        if (submitFollowsClear) {
            findViewById<ImageButton>(ResourceIds.submitButton).visibility = findViewById<ImageButton>(ResourceIds.clearButton).visibility
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    /**
     * Sets the EditText's afterTextChanged method to perform [behavior].
     */
    fun setAfterTextChangedBehavior(behavior: (String) -> Unit) {
        // Adds a new watcher on each call rather than replacing the last one, so two calls run
        // both behaviors on every change.
        findViewById<EditText>(ResourceIds.editText).addTextChangedListener(AfterTextChangedListener(behavior))
    }

    /**
     * Redirects background changes to the inner edit text. -1 counts as no resource and is
     * ignored, so an unset error background keeps the current one.
     */
    override fun setBackgroundResource(resourceId: Int) {
        if (resourceId != -1) {
            findViewById<EditText>(ResourceIds.editText).setBackgroundResource(resourceId)
        }
    }

    /**
     * Sets [behavior] to be invoked when the MAET's edit text gains focus.
     */
    fun setOnFocusedBehavior(behavior: () -> Unit) {
        onFocusedBehavior = behavior
    }

    /**
     * Sets the submit button's OnClickListener to perform [behavior].
     */
    fun setSubmitButtonClickBehavior(behavior: () -> Unit) {
        // Replaces any earlier submit listener, unlike setAfterTextChangedBehavior, which stacks.
        findViewById<ImageButton>(ResourceIds.submitButton).setOnClickListener(SubmitClickListener(behavior))
    }

    /**
     * Sets the EditText text as the specified text.
     */
    fun setText(text: CharSequence?) {
        // Passes through the edit text's filters and watchers, so phone text is filtered and
        // formatted and the clear button is updated.
        findViewById<EditText>(ResourceIds.editText).setText(text)
    }

    /**
     * Gives focus to the MAET's edit text.
     */
    fun focusEditText() {
        // Requests focus on the layout first, then the edit text, then places the caret after the
        // last character.
        requestFocus()
        findViewById<EditText>(ResourceIds.editText).requestFocus()
        findViewById<EditText>(ResourceIds.editText).setSelection(text.length)
    }

    /**
     * Takes the editText out of error state.
     */
    fun clearErrorState() {
        setBackgroundResource(defaultBackgroundRes)
        findViewById<TextView>(ResourceIds.errorText).visibility = View.GONE
    }

    /**
     * Hides Keyboard from screen.
     */
    fun hideKeyboard() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Rejects characters that don't belong in a phone number. Once the field already holds 10
     * digits, it also rejects any edit whose result isn't a complete number in an accepted layout.
     */
    private class PhoneNumberInputFilter : InputFilter {
        // Regex checks for format of (XXX)XXX-XXXX, XXX-XXX-XXXX, XXX XXX XXXX, or XXXXXXXXXX
        private val phoneFormatRegex =
            Regex("^\\(?([0-9]{3})\\)?[-\\s]?([0-9]{3})[-\\s]?([0-9]{4})$")

        /**
         * Matches text made only of digits, parentheses, spaces and hyphens, empty text included,
         * so deletions (empty source) pass.
         */
        private val allowedCharsRegex = Regex("[[0-9]() -]*+([0-9]{1,10})?")

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Returning source unchanged accepts the edit as it is.
            if (source == null || dest == null) return source // fallback to default behavior
            // Returning "" drops the whole inserted chunk, e.g. pasting "55a" inserts nothing.
            if (!allowedCharsRegex.matches(source)) return "" // ignore invalid chars

            // If we already have 10 digits then limit insertion to follow a valid MAET format
            var digitCount = 0
            // Counts the digits in the text before the edit, not after it.
            for (i in 0 until dest.length) {
                if (Character.isDigit(dest[i])) digitCount++
            }
            // Example: dest "(555) 123-4567" has 10 digits, and typing "8" at the end builds
            // "(555) 123-45678", which fails the pattern and is dropped. A deletion has an empty
            // source, so returning "" still lets it through.
            if (digitCount >= 10) {
                val destWithNewSource = StringBuilder()
                destWithNewSource.append(dest.subSequence(0, dstart).toString())
                    .append(source)
                    .append(dest.subSequence(dend, dest.length).toString())
                if (!phoneFormatRegex.matches(destWithNewSource.toString())) return ""
            }
            return source
        }
    }
}
