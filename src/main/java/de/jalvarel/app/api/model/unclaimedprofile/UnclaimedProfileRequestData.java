/*
 * Holds the ten string properties sent for an unclaimed profile, each tied to its JSON key.
 * Instances are made only through Builder and serialized with the adapter from typeAdapter(). None
 * is marked @Nullable, so every one is required.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UnclaimedProfileRequestData {

    public static Builder builder() {
        return new $AutoValue_UnclaimedProfileRequestData.Builder();
    }

    public static TypeAdapter<UnclaimedProfileRequestData> typeAdapter(final Gson gson) {
        return new AutoValue_UnclaimedProfileRequestData.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key is google_place_id although the property is googleId.
     */
    @NonNull
    @SerializedName("google_place_id")
    public abstract String getGoogleId();

    @NonNull
    @SerializedName("title")
    public abstract String getTitle();

    @NonNull
    @SerializedName("zip_code")
    public abstract String getZipCode();

    @NonNull
    @SerializedName("city")
    public abstract String getCity();

    @NonNull
    @SerializedName("street")
    public abstract String getStreet();

    /**
     * Sent as addr_add0 and addr_add1, the same keys the response data uses for its two extra
     * address lines.
     */
    @NonNull
    @SerializedName("addr_add0")
    public abstract String getAdditionalAddress0();

    @NonNull
    @SerializedName("addr_add1")
    public abstract String getAdditionalAddress1();

    @NonNull
    @SerializedName("house_number")
    public abstract String getHouseNumber();

    @NonNull
    @SerializedName("tier1")
    public abstract String getTier1();

    @NonNull
    @SerializedName("tier2")
    public abstract String getTier2();

    /**
     * Setters return the builder for chaining, and passing null to any of them fails at once.
     * build() throws IllegalStateException if any of the ten setters was never called, for example
     * when no house number is given.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setGoogleId(String value);

        public abstract Builder setTitle(String value);

        public abstract Builder setZipCode(String value);

        public abstract Builder setCity(String value);

        public abstract Builder setStreet(String value);

        public abstract Builder setAdditionalAddress0(String value);

        public abstract Builder setAdditionalAddress1(String value);

        public abstract Builder setHouseNumber(String value);

        public abstract Builder setTier1(String value);

        public abstract Builder setTier2(String value);

        public abstract UnclaimedProfileRequestData build();
    }
}
