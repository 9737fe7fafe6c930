/*
 * Who verified a profile and by which numbered method. The method defaults to 0, and both verifier
 * strings default to empty.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

data class UserProfileVerificationInformation(
    @SerializedName("verification_method")
    val verificationMethod: Int = 0,
    @SerializedName("verified_by_user_id")
    val verifiedByUserId: String = "",
    @SerializedName("verified_by_username")
    val verifiedByUsername: String = ""
)
