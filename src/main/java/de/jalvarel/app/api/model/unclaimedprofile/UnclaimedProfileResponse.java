/*
 * Pairs an UnclaimedProfileResponseData with its list of HoodDetailOutput entries under the JSON
 * keys unclaimed_profile and linked_hoods, and provides a builder and a Gson adapter for the pair.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class UnclaimedProfileResponse {

    public static TypeAdapter<UnclaimedProfileResponse> typeAdapter(final Gson gson) {
        return new AutoValue_UnclaimedProfileResponse.GsonTypeAdapter(gson);
    }

    /**
     * The builder starts with an empty mutable ArrayList, so build() succeeds when setLinkedHoods
     * is never called; calling it replaces that list rather than adding to it.
     */
    public static Builder builder() {
        return new $AutoValue_UnclaimedProfileResponse.Builder().setLinkedHoods(new ArrayList<>());
    }

    @NonNull
    @SerializedName("unclaimed_profile")
    public abstract UnclaimedProfileResponseData getUnclaimedProfile();

    @NonNull
    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setUnclaimedProfile(UnclaimedProfileResponseData value);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> value);

        public abstract UnclaimedProfileResponse build();
    }
}
