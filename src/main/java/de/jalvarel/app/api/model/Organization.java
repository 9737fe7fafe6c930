/*
 * Models an organization profile: identity and contact details, an address split into street,
 * house number, zip code and city, a location and hood id, two tier strings, badges, a deletion
 * flag, a recommendation count and the ids of the hoods it can reach. Images come as two pairs,
 * each an original URL plus PhotoTransformParams: one pair for the cover and one, under the
 * "shadow_photo" keys, for the logo. builder() presets the recommendation count to 0 and the
 * reachable hood ids to an empty list. No property is @Nullable, so every other property must be
 * set with a non-null value before build().
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for an organization profile.
 */
@AutoValue
public abstract class Organization {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("contact_name")
    public abstract String getContactName();

    @SerializedName("contact_phone")
    public abstract String getContactPhone();

    @SerializedName("location")
    public abstract Location getLocation();

    /**
     * The Java name getHoodId maps to the key "location_hood_id", and the builder setter follows
     * the Java name as setHoodId.
     */
    @SerializedName("location_hood_id")
    public abstract String getHoodId();

    @SerializedName("description")
    public abstract String getDescription();

    @SerializedName("street")
    public abstract String getStreet();

    @SerializedName("house_number")
    public abstract String getHouseNumber();

    @SerializedName("zip_code")
    public abstract String getZipCode();

    @SerializedName("city")
    public abstract String getCity();

    @SerializedName("email")
    public abstract String getEmail();

    @SerializedName("website")
    public abstract String getWebsite();

    @SerializedName("tier1")
    public abstract String getTier1();

    @SerializedName("tier2")
    public abstract String getTier2();

    @SerializedName("badges")
    public abstract List<String> getBadges();

    @SerializedName("is_deleted")
    public abstract Boolean getIsDeleted();

    /**
     * @return original cover image url from API
     */
    @SerializedName("photo_original_url")
    public abstract String getCoverImage();

    /**
     * The cover URL and its transform parameters travel as two separate required properties, and
     * nothing here ties one to the other.
     */
    @SerializedName("photo_transform_params")
    public abstract PhotoTransformParams getCoverTransformParams();

    /**
     * @return original logo image url from API
     */
    @SerializedName("shadow_photo_original_url")
    public abstract String getLogo();

    /**
     * Pairs with getLogo in the same way that photo_transform_params pairs with getCoverImage;
     * both properties are required.
     */
    @SerializedName("shadow_photo_transform_params")
    public abstract PhotoTransformParams getLogoTransformParams();

    @SerializedName("shadow_user_id")
    public abstract String getShadowUserId();

    /**
     * A primitive int, so it cannot be null. builder() presets it because AutoValue requires
     * primitives to be set before build() as well.
     */
    @SerializedName("recommendations_count")
    public abstract int getRecommendationsCount();

    /**
     * Defaults to a fresh empty list in builder(); a list passed to setReachableHoodIds replaces
     * it.
     */
    @SerializedName("reachable_hood_ids")
    public abstract List<String> getReachableHoodIds();

    public static TypeAdapter<Organization> typeAdapter(final Gson gson) {
        return new AutoValue_Organization.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setId(String id);

        public abstract Builder setTitle(String title);

        public abstract Builder setContactName(String contactName);

        public abstract Builder setContactPhone(String contactPhone);

        public abstract Builder setLocation(Location location);

        public abstract Builder setHoodId(String hoodId);

        public abstract Builder setDescription(String description);

        public abstract Builder setStreet(String street);

        public abstract Builder setHouseNumber(String houseNumber);

        public abstract Builder setZipCode(String zipCode);

        public abstract Builder setCity(String city);

        public abstract Builder setEmail(String email);

        public abstract Builder setWebsite(String website);

        public abstract Builder setTier1(String tier1);

        public abstract Builder setTier2(String tier2);

        public abstract Builder setBadges(List<String> badges);

        public abstract Builder setIsDeleted(Boolean isDeleted);

        public abstract Builder setCoverImage(String coverImage);

        public abstract Builder setCoverTransformParams(PhotoTransformParams coverTransformParams);

        public abstract Builder setLogo(String logo);

        public abstract Builder setLogoTransformParams(PhotoTransformParams logoTransformParams);

        public abstract Builder setShadowUserId(String shadowUserId);

        public abstract Builder setRecommendationsCount(int recommendationsCount);

        public abstract Builder setReachableHoodIds(List<String> reachableHoodIds);

        public abstract Organization build();
    }

    public static Organization.Builder builder() {
        return new AutoValue_Organization.Builder()
            .setRecommendationsCount(0) // default 0 for recommendations_count
            .setReachableHoodIds(new ArrayList<>());
    }
}
