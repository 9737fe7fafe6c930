/*
 * Holds one business profile as read from JSON: each abstract getter is bound to a wire key by its
 * @SerializedName, typeAdapter hands Gson the AutoValue adapter that reads and writes those keys,
 * and builder() assembles instances in code. Nested values such as CallToAction, OpeningHours,
 * PhotoTransformParams, Location and the CategoryLabel lists are handed to the same Gson for their
 * own types. Instances are immutable, and the Builder has exactly one setter for each getter, with
 * build() producing the finished value.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.CategoryLabel;
import de.jalvarel.app.api.model.Location;
import de.jalvarel.app.api.model.PhotoTransformParams;

import java.util.List;

@AutoValue
public abstract class BusinessProfileResponseData {
    /**
     * Returns a new adapter on each call. The Gson passed in is what the adapter uses to look up
     * adapters for the nested property types, so it should be the same configured instance that
     * reads the response.
     */
    public static TypeAdapter<BusinessProfileResponseData> typeAdapter(Gson gson) {
        return new AutoValue_BusinessProfileResponseData.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_BusinessProfileResponseData.Builder();
    }

    @SerializedName("addr_add0")
    public abstract String getAddressExtraLine1();

    @SerializedName("addr_add1")
    public abstract String getAddressExtraLine2();

    @SerializedName("badges")
    public abstract List<String> getBadges();

    @SerializedName("business_attributes")
    public abstract List<String> getBusinessAttributes();

    /**
     * The JSON key is the short "cta". Renaming the Java getter leaves the wire format unchanged,
     * while editing the annotation string changes which key is read.
     */
    @SerializedName("cta")
    public abstract CallToAction getCallToAction();

    @SerializedName("categories_labels")
    public abstract List<CategoryLabel> getCategoriesLabels();

    @SerializedName("city")
    public abstract String getCity();

    @SerializedName("contact_name")
    public abstract String getContactName();

    /**
     * The cover, contact and logo images each arrive as a URL key plus a matching
     * *_transform_params key, so keep both getters of a pair in step when changing either.
     */
    @SerializedName("contact_photo_original_url")
    public abstract String getContactPhoto();

    @SerializedName("contact_role")
    public abstract String getContactRole();

    @SerializedName("contact_photo_transform_params")
    public abstract PhotoTransformParams getContactTransformParams();

    @SerializedName("photo_original_url")
    public abstract String getCoverImage();

    @SerializedName("photo_transform_params")
    public abstract PhotoTransformParams getCoverTransformParams();

    @SerializedName("description")
    public abstract String getDescription();

    @SerializedName("email")
    public abstract String getEmail();

    @SerializedName("house_number")
    public abstract String getHouseNumber();

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("imprint_freetext")
    public abstract String getImprintFreeText();

    @SerializedName("imprint_url")
    public abstract String getImprintUrl();

    @SerializedName("is_deleted")
    public abstract Boolean getIsDeleted();

    @SerializedName("location")
    public abstract Location getLocation();

    @SerializedName("location_hood_id")
    public abstract String getLocationHoodId();

    /**
     * The logo is read from the shadow_photo_* keys rather than a key named logo, and its
     * transform params below come from the same prefix.
     */
    @SerializedName("shadow_photo_original_url")
    public abstract String getLogo();

    @SerializedName("shadow_photo_transform_params")
    public abstract PhotoTransformParams getLogoTransformParams();

    @SerializedName("opening_hours")
    public abstract OpeningHours getOpeningHours();

    @SerializedName("owner_user_id")
    public abstract String getOwnUserId();

    @SerializedName("contact_phone")
    public abstract String getPhone();

    @SerializedName("recommendations_count")
    public abstract Integer getRecommendationsCount();

    @SerializedName("registration_source_addon")
    public abstract String getRegistrationSourceAddon();

    @SerializedName("shadow_user_id")
    public abstract String getShadowUserId();

    @SerializedName("street")
    public abstract String getStreet();

    @SerializedName("subcategories_labels")
    public abstract List<CategoryLabel> getSubcategoriesLabels();

    @SerializedName("tier1")
    public abstract String getTier1();

    @SerializedName("tier2")
    public abstract String getTier2();

    @SerializedName("title")
    public abstract String getTitle();

    @SerializedName("website")
    public abstract String getWebsite();

    @SerializedName("zip_code")
    public abstract String getZipCode();

    /**
     * Setters return the builder so calls can chain. Each setter stores its argument until build()
     * passes the values to the immutable instance's constructor.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAddressExtraLine1(String addressExtraLine1);

        public abstract Builder setAddressExtraLine2(String addressExtraLine2);

        public abstract Builder setBadges(List<String> badges);

        public abstract Builder setBusinessAttributes(List<String> businessAttributes);

        public abstract Builder setCallToAction(CallToAction callToAction);

        public abstract Builder setCategoriesLabels(List<CategoryLabel> categoriesLabels);

        public abstract Builder setCity(String city);

        public abstract Builder setContactName(String contactName);

        public abstract Builder setContactPhoto(String contactPhoto);

        public abstract Builder setContactRole(String contactRole);

        public abstract Builder setContactTransformParams(PhotoTransformParams photoTransformParams);

        public abstract Builder setCoverImage(String coverImage);

        public abstract Builder setCoverTransformParams(PhotoTransformParams coverTransformParams);

        public abstract Builder setDescription(String description);

        public abstract Builder setEmail(String email);

        public abstract Builder setHouseNumber(String houseNumber);

        public abstract Builder setId(String id);

        public abstract Builder setImprintFreeText(String imprintFreeText);

        public abstract Builder setImprintUrl(String imprintUrl);

        public abstract Builder setIsDeleted(Boolean isDeleted);

        public abstract Builder setLocation(Location location);

        public abstract Builder setLocationHoodId(String locationHoodId);

        public abstract Builder setLogo(String logo);

        public abstract Builder setLogoTransformParams(PhotoTransformParams photoTransformParams);

        public abstract Builder setOpeningHours(OpeningHours openingHours);

        public abstract Builder setOwnUserId(String ownUserId);

        public abstract Builder setPhone(String phone);

        public abstract Builder setRecommendationsCount(Integer recommendationsCount);

        public abstract Builder setRegistrationSourceAddon(String registrationSourceAddon);

        public abstract Builder setShadowUserId(String shadowUserId);

        public abstract Builder setStreet(String street);

        public abstract Builder setSubcategoriesLabels(List<CategoryLabel> subcategoriesLabels);

        public abstract Builder setTier1(String tier1);

        public abstract Builder setTier2(String tier2);

        public abstract Builder setTitle(String title);

        public abstract Builder setWebsite(String website);

        public abstract Builder setZipCode(String zipCode);

        /**
         * Fails with IllegalStateException naming every property that was never set, the same
         * check shown for GroupMembershipRequests.Builder in the group package.
         */
        public abstract BusinessProfileResponseData build();
    }
}
