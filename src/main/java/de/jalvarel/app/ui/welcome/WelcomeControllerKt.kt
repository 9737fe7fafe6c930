/*
 * Styles the first occurrence of a phrase inside a SpannableString. The given click handler, an
 * olive foreground color and a bold span all cover the same range. WelcomeController uses it for
 * the terms and privacy links.
 */
package de.jalvarel.app.ui.welcome

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import de.jalvarel.app.R
import de.jalvarel.app.ui.common.boldSpan

internal fun SpannableString.setClickableSpanOnPhrase(context: Context, clickableSpan: ClickableSpan, phrase: String) {
    val startPhrasePosition = indexOf(phrase)
    val INCLUSIVE_EXCLUSIVE = Spannable.SPAN_INCLUSIVE_EXCLUSIVE

    // indexOf returns -1 when the phrase is absent, which leaves the text unstyled. For example, a
    // phrase of length 5 found at 10 covers 10 up to 15, with the end exclusive.
    if (startPhrasePosition > -1) {
        setSpan(clickableSpan, startPhrasePosition, startPhrasePosition + phrase.length, INCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(context.getColor(R.color.olive1)), startPhrasePosition, startPhrasePosition + phrase.length, INCLUSIVE_EXCLUSIVE)
        setSpan(boldSpan(context), startPhrasePosition, startPhrasePosition + phrase.length, INCLUSIVE_EXCLUSIVE)
    }
}
