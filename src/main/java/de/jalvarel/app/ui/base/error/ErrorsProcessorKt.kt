/*
 * Turns the server's error key strings into string resources, giving a more specific message than
 * the HTTP status alone. The JvmName annotation sets the name of the Java class that holds this
 * top-level extension, so Java callers use that name.
 */
@file:JvmName("ErrorsProcessorKt")

package de.jalvarel.app.ui.base.error

import de.jalvarel.app.R
import de.jalvarel.app.api.NetworkErrorKey

/**
 * Matching uses exact, case-sensitive string equality, so a key with different casing or any
 * unlisted key returns null. ProcessedError then falls back to the error type's own message.
 * Several keys share one resource: for example, "post_is_closed" and "base:post_is_closed" both
 * give post_is_closed. Likewise, "phone_hash:taken" and "phone_number:already_exists" both give
 * the phone-taken message. This lets prefixed and unprefixed forms of the same error show
 * identical text.
 */
fun NetworkErrorKey.parseJalvarelErrorMessage(): Int? {
    return when (key) {
        "title:taken" -> R.string.error_group_title_taken
        "user_not_found" -> R.string.error_user_not_found
        "no_neighborly_content" -> R.string.content_deleted_not_neighbourly_content
        "already_incoming_request_from_this_user" -> R.string.partner_request_error
        "phone_number:invalid", "phone_number:blank" -> R.string.verification_sms_errors_invalid
        "phone_hash:taken" -> R.string.verification_sms_errors_phone_taken
        "phone_number:already_exists" -> R.string.verification_sms_errors_phone_taken
        "advertisement" -> R.string.content_deleted_advertisement
        "politics" -> R.string.content_deleted_politics
        "breaks_golden_rules" -> R.string.content_deleted_break_golden_rules
        "breaks_posting_guidelines" -> R.string.content_deleted_breaks_rules
        "email:taken" -> R.string.email_exists
        "email:not_found" -> R.string.unknown_email_body
        "sms_code:sms_verification_not_available" -> R.string.verification_sms_errors_sms_verification_not_available
        "sms_code:wrong_token_provided", "sms_code:verification_failed" -> R.string.verification_sms_errors_wrong_code_provided
        "sms_code:already_verified" -> R.string.verification_sms_errors_already_verified
        "sms_code:verification_sms_not_found", "sms_code:only_one_verification_code_per_verification_sms_allowed",
        "base:aws_unreachable" -> R.string.verification_sms_errors_default
        "sms_code:too_many_requests" -> R.string.verification_sms_errors_too_many_requests
        "post_is_closed" -> R.string.post_is_closed
        "base:post_is_closed" -> R.string.post_is_closed
        "base:auth_fail" -> R.string.auth_fail
        "auth_fail" -> R.string.auth_fail
        "is_deleted" -> R.string.content_deleted
        "content_deleted" -> R.string.content_deleted
        "no_links" -> R.string.no_links
        "user_already_got_invited" -> R.string.user_already_got_invited
        else -> null
    }
}
