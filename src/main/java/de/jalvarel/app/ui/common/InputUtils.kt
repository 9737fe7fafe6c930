/*
 * Validates user-entered text such as emails, names, passwords, zip codes, subjects, bodies and
 * prices. Every length check trims characters up to and including the space character first. The
 * trimmed text is then measured in code points through String.codePointCount. A null input always
 * counts as zero length.
 */
package de.jalvarel.app.ui.common

import java.util.Locale
import java.util.regex.Pattern

object InputUtils {
    private const val MIN_LENGTH = 2
    private const val ZIP_CODE_LENGTH = 5

    private const val NAME_MIN_LENGTH = 2
    private const val PASSWORD_MIN_LENGTH = 5
    private const val MAX_LENGTH_CC_SUBJECT = 50
    private const val MAX_LENGTH_BODY = 5000
    private const val MAX_LENGTH_SUBJECT = 250

    @Suppress("SpellCheckingInspection")
    fun isValidEmail(email: String?): Boolean {
        return if (isNullOrEmpty(email)) {
            false
        } else {
            val pattern =
                "[\\p{L}\\p{N}._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{1,32}"
            // isNullOrEmpty has already ruled out null, so the !! cannot fail. The whole trimmed,
            // lowercased string must match, with a top-level domain of 1 to 32 ASCII letters.
            Pattern.compile(pattern)
                .matcher(email?.trim { it <= ' ' }?.lowercase(Locale.ROOT)!!)
                .matches()
        }
    }

    // Lengths are counted in code points, so a non-BMP character counts as one

    fun isValid(field: String?, min: Int): Boolean {
        // For example "  ab " trims to 2 code points and meets NAME_MIN_LENGTH.
        return (field?.trim { it <= ' ' }?.codePointCount() ?: 0) >= min
    }

    fun isValid(field: String?, min: Int, max: Int): Boolean {
        val codePointCount =
            field?.trim { it <= ' ' }?.codePointCount() ?: 0
        // Both bounds are inclusive.
        return !(min > codePointCount || max < codePointCount)
    }

    fun isNullOrEmpty(string: String?): Boolean =
        string == null || string.trim { it <= ' ' }.isEmpty()

    fun isValidName(name: String?): Boolean {
        return isValid(name, NAME_MIN_LENGTH)
    }

    fun isValidPassword(password: String?): Boolean {
        return isValid(password, PASSWORD_MIN_LENGTH)
    }

    fun isValidZipCode(zipCode: String?): Boolean {
        // The length is checked after trimming, but the regex runs on the raw string, so "12345"
        // passes while " 12345" and "1234a" fail.
        return isValid(zipCode, ZIP_CODE_LENGTH, ZIP_CODE_LENGTH) && zipCode?.matches("[0-9]+".toRegex()) ?: false
    }

    fun isValidSubject(subject: String?): Boolean {
        return isValid(subject, MIN_LENGTH, MAX_LENGTH_SUBJECT)
    }

    fun isValidCCSubject(subject: String?): Boolean {
        return isValid(subject, MIN_LENGTH, MAX_LENGTH_CC_SUBJECT)
    }

    fun isValidBody(body: String?): Boolean {
        return isValid(body, MIN_LENGTH, MAX_LENGTH_BODY)
    }

    fun isValidPrice(price: String): Boolean {
        // "0" and negative values fail even though they parse.
        return price.isInt() && price.toInt() > 0
    }
}
