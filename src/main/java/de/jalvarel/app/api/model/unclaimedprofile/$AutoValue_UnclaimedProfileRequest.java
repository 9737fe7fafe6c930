/*
 * Holds one required UnclaimedProfileRequestData as an immutable value. The constructor rejects
 * null, the getter returns the stored object, and equality and hashing depend only on that object.
 * Two requests holding equal data therefore compare equal even when they are different subclasses
 * of UnclaimedProfileRequest.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UnclaimedProfileRequest extends UnclaimedProfileRequest {

    private final UnclaimedProfileRequestData unclaimedProfile;

    $AutoValue_UnclaimedProfileRequest(UnclaimedProfileRequestData unclaimedProfile) {
        // Null is refused here so that equals and hashCode can call methods on the field without
        // their own null checks.
        if (unclaimedProfile == null) {
            throw new NullPointerException("Null unclaimedProfile");
        }
        this.unclaimedProfile = unclaimedProfile;
    }

    @Override
    @SerializedName(value = "unclaimed_profile")
    public UnclaimedProfileRequestData getUnclaimedProfile() {
        return unclaimedProfile;
    }

    @Override
    public String toString() {
        return "UnclaimedProfileRequest{"
                + "unclaimedProfile=" + unclaimedProfile
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UnclaimedProfileRequest) {
            UnclaimedProfileRequest that = (UnclaimedProfileRequest) o;
            return this.unclaimedProfile.equals(that.getUnclaimedProfile());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // The multiply-then-XOR step with 1000003 follows the same pattern as the multi-field
        // classes. With one field, the result is 1000003 XOR the data's hash.
        h *= 1000003;
        h ^= this.unclaimedProfile.hashCode();
        return h;
    }

}
