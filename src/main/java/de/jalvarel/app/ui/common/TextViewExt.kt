/*
 * Shows text in a TextView at once and then swaps in the emoji-processed version once EmojiCompat
 * is ready; it also parses HTML in legacy mode.
 */
package de.jalvarel.app.ui.common

import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat

fun TextView.setTextWithEmoji(charSequence: CharSequence) {
    text = charSequence
    EmojiCompat.get().registerInitCallback(object : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            text = EmojiCompat.get().process(charSequence)
        }
        // On failure the unprocessed text stays shown.
        override fun onFailed(throwable: Throwable?) {}
    })
}

fun fromHtml(html: String): Spanned {
    return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
