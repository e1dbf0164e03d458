/*
 * Stateless helpers shared across the app: text formatting for names, phone numbers, amounts and
 * timestamps, checks that classify errors by type or HTTP status, input validators, and builders
 * that turn strings into styled or clickable spans. Helpers that need localized text or dimensions
 * read them from the AppHelpers passed in.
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
import com.alnerel.myaccount.AppHelpers
import com.alnerel.myaccount.R
import com.alnerel.myaccount.component.model.LineDetailSummary
import com.alnerel.myaccount.component.model.LinkifiedTextModel
import com.alnerel.myaccount.webservice.DeprecatedApiException
import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import kotlin.math.ceil

/**
 * Splits on single spaces, so "hello world" becomes "Hello World" and extra spaces are kept.
 */
fun String.capitalizeWords() = this
    .split(" ")
    .joinToString(" ", transform = String::capitalize)

/**
 * Gives the HTTP status as text, e.g. "404"; other throwables give an empty string.
 */
fun Throwable.errorCode(): String {
    return when(this) {
        is HttpException -> code().toString()
        else -> ""
    }
}

/**
 * "Ann" gives "A"; an empty string gives the ":)" placeholder.
 */
fun String.firstInitial(): String {
    return if (isNotNullOrEmpty()) {
        substring(0, 1)
    } else ":)"
}

fun CharSequence.formatAsPhoneNumber(
    resourceProvider: AppHelpers
): String {
    // Only exactly ten digits are split 3-3-4, e.g. "5551234567" into "555", "123", "4567";
    // anything else is returned unchanged.
    if (length == 10 && all { it.isDigit() }) {
        return resourceProvider.strings.getFormattedPhoneNumber(
            subSequence(0, 3).toString(),
            subSequence(3, 6).toString(),
            subSequence(6, 10).toString()
        )
    }
    return toString()
}

fun CharSequence.formatTimestampWithLocation(
    resourceProvider: AppHelpers,
    location: String?
): String {

    // Stays the bare timestamp when location is null or the resource lookup returns null.
    var timeStamp = toString()

    location?.let {
        resourceProvider.strings.getTimestampWithLocation(it, this)?.let { timeStamp = it }
    }

    return timeStamp
}

fun lineStatusText(
    lineStatus: LineDetailSummary.LineStatus,
    phoneNumber: String?,
    resourceProvider: AppHelpers
): String {
    // Three statuses show a label; any other status shows the formatted number, or an empty string
    // when the number is null.
    return when (lineStatus) {
        LineDetailSummary.LineStatus.PENDING -> {
            resourceProvider.strings.getNotActivated()
        }
        LineDetailSummary.LineStatus.DEACTIVATED -> {
            resourceProvider.strings.getDeactivated()
        }
        LineDetailSummary.LineStatus.SUSPENDED -> {
            resourceProvider.strings.getSuspended()
        }
        else -> {
            phoneNumber?.let { it.formatAsPhoneNumber(resourceProvider) } ?: ""
        }
    }
}

/**
 * A missing key throws NoSuchElementException naming that key instead of returning null.
 */
fun Map<String, String>.getValueOrThrowException(key: String) =
    this[key] ?: throw NoSuchElementException("key: $key not present in map")


/**
 * Only direct children of a CompositeException are checked; an HttpException with status 426 also
 * counts.
 */
fun Throwable.isDeprecatedApiException(): Boolean {
    return when (this) {
        is DeprecatedApiException -> true
        is CompositeException -> exceptions.any { it is DeprecatedApiException }
        is HttpException -> code() == 426
        else -> false
    }
}

fun Throwable.isErrorCode404() = (this is HttpException) && code() == 404

fun Throwable.isErrorCode421() = (this is HttpException) && code() == 421

fun String?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}

/**
 * Matches the Float's text form, so 12.5 passes but 1.234 fails; exponent forms such as 1.0E10
 * never match.
 */
fun Float.isValidAmount() = Pattern
    .compile("(0|[1-9]+[0-9]*)?(\\.[0-9]{0,2})?")
    .matcher(toString())
    .matches()

fun String.isValidEmail() =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Accepts ten digits with optional area-code parentheses and an optional dash or space between
 * groups, e.g. "(555) 123-4567".
 */
fun String.isValidPhoneNumber() = this.matches(Regex("^\\(?([0-9]{3})\\)?[-\\s]?([0-9]{3})[-\\s]?([0-9]{4})\$"))

/**
 * Given a [Double] rounds it up to two decimal places
 * For example:
 * Double.roundUpToCents(1.41999999) = 1.42
 * Double.roundUpToCents(null) = 0
 */
fun Double?.roundUpToCents(): Float {
    // Null counts as 0.0. Rounds the decimal form of the value up, e.g. 1.411 gives 1.42.
    return BigDecimal.valueOf(this ?: 0.0).setScale(2, RoundingMode.CEILING).toFloat()
}

/**
 * Given a [Float] rounds it up to two decimal places
 * For example:
 * Float.roundUpToCents(1.41999999) = 1.42
 * Float.roundUpToCents(null) = 0
 */
fun Float?.roundUpToCents(): Float {
    // Converted through its decimal text, so both overloads round the same way.
    return this?.toString()?.toDouble().roundUpToCents()
}

/**
 * "(555) 123-4567" becomes "5551234567".
 */
fun CharSequence.resetPhoneFormat() = replace("[() -]".toRegex(), "")

fun Drawable.setColorFilter(color: Int) {
    // BlendModeColorFilter needs API 29; older devices use the deprecated PorterDuff overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

fun TextView.setTextLinkified(linkifiedTextModel: LinkifiedTextModel) {
    // Without LinkMovementMethod the ClickableSpan would never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    setText(linkifiedTextModel.toLinkifiedSpannableString(), TextView.BufferType.SPANNABLE)
}

fun TextView.setUnicodedText(text: String) {
    // On API 24 and up, newlines become <br> because HTML parsing would collapse them into spaces;
    // the older branch passes the text as is.
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val stringValue = text.replace("\n", "<br>")
        Html.fromHtml(stringValue, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(text)
    }
}

fun LinkifiedTextModel.toLinkifiedSpannableString(): SpannableString {

    // A null prefix or suffix adds nothing; both spans start at the prefix length, e.g. prefix
    // "Tap " and link "here" cover 4 to 8.
    val unspannedString = "${this.prefix ?: ""}${this.link}${this.suffix ?: ""}"

    return SpannableString(unspannedString).also {
        val linkColor = linkColor

        if (linkColor != null) {
            val start = prefix?.length ?: 0

            it.setSpan(
                ForegroundColorSpan(linkColor),
                start,
                start + link.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (linkBehavior != null) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    linkBehavior?.invoke()
                }

                override fun updateDrawState(paint: TextPaint) {
                    super.updateDrawState(paint)
                    // Keeps the default link styling but drops the underline.
                    @Suppress("DEPRECATION")
                    paint.isUnderlineText = false
                }
            }
            val start = prefix?.length ?: 0
            val end = (prefix?.length ?: 0) + link.length
            it.setSpan(clickableSpan, start, end, 0)
        }
    }
}

fun Float.formatTwoDecimals(): String {
    // Uses the default locale, so 3.5f gives "3.50" or "3,50" depending on the device.
    return "%.2f".format(this)
}

fun nullIfAnyEmpty(vararg fields: String?): Array<out String?>? {
    // Returns the same array only when every field has text; zero arguments give back an empty
    // array.
    return if (fields.any { it.isNullOrEmpty() }) null else fields
}

fun String.withBulletPoint(
    resourceProvider: AppHelpers,
    gapWidth: Int?,
    bulletColor: Int?,
    bulletRadius: Int?,
    wantColor: Boolean?
): SpannableString {

    val output = SpannableString(this)

    // Unset options fall back to the dimens radius and gap, black, and no colour; the span covers
    // the whole string.
    output.setSpan(
        BulletPointSpan(
            bulletRadius ?: resourceProvider.dimens.radius3(),
            gapWidth ?: resourceProvider.dimens.gapWidth15(),
            bulletColor ?: Color.BLACK,
            wantColor ?: false
        ),
        0,
        output.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )

    return output
}

fun Int.userColorRes(): Int {
    // Indices 0 to 9 pick a user palette colour; anything else, negatives included, gets
    // blue_deep.
    return when (this) {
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
}
