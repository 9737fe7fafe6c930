/*
 * Describes an unclaimed profile as returned in JSON: eighteen properties, each bound to its
 * snake_case key, built through Builder and read or written by the nested GsonTypeAdapter from
 * typeAdapter(). recommendationsCount, website and phone are @Nullable and may be absent. All the
 * others, isDeleted included, must be set when build() runs.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Location;

import java.util.List;

@AutoValue
public abstract class UnclaimedProfileResponseData {

    /**
     * Presets isDeleted to false because that property is required yet may be absent from the
     * JSON. The adapter's read starts from this builder, so a payload without is_deleted still
     * builds with false, while every other required property must come from the payload.
     */
    public static Builder builder() {
        return new $AutoValue_UnclaimedProfileResponseData.Builder().setIsDeleted(false);
    }

    /**
     * Each call creates a new adapter, with its own empty delegate caches, bound to the given
     * Gson.
     */
    public static TypeAdapter<UnclaimedProfileResponseData> typeAdapter(final Gson gson) {
        return new AutoValue_UnclaimedProfileResponseData.GsonTypeAdapter(gson);
    }

    @NonNull
    @SerializedName("id")
    public abstract String getId();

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
     * addr_add0 holds the first extra address line and addr_add1 the second.
     */
    @NonNull
    @SerializedName("addr_add0")
    public abstract String getAddressExtraLine1();

    @NonNull
    @SerializedName("addr_add1")
    public abstract String getAddressExtraLine2();

    @NonNull
    @SerializedName("house_number")
    public abstract String getHouseNumber();

    @NonNull
    @SerializedName("shadow_user_id")
    public abstract String getShadowUserId();

    @NonNull
    @SerializedName("location")
    public abstract Location getLocation();

    @NonNull
    @SerializedName("tier1")
    public abstract String getTier1();

    @NonNull
    @SerializedName("tier2")
    public abstract String getTier2();

    /**
     * Nullable: when the key is missing or null, read leaves it unset and build() still succeeds.
     */
    @Nullable
    @SerializedName("recommendations_count")
    public abstract Integer getRecommendationsCount();

    @Nullable
    @SerializedName("website")
    public abstract String getWebsite();

    /**
     * Bound to contact_phone rather than phone.
     */
    @Nullable
    @SerializedName("contact_phone")
    public abstract String getPhone();

    @NonNull
    @SerializedName("hood_id")
    public abstract String getHoodId();

    /**
     * Required: an empty JSON array is enough, but a missing or null badges key makes build()
     * fail.
     */
    @NonNull
    @SerializedName("badges")
    public abstract List<String> getBadges();

    @SerializedName("is_deleted")
    public abstract Boolean getIsDeleted();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String value);

        public abstract Builder setTitle(String value);

        public abstract Builder setZipCode(String value);

        public abstract Builder setCity(String value);

        public abstract Builder setStreet(String value);

        public abstract Builder setAddressExtraLine1(String value);

        public abstract Builder setAddressExtraLine2(String value);

        public abstract Builder setHouseNumber(String value);

        public abstract Builder setShadowUserId(String value);

        public abstract Builder setLocation(Location value);

        public abstract Builder setTier1(String value);

        public abstract Builder setTier2(String value);

        public abstract Builder setRecommendationsCount(Integer value);

        public abstract Builder setWebsite(String value);

        public abstract Builder setPhone(String value);

        public abstract Builder setHoodId(String value);

        public abstract Builder setBadges(List<String> value);

        public abstract Builder setIsDeleted(Boolean value);

        public abstract UnclaimedProfileResponseData build();
    }
}
