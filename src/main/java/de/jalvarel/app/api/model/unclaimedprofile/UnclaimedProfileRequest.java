/*
 * Wraps one UnclaimedProfileRequestData under the single JSON key unclaimed_profile. create()
 * builds the wrapper from that value, which must not be null, and typeAdapter() supplies the Gson
 * adapter for it.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UnclaimedProfileRequest {
    public static UnclaimedProfileRequest create(final UnclaimedProfileRequestData unclaimedProfile) {
        return new AutoValue_UnclaimedProfileRequest(unclaimedProfile);
    }

    public static TypeAdapter<UnclaimedProfileRequest> typeAdapter(final Gson gson) {
        return new AutoValue_UnclaimedProfileRequest.GsonTypeAdapter(gson);
    }

    @NonNull
    @SerializedName("unclaimed_profile")
    public abstract UnclaimedProfileRequestData getUnclaimedProfile();
}
