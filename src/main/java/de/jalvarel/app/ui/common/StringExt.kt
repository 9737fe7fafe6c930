/*
 * Builds styled, tappable or badge-decorated text for Android views and reads small values out of
 * strings. Most span helpers take a start index that callers usually get from indexOf, skip a
 * negative start, and layer spans over the range: a bold or semi-bold typeface from boldSpan or
 * semiBoldSpan, a colour, and a click handler. They return the same receiver, so calls can be
 * chained. The other helpers parse ids from URI text, test string shapes and map a family status
 * code to its label.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import de.jalvarel.app.R
import de.jalvarel.app.ui.navigation.Navigator

/**
 * Takes the text after the first match of pattern and cuts it at the first "?" or "/"; a null
 * receiver or a missing pattern gives an empty string. Example: "app/user/42?x=1" with "user/"
 * gives "42".
 */
fun String?.idFromIntentDataUri(pattern: String) =
    this?.takeIf { it.contains(pattern) }?.substringAfter(pattern)?.substringBefore("?")?.substringBefore("/") ?: ""

/**
 * Like idFromIntentDataUri, but it also cuts at "&" and gives null rather than an empty string.
 * Example: "a/q=5&b=2" with "q=" gives "5".
 */
fun String?.paramFromIntentDataUri(pattern: String) =
    this?.takeIf { it.contains(pattern) }?.substringAfter(pattern)?.substringBefore("&")?.substringBefore("?")?.substringBefore("/")

/**
 * The font is loaded once, when the span is made, and set for both measuring and drawing, so the
 * laid-out width matches the drawn glyphs.
 */
fun boldSpan(context: Context): MetricAffectingSpan {
    val customTypeface = ResourcesCompat.getFont(context, R.font.inter_bold)
    return object : MetricAffectingSpan() {
        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.typeface = customTypeface
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = customTypeface
        }
    }
}

/**
 * Same as boldSpan, but with the semi-bold font.
 */
fun semiBoldSpan(context: Context): MetricAffectingSpan {
    val customTypeface = ResourcesCompat.getFont(context, R.font.inter_semibold)
    return object : MetricAffectingSpan() {
        override fun updateMeasureState(textPaint: TextPaint) {
            textPaint.typeface = customTypeface
        }

        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = customTypeface
        }
    }
}

/**
 * Styles only the first match of text, and does nothing if it is absent. Example: "Hello World"
 * with "World" spans 6 to 11.
 */
fun SpannableString.semiBoldText(context: Context, text: String): SpannableString {
    val start = indexOf(text)
    val end = start + text.length

    if (start >= 0 && end <= length) {
        setSpan(semiBoldSpan(context), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return this
}

/**
 * Only the length of spanText is used, and "length" below is really the exclusive end index. Bold,
 * colour and an underlined click span share one range. The INCLUSIVE_INCLUSIVE flags make text
 * inserted at either edge join the span.
 */
fun SpannableString.setBoldClickableSpan(spanText: String, start: Int, context: Context, onClick: (View) -> Unit): SpannableString {
    if (start >= 0) {
        val length = start + spanText.length
        setSpan(boldSpan(context), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(ForegroundColorSpan(context.getColor(R.color.olive1)), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    onClick.invoke(view)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            },
            start,
            length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    return this
}

/**
 * Same three spans as the SpannableString version, for a builder.
 */
fun SpannableStringBuilder.setBoldClickableSpan(spanText: String, start: Int, context: Context, onClick: (View) -> Unit): SpannableStringBuilder {
    if (start >= 0) {
        val length = start + spanText.length
        setSpan(boldSpan(context), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(ForegroundColorSpan(context.getColor(R.color.olive1)), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick.invoke(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    return this
}

/**
 * color is a colour resource id, resolved through getColor.
 */
fun SpannableString.boldColorSpan(spanText: String, start: Int, context: Context, color: Int = R.color.olive1): SpannableString {
    if (start >= 0) {
        val length = start + spanText.length
        setSpan(boldSpan(context), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(ForegroundColorSpan(context.getColor(color)), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return this
}

/**
 * Fixed blue5 variant of boldColorSpan.
 */
fun SpannableString.boldBlue5Span(spanText: String, start: Int, context: Context): SpannableString {
    if (start >= 0) {
        val length = start + spanText.length
        setSpan(boldSpan(context), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(ForegroundColorSpan(context.getColor(R.color.blue5)), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return this
}

// With ensureNotSubWord the text must stand between spaces; the span then starts after the leading space
fun CharSequence.setBoldClickableSpan(spanText: String, ensureNotSubWord: Boolean, context: Context, onClick: (View) -> Unit) =
    SpannableString(this).run {
        // Copies the receiver and styles only the first match. Example: in "scat cat end", plain
        // search finds index 1 inside "scat", while the flag finds " cat " at 4 and starts at 5. A
        // word at the very start or end has no surrounding spaces, so it is not found.
        setBoldClickableSpan(
            spanText,
            if (ensureNotSubWord) indexOf(" $spanText ").let { if (it >= 0) it + 1 else -1 } else indexOf(spanText),
            context,
            onClick
        )
    }

/**
 * Makes the given range open the user's profile when tapped; it keeps the text's own colour and
 * draws no underline. A negative start (text not found) adds nothing.
 */
fun SpannableString.clickOpenUserProfileSpan(start: Int, length: Int, userId: String): SpannableString {
    if (start >= 0) {
        // Here length is a character count, so the range ends at start + length.
        setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                Navigator.getInstance().goToProfile(view.context, userId)
            }

            override fun updateDrawState(ds: TextPaint) = Unit
        }, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}

/**
 * Bold only, with no colour or click.
 */
fun SpannableStringBuilder.setBoldSpan(context: Context, spanText: String, start: Int): SpannableStringBuilder {
    if (start >= 0) {
        val length = start + spanText.length
        setSpan(boldSpan(context), start, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
    return this
}

/**
 * These four wrappers differ only in the drawable they pass to addBadge.
 */
fun SpannableString.addBenImageSpan(context: Context, benSpanPos: Int) = addBadge(context, benSpanPos, R.drawable.ic_ben_16)

fun SpannableString.addFordererImageSpan(context: Context, benSpanPos: Int) = addBadge(context, benSpanPos, R.drawable.ic_forderer_16)

fun SpannableString.addSponsorImageSpan(context: Context, benSpanPos: Int) = addBadge(context, benSpanPos, R.drawable.ic_premium_16)

fun SpannableString.addOrgSupporterImageSpan(context: Context, benSpanPos: Int) = addBadge(context, benSpanPos, R.drawable.ic_org_supporter_16)

/**
 * Draws the single character at benSpanPos as the drawable, at its intrinsic size and on the
 * baseline. It adds nothing if the drawable can't be loaded. It returns Unit, so it can't be
 * chained.
 */
fun SpannableString.addBadge(context: Context, benSpanPos: Int, @DrawableRes resId: Int) {
    ContextCompat.getDrawable(context, resId)?.let {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), benSpanPos, (benSpanPos + 1), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

/**
 * The code and label arrays are read as parallel lists: a code's index picks the label at that
 * index. Example: the code at index 2 gives the third label. An unknown code gives the no_answer
 * string.
 */
fun Context.getFamilyStatus(familyStatusCode: String): String {
    val validStatuses = this.resources.getStringArray(R.array.family_status_codes)
    return validStatuses.indexOf(familyStatusCode).takeIf { it >= 0 }?.let { index ->
        this.resources.getStringArray(R.array.family_status_array)[index]
    } ?: this.getString(R.string.no_answer)
}

/**
 * A case-sensitive prefix test over three link-host prefixes, for both http and https.
 */
val String.isShortenedLink: Boolean
    get() =
        startsWith("https://lnk.") || startsWith("http://lnk.") ||
            startsWith("https://lisa-lnk.") || startsWith("http://lisa-lnk.") ||
            startsWith("https://bart-lnk.") || startsWith("http://bart-lnk.")

/**
 * True only for one or more ASCII digits; an empty string, a sign or a space fails.
 */
val String.isNumber: Boolean
    get() = this.matches("^[0-9]+$".toRegex())

/**
 * Unlike isNumber, this accepts a leading sign and rejects values outside the Int range. Example:
 * "-5" passes here but not isNumber; "99999999999" passes isNumber but not here.
 */
fun String.isInt(): Boolean {
    return this.toIntOrNull() != null
}
