/*
 * Stores an immutable business profile of 37 properties, covering address, contact, media,
 * category and status data. It supplies accessors, value-based equals and hashCode, and a toString
 * that lists every property. Four properties are required: id, title, recommendationsCount and
 * shadowUserId. The constructor rejects null for these four, and the nested Builder rejects null
 * in their setters and refuses to build until all four are set. Every other property may be null,
 * and equals, hashCode and toString treat null as an ordinary value. Callers fill a Builder
 * through chained setters and call build, which passes the gathered values to the
 * AutoValue_BusinessProfileResponseData constructor.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.CategoryLabel;
import de.jalvarel.app.api.model.Location;
import de.jalvarel.app.api.model.PhotoTransformParams;

import java.util.List;

/**
 * The class is abstract, so instances exist only as subclasses; build creates them through
 * AutoValue_BusinessProfileResponseData. Every field is private and final and is assigned once in
 * the constructor, so a changed profile needs a new Builder and a new instance.
 */
abstract class $AutoValue_BusinessProfileResponseData extends BusinessProfileResponseData {

    /**
     * Required: never null after construction, which lets equals and hashCode call its methods
     * without a null check.
     */
    private final String id;
    private final String title;
    private final String zipCode;
    private final String city;
    private final String street;
    private final String addressExtraLine1;
    private final String addressExtraLine2;
    private final String houseNumber;
    /**
     * Optional, like every field not checked in the constructor; equals compares it through
     * Location.equals, so that class decides when two locations match.
     */
    private final Location location;
    private final String tier1;
    private final String tier2;
    /**
     * Boxed Integer but required: the constructor rejects null, so getRecommendationsCount can be
     * unboxed without a null check.
     */
    private final Integer recommendationsCount;
    private final String website;
    private final String email;
    private final String imprintUrl;
    private final String imprintFreeText;
    /**
     * Required like id and title, and handled the same way in equals and hashCode.
     */
    private final String shadowUserId;
    private final String phone;
    private final String locationHoodId;
    private final String coverImage;
    private final PhotoTransformParams coverTransformParams;
    private final String logo;
    private final PhotoTransformParams logoTransformParams;
    private final String contactName;
    private final OpeningHours openingHours;
    private final String contactRole;
    private final String contactPhoto;
    private final PhotoTransformParams contactTransformParams;
    private final String description;
    /**
     * List-valued properties take part in equals and hashCode through List.equals and
     * List.hashCode, so the same elements in a different order make two profiles unequal.
     */
    private final List<String> badges;
    /**
     * Boxed and optional: it stays null when never set on the Builder, equals treats null as
     * different from Boolean.FALSE, and unboxing a null result throws NullPointerException.
     */
    private final Boolean isDeleted;
    private final CallToAction callToAction;
    private final List<String> businessAttributes;
    private final String registrationSourceAddon;
    private final String ownUserId;
    private final List<CategoryLabel> categoriesLabels;
    private final List<CategoryLabel> subcategoriesLabels;

    /**
     * Package-private. The four required arguments are checked in parameter order, and the first
     * null stops construction, so a call with both id and title null reports only "Null id".
     * Optional arguments are stored exactly as given, null included.
     */
    $AutoValue_BusinessProfileResponseData(
            String id, String title, String zipCode, String city, String street,
            String addressExtraLine1, String addressExtraLine2, String houseNumber,
            Location location, String tier1, String tier2, Integer recommendationsCount,
            String website, String email, String imprintUrl, String imprintFreeText,
            String shadowUserId, String phone, String locationHoodId,
            String coverImage, PhotoTransformParams coverTransformParams, String logo,
            PhotoTransformParams logoTransformParams, String contactName,
            OpeningHours openingHours, String contactRole, String contactPhoto,
            PhotoTransformParams contactTransformParams, String description,
            List<String> badges, Boolean isDeleted, CallToAction callToAction,
            List<String> businessAttributes, String registrationSourceAddon,
            String ownUserId, List<CategoryLabel> categoriesLabels,
            List<CategoryLabel> subcategoriesLabels) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        // From here on, optional values are stored unchecked, so a null argument becomes a null
        // accessor result.
        this.zipCode = zipCode;
        this.city = city;
        this.street = street;
        this.addressExtraLine1 = addressExtraLine1;
        this.addressExtraLine2 = addressExtraLine2;
        this.houseNumber = houseNumber;
        this.location = location;
        this.tier1 = tier1;
        this.tier2 = tier2;
        // The checks follow parameter order, so moving one changes which message a call with
        // several nulls produces.
        if (recommendationsCount == null) {
            throw new NullPointerException("Null recommendationsCount");
        }
        this.recommendationsCount = recommendationsCount;
        this.website = website;
        this.email = email;
        this.imprintUrl = imprintUrl;
        this.imprintFreeText = imprintFreeText;
        // Last of the four required checks; all fields after it are optional.
        if (shadowUserId == null) {
            throw new NullPointerException("Null shadowUserId");
        }
        this.shadowUserId = shadowUserId;
        this.phone = phone;
        this.locationHoodId = locationHoodId;
        this.coverImage = coverImage;
        this.coverTransformParams = coverTransformParams;
        this.logo = logo;
        this.logoTransformParams = logoTransformParams;
        this.contactName = contactName;
        this.openingHours = openingHours;
        this.contactRole = contactRole;
        this.contactPhoto = contactPhoto;
        this.contactTransformParams = contactTransformParams;
        this.description = description;
        this.badges = badges;
        this.isDeleted = isDeleted;
        this.callToAction = callToAction;
        this.businessAttributes = businessAttributes;
        this.registrationSourceAddon = registrationSourceAddon;
        this.ownUserId = ownUserId;
        this.categoriesLabels = categoriesLabels;
        this.subcategoriesLabels = subcategoriesLabels;
    }

    @Override
    public String toString() {
        // Prints every property as name=value in declaration order, showing null for unset ones.
        // Nested values and lists use their own toString. The prefix is always
        // BusinessProfileResponseData, whatever the runtime class of the instance.
        return "BusinessProfileResponseData{" +
                "id=" + id + ", " +
                "title=" + title + ", " +
                "zipCode=" + zipCode + ", " +
                "city=" + city + ", " +
                "street=" + street + ", " +
                "addressExtraLine1=" + addressExtraLine1 + ", " +
                "addressExtraLine2=" + addressExtraLine2 + ", " +
                "houseNumber=" + houseNumber + ", " +
                "location=" + location + ", " +
                "tier1=" + tier1 + ", " +
                "tier2=" + tier2 + ", " +
                "recommendationsCount=" + recommendationsCount + ", " +
                "website=" + website + ", " +
                "email=" + email + ", " +
                "imprintUrl=" + imprintUrl + ", " +
                "imprintFreeText=" + imprintFreeText + ", " +
                "shadowUserId=" + shadowUserId + ", " +
                "phone=" + phone + ", " +
                "locationHoodId=" + locationHoodId + ", " +
                "coverImage=" + coverImage + ", " +
                "coverTransformParams=" + coverTransformParams + ", " +
                "logo=" + logo + ", " +
                "logoTransformParams=" + logoTransformParams + ", " +
                "contactName=" + contactName + ", " +
                "openingHours=" + openingHours + ", " +
                "contactRole=" + contactRole + ", " +
                "contactPhoto=" + contactPhoto + ", " +
                "contactTransformParams=" + contactTransformParams + ", " +
                "description=" + description + ", " +
                "badges=" + badges + ", " +
                "isDeleted=" + isDeleted + ", " +
                "callToAction=" + callToAction + ", " +
                "businessAttributes=" + businessAttributes + ", " +
                "registrationSourceAddon=" + registrationSourceAddon + ", " +
                "ownUserId=" + ownUserId + ", " +
                "categoriesLabels=" + categoriesLabels + ", " +
                "subcategoriesLabels=" + subcategoriesLabels +
                "}";
    }

    /**
     * Accepts any BusinessProfileResponseData, not only this class, and reads the other object
     * through its getters. A different implementation with the same property values therefore
     * compares equal.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips walking all 37 properties when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // A null o fails instanceof, so equals(null) returns false without throwing.
        if (o instanceof BusinessProfileResponseData) {
            BusinessProfileResponseData that = (BusinessProfileResponseData) o;
            // Required fields call equals directly, because the constructor guarantees they are
            // non-null on this side. Optional fields use the null-aware form, where two nulls
            // match but null against a value does not. The && chain stops at the first differing
            // property, checked in declaration order.
            return this.id.equals(that.getId())
                    && this.title.equals(that.getTitle())
                    && (this.zipCode == null ? that.getZipCode() == null : this.zipCode.equals(that.getZipCode()))
                    && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
                    && (this.street == null ? that.getStreet() == null : this.street.equals(that.getStreet()))
                    && (this.addressExtraLine1 == null ? that.getAddressExtraLine1() == null : this.addressExtraLine1.equals(that.getAddressExtraLine1()))
                    && (this.addressExtraLine2 == null ? that.getAddressExtraLine2() == null : this.addressExtraLine2.equals(that.getAddressExtraLine2()))
                    && (this.houseNumber == null ? that.getHouseNumber() == null : this.houseNumber.equals(that.getHouseNumber()))
                    && (this.location == null ? that.getLocation() == null : this.location.equals(that.getLocation()))
                    && (this.tier1 == null ? that.getTier1() == null : this.tier1.equals(that.getTier1()))
                    && (this.tier2 == null ? that.getTier2() == null : this.tier2.equals(that.getTier2()))
                    && this.recommendationsCount.equals(that.getRecommendationsCount())
                    && (this.website == null ? that.getWebsite() == null : this.website.equals(that.getWebsite()))
                    && (this.email == null ? that.getEmail() == null : this.email.equals(that.getEmail()))
                    && (this.imprintUrl == null ? that.getImprintUrl() == null : this.imprintUrl.equals(that.getImprintUrl()))
                    && (this.imprintFreeText == null ? that.getImprintFreeText() == null : this.imprintFreeText.equals(that.getImprintFreeText()))
                    && this.shadowUserId.equals(that.getShadowUserId())
                    && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
                    && (this.locationHoodId == null ? that.getLocationHoodId() == null : this.locationHoodId.equals(that.getLocationHoodId()))
                    && (this.coverImage == null ? that.getCoverImage() == null : this.coverImage.equals(that.getCoverImage()))
                    && (this.coverTransformParams == null ? that.getCoverTransformParams() == null : this.coverTransformParams.equals(that.getCoverTransformParams()))
                    && (this.logo == null ? that.getLogo() == null : this.logo.equals(that.getLogo()))
                    && (this.logoTransformParams == null ? that.getLogoTransformParams() == null : this.logoTransformParams.equals(that.getLogoTransformParams()))
                    && (this.contactName == null ? that.getContactName() == null : this.contactName.equals(that.getContactName()))
                    && (this.openingHours == null ? that.getOpeningHours() == null : this.openingHours.equals(that.getOpeningHours()))
                    && (this.contactRole == null ? that.getContactRole() == null : this.contactRole.equals(that.getContactRole()))
                    && (this.contactPhoto == null ? that.getContactPhoto() == null : this.contactPhoto.equals(that.getContactPhoto()))
                    && (this.contactTransformParams == null ? that.getContactTransformParams() == null : this.contactTransformParams.equals(that.getContactTransformParams()))
                    && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
                    && (this.badges == null ? that.getBadges() == null : this.badges.equals(that.getBadges()))
                    && (this.isDeleted == null ? that.getIsDeleted() == null : this.isDeleted.equals(that.getIsDeleted()))
                    && (this.callToAction == null ? that.getCallToAction() == null : this.callToAction.equals(that.getCallToAction()))
                    && (this.businessAttributes == null ? that.getBusinessAttributes() == null : this.businessAttributes.equals(that.getBusinessAttributes()))
                    && (this.registrationSourceAddon == null ? that.getRegistrationSourceAddon() == null : this.registrationSourceAddon.equals(that.getRegistrationSourceAddon()))
                    && (this.ownUserId == null ? that.getOwnUserId() == null : this.ownUserId.equals(that.getOwnUserId()))
                    && (this.categoriesLabels == null ? that.getCategoriesLabels() == null : this.categoriesLabels.equals(that.getCategoriesLabels()))
                    && (this.subcategoriesLabels == null ? that.getSubcategoriesLabels() == null : this.subcategoriesLabels.equals(that.getSubcategoriesLabels()));
        }
        // Reached for null or for any object that is not a BusinessProfileResponseData.
        return false;
    }

    /**
     * Folds all 37 properties in the same order as equals. Before each property, the running value
     * is multiplied by 1000003, then that property's hash is XORed in, with 0 for null. int
     * overflow wraps silently. Example: starting at 1, the first multiplication gives 1000003. XOR
     * with an id hash of 97 (the hash of "a") gives 999970, and the other 36 properties continue
     * from there.
     */
    @Override
    public int hashCode() {
        // Starting at 1 instead of 0 means the first multiplication already yields a nonzero seed.
        int h$ = 1;
        h$ *= 1000003;
        // Id is required, so it is hashed directly, relying on the constructor's null check.
        h$ ^= this.id.hashCode();
        h$ *= 1000003;
        h$ ^= this.title.hashCode();
        h$ *= 1000003;
        // A null property and a non-null one whose hash is 0 give the same result at this step;
        // equals still tells them apart.
        h$ ^= (this.zipCode == null) ? 0 : this.zipCode.hashCode();
        h$ *= 1000003;
        h$ ^= (this.city == null) ? 0 : this.city.hashCode();
        h$ *= 1000003;
        h$ ^= (this.street == null) ? 0 : this.street.hashCode();
        h$ *= 1000003;
        h$ ^= (this.addressExtraLine1 == null) ? 0 : this.addressExtraLine1.hashCode();
        h$ *= 1000003;
        h$ ^= (this.addressExtraLine2 == null) ? 0 : this.addressExtraLine2.hashCode();
        h$ *= 1000003;
        h$ ^= (this.houseNumber == null) ? 0 : this.houseNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (this.location == null) ? 0 : this.location.hashCode();
        h$ *= 1000003;
        h$ ^= (this.tier1 == null) ? 0 : this.tier1.hashCode();
        h$ *= 1000003;
        h$ ^= (this.tier2 == null) ? 0 : this.tier2.hashCode();
        h$ *= 1000003;
        // Required, so it is hashed without a null check; an Integer hashes to its own value, so a
        // count of 5 contributes 5.
        h$ ^= this.recommendationsCount.hashCode();
        h$ *= 1000003;
        h$ ^= (this.website == null) ? 0 : this.website.hashCode();
        h$ *= 1000003;
        h$ ^= (this.email == null) ? 0 : this.email.hashCode();
        h$ *= 1000003;
        h$ ^= (this.imprintUrl == null) ? 0 : this.imprintUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (this.imprintFreeText == null) ? 0 : this.imprintFreeText.hashCode();
        h$ *= 1000003;
        // Hashed directly for the same reason as id and title.
        h$ ^= this.shadowUserId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.phone == null) ? 0 : this.phone.hashCode();
        h$ *= 1000003;
        h$ ^= (this.locationHoodId == null) ? 0 : this.locationHoodId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.coverImage == null) ? 0 : this.coverImage.hashCode();
        h$ *= 1000003;
        h$ ^= (this.coverTransformParams == null) ? 0 : this.coverTransformParams.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logo == null) ? 0 : this.logo.hashCode();
        h$ *= 1000003;
        h$ ^= (this.logoTransformParams == null) ? 0 : this.logoTransformParams.hashCode();
        h$ *= 1000003;
        h$ ^= (this.contactName == null) ? 0 : this.contactName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.openingHours == null) ? 0 : this.openingHours.hashCode();
        h$ *= 1000003;
        h$ ^= (this.contactRole == null) ? 0 : this.contactRole.hashCode();
        h$ *= 1000003;
        h$ ^= (this.contactPhoto == null) ? 0 : this.contactPhoto.hashCode();
        h$ *= 1000003;
        h$ ^= (this.contactTransformParams == null) ? 0 : this.contactTransformParams.hashCode();
        h$ *= 1000003;
        h$ ^= (this.description == null) ? 0 : this.description.hashCode();
        h$ *= 1000003;
        h$ ^= (this.badges == null) ? 0 : this.badges.hashCode();
        h$ *= 1000003;
        h$ ^= (this.isDeleted == null) ? 0 : this.isDeleted.hashCode();
        h$ *= 1000003;
        h$ ^= (this.callToAction == null) ? 0 : this.callToAction.hashCode();
        h$ *= 1000003;
        h$ ^= (this.businessAttributes == null) ? 0 : this.businessAttributes.hashCode();
        h$ *= 1000003;
        h$ ^= (this.registrationSourceAddon == null) ? 0 : this.registrationSourceAddon.hashCode();
        h$ *= 1000003;
        h$ ^= (this.ownUserId == null) ? 0 : this.ownUserId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.categoriesLabels == null) ? 0 : this.categoriesLabels.hashCode();
        h$ *= 1000003;
        h$ ^= (this.subcategoriesLabels == null) ? 0 : this.subcategoriesLabels.hashCode();
        // Objects that are equal under equals yield equal values, because both methods draw on the
        // same properties. Reordering the steps changes the numbers without breaking that rule.
        return h$;
    }

    /**
     * Each accessor returns the stored reference unchanged. Its SerializedName annotation names
     * the key for the property, here id.
     */
    @SerializedName("id")
    @Override
    public String getId() {
        return id;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * The key is zip_code in snake_case, unlike the Java name zipCode.
     */
    @SerializedName("zip_code")
    @Override
    public String getZipCode() {
        return zipCode;
    }

    @SerializedName("city")
    @Override
    public String getCity() {
        return city;
    }

    @SerializedName("street")
    @Override
    public String getStreet() {
        return street;
    }

    /**
     * The key addr_add0 is zero-based while the property is named addressExtraLine1; the key
     * addr_add1 below pairs with addressExtraLine2.
     */
    @SerializedName("addr_add0")
    @Override
    public String getAddressExtraLine1() {
        return addressExtraLine1;
    }

    @SerializedName("addr_add1")
    @Override
    public String getAddressExtraLine2() {
        return addressExtraLine2;
    }

    @SerializedName("house_number")
    @Override
    public String getHouseNumber() {
        return houseNumber;
    }

    @SerializedName("location")
    @Override
    public Location getLocation() {
        return location;
    }

    @SerializedName("tier1")
    @Override
    public String getTier1() {
        return tier1;
    }

    @SerializedName("tier2")
    @Override
    public String getTier2() {
        return tier2;
    }

    /**
     * Never null, because both the constructor and the Builder setter reject null.
     */
    @SerializedName("recommendations_count")
    @Override
    public Integer getRecommendationsCount() {
        return recommendationsCount;
    }

    @SerializedName("website")
    @Override
    public String getWebsite() {
        return website;
    }

    @SerializedName("email")
    @Override
    public String getEmail() {
        return email;
    }

    @SerializedName("imprint_url")
    @Override
    public String getImprintUrl() {
        return imprintUrl;
    }

    @SerializedName("imprint_freetext")
    @Override
    public String getImprintFreeText() {
        return imprintFreeText;
    }

    @SerializedName("shadow_user_id")
    @Override
    public String getShadowUserId() {
        return shadowUserId;
    }

    /**
     * The key contact_phone differs from the property name phone.
     */
    @SerializedName("contact_phone")
    @Override
    public String getPhone() {
        return phone;
    }

    @SerializedName("location_hood_id")
    @Override
    public String getLocationHoodId() {
        return locationHoodId;
    }

    /**
     * The cover image maps to photo_original_url and its transform params to
     * photo_transform_params. The key names do not follow the Java names, so trace data by key.
     */
    @SerializedName("photo_original_url")
    @Override
    public String getCoverImage() {
        return coverImage;
    }

    @SerializedName("photo_transform_params")
    @Override
    public PhotoTransformParams getCoverTransformParams() {
        return coverTransformParams;
    }

    /**
     * The logo maps to shadow_photo_original_url and pairs with shadow_photo_transform_params
     * below, in the same way the cover pairs with photo_transform_params.
     */
    @SerializedName("shadow_photo_original_url")
    @Override
    public String getLogo() {
        return logo;
    }

    @SerializedName("shadow_photo_transform_params")
    @Override
    public PhotoTransformParams getLogoTransformParams() {
        return logoTransformParams;
    }

    @SerializedName("contact_name")
    @Override
    public String getContactName() {
        return contactName;
    }

    @SerializedName("opening_hours")
    @Override
    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    @SerializedName("contact_role")
    @Override
    public String getContactRole() {
        return contactRole;
    }

    /**
     * The contact photo and its transform params use the contact_photo_ prefix, the third of the
     * three image and params pairs.
     */
    @SerializedName("contact_photo_original_url")
    @Override
    public String getContactPhoto() {
        return contactPhoto;
    }

    @SerializedName("contact_photo_transform_params")
    @Override
    public PhotoTransformParams getContactTransformParams() {
        return contactTransformParams;
    }

    @SerializedName("description")
    @Override
    public String getDescription() {
        return description;
    }

    @SerializedName("badges")
    @Override
    public List<String> getBadges() {
        return badges;
    }

    /**
     * May return null when the flag was never set, so callers must test before unboxing to
     * boolean.
     */
    @SerializedName("is_deleted")
    @Override
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * The key is the short form cta, while the Java name is callToAction.
     */
    @SerializedName("cta")
    @Override
    public CallToAction getCallToAction() {
        return callToAction;
    }

    @SerializedName("business_attributes")
    @Override
    public List<String> getBusinessAttributes() {
        return businessAttributes;
    }

    @SerializedName("registration_source_addon")
    @Override
    public String getRegistrationSourceAddon() {
        return registrationSourceAddon;
    }

    /**
     * The key is owner_user_id while the accessor is getOwnUserId.
     */
    @SerializedName("owner_user_id")
    @Override
    public String getOwnUserId() {
        return ownUserId;
    }

    @SerializedName("categories_labels")
    @Override
    public List<CategoryLabel> getCategoriesLabels() {
        return categoriesLabels;
    }

    @SerializedName("subcategories_labels")
    @Override
    public List<CategoryLabel> getSubcategoriesLabels() {
        return subcategoriesLabels;
    }

    /**
     * A mutable holder with no checks on optional values. Each setter overwrites any earlier value
     * and returns this so calls can be chained. build does not reset the fields, so one Builder
     * can produce several instances, each with the values set up to that point.
     */
    static class Builder extends BusinessProfileResponseData.Builder {

        /**
         * Every field starts null. The four required fields stay null until their setters run, and
         * build detects that.
         */
        private String id;
        private String title;
        private String zipCode;
        private String city;
        private String street;
        private String addressExtraLine1;
        private String addressExtraLine2;
        private String houseNumber;
        private Location location;
        private String tier1;
        private String tier2;
        private Integer recommendationsCount;
        private String website;
        private String email;
        private String imprintUrl;
        private String imprintFreeText;
        private String shadowUserId;
        private String phone;
        private String locationHoodId;
        private String coverImage;
        private PhotoTransformParams coverTransformParams;
        private String logo;
        private PhotoTransformParams logoTransformParams;
        private String contactName;
        private OpeningHours openingHours;
        private String contactRole;
        private String contactPhoto;
        private PhotoTransformParams contactTransformParams;
        private String description;
        private List<String> badges;
        private Boolean isDeleted;
        private CallToAction callToAction;
        private List<String> businessAttributes;
        private String registrationSourceAddon;
        private String ownUserId;
        private List<CategoryLabel> categoriesLabels;
        private List<CategoryLabel> subcategoriesLabels;

        /**
         * The package-private constructor leaves every property unset.
         */
        Builder() {
        }

        /**
         * Rejects null immediately, so a bad chained call fails at this setter instead of at
         * build. Passing null cannot clear an id set earlier.
         */
        @Override
        public BusinessProfileResponseData.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        /**
         * Optional setters accept null, which clears any value set earlier.
         */
        @Override
        public BusinessProfileResponseData.Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setAddressExtraLine1(String addressExtraLine1) {
            this.addressExtraLine1 = addressExtraLine1;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setAddressExtraLine2(String addressExtraLine2) {
            this.addressExtraLine2 = addressExtraLine2;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setTier1(String tier1) {
            this.tier1 = tier1;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setTier2(String tier2) {
            this.tier2 = tier2;
            return this;
        }

        /**
         * Rejects null immediately, like setId. There is no range check, so negative or zero
         * counts pass through unchanged.
         */
        @Override
        public BusinessProfileResponseData.Builder setRecommendationsCount(Integer recommendationsCount) {
            if (recommendationsCount == null) {
                throw new NullPointerException("Null recommendationsCount");
            }
            this.recommendationsCount = recommendationsCount;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setImprintUrl(String imprintUrl) {
            this.imprintUrl = imprintUrl;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setImprintFreeText(String imprintFreeText) {
            this.imprintFreeText = imprintFreeText;
            return this;
        }

        /**
         * The last of the four setters that reject null; the remaining setters store whatever they
         * receive.
         */
        @Override
        public BusinessProfileResponseData.Builder setShadowUserId(String shadowUserId) {
            if (shadowUserId == null) {
                throw new NullPointerException("Null shadowUserId");
            }
            this.shadowUserId = shadowUserId;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setLocationHoodId(String locationHoodId) {
            this.locationHoodId = locationHoodId;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setCoverImage(String coverImage) {
            this.coverImage = coverImage;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setCoverTransformParams(PhotoTransformParams coverTransformParams) {
            this.coverTransformParams = coverTransformParams;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setLogo(String logo) {
            this.logo = logo;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setLogoTransformParams(PhotoTransformParams logoTransformParams) {
            this.logoTransformParams = logoTransformParams;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setOpeningHours(OpeningHours openingHours) {
            this.openingHours = openingHours;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setContactRole(String contactRole) {
            this.contactRole = contactRole;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setContactPhoto(String contactPhoto) {
            this.contactPhoto = contactPhoto;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setContactTransformParams(PhotoTransformParams contactTransformParams) {
            this.contactTransformParams = contactTransformParams;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The list is stored as passed and later compared by List.equals, so element order counts.
         */
        @Override
        public BusinessProfileResponseData.Builder setBadges(List<String> badges) {
            this.badges = badges;
            return this;
        }

        /**
         * Null is stored as given and later compares unequal to Boolean.FALSE in equals.
         */
        @Override
        public BusinessProfileResponseData.Builder setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setCallToAction(CallToAction callToAction) {
            this.callToAction = callToAction;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setBusinessAttributes(List<String> businessAttributes) {
            this.businessAttributes = businessAttributes;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setRegistrationSourceAddon(String registrationSourceAddon) {
            this.registrationSourceAddon = registrationSourceAddon;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setOwnUserId(String ownUserId) {
            this.ownUserId = ownUserId;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setCategoriesLabels(List<CategoryLabel> categoriesLabels) {
            this.categoriesLabels = categoriesLabels;
            return this;
        }

        @Override
        public BusinessProfileResponseData.Builder setSubcategoriesLabels(List<CategoryLabel> subcategoriesLabels) {
            this.subcategoriesLabels = subcategoriesLabels;
            return this;
        }

        /**
         * Collects every missing required property before throwing, so a single failure names them
         * all. Example: a Builder with only id and title set throws IllegalStateException with the
         * message "Missing required properties: recommendationsCount shadowUserId".
         */
        @Override
        public BusinessProfileResponseData build() {
            // Each missing name is appended with a leading space, which also supplies the space
            // after the colon in the message.
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.recommendationsCount == null) {
                missing += " recommendationsCount";
            }
            if (this.shadowUserId == null) {
                missing += " shadowUserId";
            }
            // Construction continues only when all four required values are present, so the
            // constructor's null checks do not fire on this path.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must follow the constructor's parameter order exactly. Many neighbours
            // share the type String, so two swapped arguments would still compile and would
            // silently mix up properties.
            return new AutoValue_BusinessProfileResponseData(
                    this.id, this.title, this.zipCode, this.city, this.street,
                    this.addressExtraLine1, this.addressExtraLine2, this.houseNumber, this.location,
                    this.tier1, this.tier2, this.recommendationsCount, this.website, this.email,
                    this.imprintUrl, this.imprintFreeText, this.shadowUserId, this.phone,
                    this.locationHoodId, this.coverImage, this.coverTransformParams, this.logo,
                    this.logoTransformParams, this.contactName, this.openingHours, this.contactRole,
                    this.contactPhoto, this.contactTransformParams, this.description, this.badges,
                    this.isDeleted, this.callToAction, this.businessAttributes,
                    this.registrationSourceAddon, this.ownUserId, this.categoriesLabels,
                    this.subcategoriesLabels);
        }
    }

}
