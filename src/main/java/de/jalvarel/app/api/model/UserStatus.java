/*
 * Account state as sent in JSON: identifiers, the authentication token, verification flags and
 * methods, ban and block details, muted users and messages, pending group requests and the
 * embedded profile. builder() presets the flags, lists and block strings, so a hand-built instance
 * starts as an unbanned, unverified account with an open hood. Identifiers, token, business and
 * organization flags, verification methods and profile stay unset and must be supplied before
 * build().
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class UserStatus {

    public static TypeAdapter<UserStatus> typeAdapter(Gson gson) {
        return new AutoValue_UserStatus.GsonTypeAdapter(gson);
    }

    /**
     * Thirteen of the twenty-one properties are preset. Two flags default to true, isHoodOpen and
     * isPostcardVerificationAllowed, while banned and every pending or verified flag default to
     * false. Block reason and block-until default to the empty string rather than null, which
     * these non-nullable properties do not accept. The four id lists start empty.
     */
    public static Builder builder() {
        return new $AutoValue_UserStatus.Builder()
            .setIsBanned(false)
            .setIsHoodOpen(true)
            .setIsAddressVerified(false)
            .setIsEmailVerified(false)
            .setIsVerificationPending(false)
            .setMutedUserIds(new ArrayList<String>())
            .setMutedHoodMessageIds(new ArrayList<String>())
            .setBlockedUntil("")
            .setBlockReason("")
            .setStrangeFields(new ArrayList<String>())
            .setGroupsWithPendingRequest(new ArrayList<String>())
            .setIsPostcardVerificationPending(false)
            .setIsPostcardVerificationAllowed(true)
            ;
    }

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("hash_id")
    public abstract String getHashId();

    @SerializedName("details_changed")
    public abstract String getDetailsChanged();

    /**
     * has_organization and has_business are boxed Boolean, unlike the primitive verification and
     * ban flags, and they have no preset, so they must be set explicitly.
     */
    @SerializedName("has_organization")
    public abstract Boolean getHasOrganization();

    @SerializedName("has_business")
    public abstract Boolean getHasBusiness();

    @SerializedName("authentication_token")
    public abstract String getAuthenticationToken();

    /**
     * These flags are primitive boolean, so a built instance never holds null for them.
     */
    @SerializedName("is_verification_pending")
    public abstract boolean getIsVerificationPending();

    @SerializedName("is_email_verified")
    public abstract boolean getIsEmailVerified();

    @SerializedName("is_address_verified")
    public abstract boolean getIsAddressVerified();

    @SerializedName("verification_methods")
    public abstract VerificationMethods getVerificationMethods();

    @SerializedName("is_banned")
    public abstract boolean getIsBanned();

    /**
     * core_block_reason maps to getBlockReason and core_block_until to getBlockedUntil; both are
     * held as plain strings, with no date parsing here.
     */
    @SerializedName("core_block_reason")
    public abstract String getBlockReason();

    @SerializedName("core_block_until")
    public abstract String getBlockedUntil();

    @SerializedName("is_hood_open")
    public abstract boolean getIsHoodOpen();

    @SerializedName("muted_user_ids")
    public abstract List<String> getMutedUserIds();

    @SerializedName("muted_hood_message_ids")
    public abstract List<String> getMutedHoodMessageIds();

    @SerializedName("strange_fields")
    public abstract List<String> getStrangeFields();

    /**
     * Maps the long JSON key to a shorter Java name; the list holds hood group ids as strings.
     */
    @SerializedName("hood_group_ids_with_pending_membership_request")
    public abstract List<String> getGroupsWithPendingRequest();

    @SerializedName("is_postcard_verification_pending")
    public abstract boolean getIsPostcardVerificationPending();

    @SerializedName("is_postcard_verification_allowed")
    public abstract boolean getIsPostcardVerificationAllowed();

    @SerializedName("profile")
    public abstract ProfileDto getProfileDto();


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setHashId(String hashId);

        public abstract Builder setDetailsChanged(String detailsChanged);

        public abstract Builder setHasBusiness(Boolean hasBusiness);

        public abstract Builder setHasOrganization(Boolean hasOrg);

        public abstract Builder setAuthenticationToken(String token);

        public abstract Builder setIsVerificationPending(boolean isVerificationPending);

        public abstract Builder setIsEmailVerified(boolean isEmailVerified);

        public abstract Builder setIsAddressVerified(boolean isAddressVerified);

        public abstract Builder setVerificationMethods(VerificationMethods verMethods);

        public abstract Builder setIsBanned(boolean isBanned);

        public abstract Builder setBlockReason(String blockReason);

        public abstract Builder setBlockedUntil(String blockedUntil);

        public abstract Builder setIsHoodOpen(boolean isHoodOpen);

        public abstract Builder setMutedUserIds(List<String> mutedUserIds);

        public abstract Builder setMutedHoodMessageIds(List<String> mutedHoodMessageIds);

        public abstract Builder setStrangeFields(List<String> strangeFields);

        public abstract Builder setGroupsWithPendingRequest(List<String> groupsWithPendingRequest);

        public abstract Builder setIsPostcardVerificationPending(boolean isPostCardVerPending);

        public abstract Builder setIsPostcardVerificationAllowed(boolean isPostCardVerAllowed);

        public abstract Builder setProfileDto(ProfileDto profileDto);

        public abstract UserStatus build();
    }

}
