package de.jalvarel.app.ui.common

import io.reactivex.functions.Function

/**
 * Removes leading and trailing spaces, line feeds and other control characters from the
 * entered text and keeps the result in [text].
 */
class CharsToTrimTextWatcher : Function<CharSequence, String> {
    var text = ""
        private set

    /**
     * Pad characters are those with code up to ' '. Example: "  ab\n" stops st at 2 and len at 4,
     * giving "ab"; all-blank input gives "".
     */
    override fun apply(t: CharSequence): String {
        val textStr = t.toString()
        var len = textStr.length
        var st = 0
        var padStart = false
        while (st <= len - 1) {
            // First st moves forward past padding; after the first other character, len moves back
            // from the end.
            val padChar: Char = textStr[if (padStart) len - 1 else st]
            val isPadChar: Boolean = padChar.code <= ' '.code
            if (padStart) {
                if (isPadChar) {
                    len--
                } else {
                    break
                }
            } else {
                if (isPadChar) {
                    st++
                } else {
                    padStart = true
                }
            }
        }
        this.text = textStr.subSequence(st, len).toString()
        return this.text
    }
}
