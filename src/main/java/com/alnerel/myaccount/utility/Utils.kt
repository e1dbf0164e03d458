/*
 * Holds app-wide extension helpers for phone and text formatting, regex checks on user input,
 * rounding money up to cents, sorting Retrofit and RxJava errors, and TextView spans.
 * lineStatusText builds on formatAsPhoneNumber, Float.ceilToCents on Double.ceilToCents, and
 * setTextLinkified on toLinkifiedSpannableString. Resource strings and dimensions come from the
 * AppResourceProviders the caller passes in.
 */
package com.alnerel.myaccount.utility

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.webservice.DeprecatedApiException
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Splits on single spaces and changes only each word's first character, so "aBC  def" becomes "ABC
 * Def".
 */
fun String.capitalizeWords() =
    split(" ").joinToString(" ") { it.capitalize() }

fun Throwable.errorCode(): String = if (this is HttpException) code().toString() else ""

fun String.firstInitial(): String = if (isNotNullOrEmpty()) this.substring(0, 1) else ":)"

/**
 * Only exactly ten digits are grouped: "1234567890" passes "123", "456" and "7890" to the resource
 * formatter, and any other text is returned unchanged.
 */
fun CharSequence.formatAsPhoneNumber(resourceProvider: AppResourceProviders): String = if(length == 10 && all { it.isDigit() }) {
    resourceProvider.strings.getFormattedPhoneNumber(
        subSequence(0, 3).toString(),
        subSequence(3, 6).toString(),
        subSequence(6, 10).toString()
    )
} else {
    toString()
}

fun CharSequence.formatTimestampWithLocation(resourceProvider: AppResourceProviders, location: String?): String =
        location?.let {
            resourceProvider.strings.getUsageTimestamp(location, this)
        } ?: this.toString()


/**
 * Uses the last decimal digit, so 23 gives user3, while a negative receiver such as -3 leaves a
 * negative remainder and gets blue_deep.
 */
@ColorRes
fun Int.userColorRes(): Int = when (this % 10) {
    0 -> R.color.user0
    1 -> R.color.user1
    2 -> R.color.user2
    3 -> R.color.user3
    4 -> R.color.user4
    5 -> R.color.user5
    6 -> R.color.user6
    7 -> R.color.user7
    8 -> R.color.user8
    9 -> R.color.user9
    else -> R.color.blue_deep
}

/**
 * Statuses other than the three named show the formatted line number, or an empty string when the
 * number is null.
 */
fun lineStatusText(lineStatus: LineDetailSummary.LineStatus, lineNumber: String?, resourceProvider: AppResourceProviders): String = when (lineStatus) {
    LineDetailSummary.LineStatus.PENDING -> resourceProvider.strings.getNotActivated()
    LineDetailSummary.LineStatus.DEACTIVATED -> resourceProvider.strings.getDeactivated()
    LineDetailSummary.LineStatus.SUSPENDED -> resourceProvider.strings.getSuspended()
    else -> lineNumber?.formatAsPhoneNumber(resourceProvider) ?: ""
}

fun Map<String, String>.getValueOrThrowException(key: String): String =
    this[key] ?: throw NoSuchElementException("key: $key not present in map")

/**
 * True for the exception itself, for a direct member of an RxJava CompositeException, or for an
 * HTTP 426 response.
 */
fun Throwable.isDeprecatedApiException() = this is DeprecatedApiException
        || (this is CompositeException && exceptions.firstOrNull { it is DeprecatedApiException } != null)
        || (this is HttpException && code() == 426)

fun Throwable.isErrorCode404(): Boolean = this is HttpException && code() == 404
fun Throwable.isErrorCode421(): Boolean = this is HttpException && code() == 421
fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

/**
 * Fails on a run of more than maxConsecutiveDigitCount digits or on more than maxDigitCount digits
 * in all. With limits 5 and 3, "1234 Main" fails and "12 A 34 B 5" passes.
 */
fun String.isValidAddressField(maxDigitCount: Int, maxConsecutiveDigitCount: Int): Boolean {
    val pattern = """(?<!\d)\d{${maxConsecutiveDigitCount + 1},}(?!\d)|(\D*\d){${maxDigitCount + 1},}"""
    val matcher = Pattern.compile(pattern).matcher(this)
    return !matcher.find()
}

/**
 * Tests the Float's toString form, so "12.5" passes, while three decimals, a sign or exponent form
 * such as "1.0E10" fail.
 */
fun Float.isValidCurrencyAmount() = Pattern.compile("(0|[1-9]+[0-9]*)?(\\.[0-9]{0,2})?").matcher(this.toString()).matches()

fun String.isValidEmail(): Boolean = (!TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches())

/**
 * Accepts ten digits, with optional parentheses around the first three and one optional dash or
 * space between groups, e.g. "(123) 456-7890".
 */
fun String.isValidPhoneNumber(): Boolean = Pattern.compile("^\\(?([0-9]{3})\\)?[-\\s]?([0-9]{3})[-\\s]?([0-9]{4})\$").matcher(this).matches()

/**
 * Rounds toward positive infinity, so 1.231 becomes 1.24 and -1.239 becomes -1.23, and null
 * becomes 0.0.
 */
fun Double?.ceilToCents(): Float = BigDecimal.valueOf(this ?: 0.0).setScale(2, RoundingMode.CEILING).toFloat()
/**
 * Going through toString keeps the short decimal: 1.1f widened directly is 1.10000002..., which
 * would ceil to 1.11.
 */
fun Float?.ceilToCents() = this?.toString()?.toDouble().ceilToCents()

/**
 * Rounds to the nearest hundredth: 1.234 becomes 1.23 and 1.236 becomes 1.24.
 */
fun Double.nearestHundred(): Double = Math.round(this * 100) / 100.0

// Strips parentheses, spaces and dashes from a formatted phone number.
fun CharSequence.resetPhoneFormat(): String = this.replace("[() -]".toRegex(), "")

/**
 * Below API 29, the call resolves to Drawable's own two-argument member, not back to this
 * extension.
 */
fun Drawable.setColorFilter(@ColorInt color: Int) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

fun TextView.setUnicodedText(text: String) =
    setText(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Newlines become <br> because HTML parsing would collapse them into spaces.
            Html.fromHtml(text.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    )

fun TextView.setTextLinkified(linkifiedTextModel: LinkifiedTextModel) {
    // Without LinkMovementMethod, taps never reach the ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
    setText(linkifiedTextModel.toLinkifiedSpannableString(), TextView.BufferType.SPANNABLE)
}

fun LinkifiedTextModel.toLinkifiedSpannableString(): SpannableString =
    SpannableString("${prefix ?: ""}$link${suffix ?: ""}").apply {
        linkColor?.let {
            val prefixLength = prefix?.length ?: 0
            setSpan(ForegroundColorSpan(it), prefixLength, prefixLength + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        linkBehavior?.let {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }
            setSpan(clickableSpan, prefix?.length ?: 0, (prefix?.length ?: 0) + link.length, 0)
        }
    }

/**
 * Uses the default locale, so the decimal separator may not be a dot.
 */
fun Float.formatTwoDecimals(): String = String.format("%.2f", this)

/**
 * Returns the array itself when every field has text, and null otherwise: ("a", "") gives null,
 * and no arguments give an empty array.
 */
fun nullIfAnyEmpty(vararg fields: String?) = fields.takeUnless {
    it.any { field -> field.isNullOrEmpty() }
}

@JvmOverloads
fun String.withBulletPoint(
    resourceProvider: AppResourceProviders,
    gapWidth: Int? = null,
    bulletColor: Int? = null,
    bulletRadius: Int? = null,
    useCustomColor: Boolean? = null
): SpannableString {
    val spannableString = SpannableString(this)
    // Null options fall back to resource dimensions, black and no custom color, and the inclusive
    // span covers the whole string.
    spannableString.setSpan(
        BulletPointSpan(
            bulletRadius = bulletRadius ?: resourceProvider.dimens.radius3(),
            gapWidth = gapWidth ?: resourceProvider.dimens.gapWidth15(),
            color = bulletColor ?: Color.BLACK,
            useCustomColor = useCustomColor ?: false
        ),
        0,
        spannableString.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    return spannableString
}
