/*
 * Reports whether a verification email was sent. An absent key reads as false.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class SendVerificationEmailResult(
    @SerializedName("verification_email_sent")
    val verificationEmailSent: Boolean = false
)
