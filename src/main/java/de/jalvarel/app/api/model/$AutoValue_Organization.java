/*
 * Holds one organization record in final fields and returns each value unchanged from its getter.
 * The constructor rejects a null id, title or reachableHoodIds. equals, hashCode and toString are
 * all computed from the same 24 values, so two instances with matching values are interchangeable
 * in sets or as map keys. The nested Builder collects values through chained setters. Its build()
 * checks that the four required values are present and then passes everything to
 * AutoValue_Organization. Each getter carries a SerializedName key, and for several properties
 * that key differs from the property name.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Organization extends Organization {

    /**
     * Checks run in parameter order, so when both id and title are null the exception names id.
     * recommendationsCount is a primitive and needs no check. Every reference parameter other than
     * the three checked ones may be null and is stored as is.
     */
    $AutoValue_Organization(
        String id,
        String title,
        String hoodId,
        int recommendationsCount,
        String coverImage,
        PhotoTransformParams coverTransformParams,
        String logo,
        PhotoTransformParams logoTransformParams,
        String description,
        String zipCode,
        String city,
        String tier1,
        String tier2,
        String street,
        String houseNumber,
        String website,
        String email,
        String contactName,
        String contactPhone,
        Location location,
        String shadowUserId,
        Boolean isDeleted,
        List<String> reachableHoodIds,
        List<String> badges) {

        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        // From here until reachableHoodIds the values are optional, and null is kept rather than
        // replaced by a default. equals, hashCode and toString handle that null case explicitly.
        this.hoodId = hoodId;
        this.recommendationsCount = recommendationsCount;
        this.coverImage = coverImage;
        this.coverTransformParams = coverTransformParams;
        this.logo = logo;
        this.logoTransformParams = logoTransformParams;
        this.description = description;
        this.zipCode = zipCode;
        this.city = city;
        this.tier1 = tier1;
        this.tier2 = tier2;
        this.street = street;
        this.houseNumber = houseNumber;
        this.website = website;
        this.email = email;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.location = location;
        this.shadowUserId = shadowUserId;
        this.isDeleted = isDeleted;
        // reachableHoodIds is the third required value. An empty list passes this check; only null
        // is rejected.
        if (reachableHoodIds == null) {
            throw new NullPointerException("Null reachableHoodIds");
        }
        // The list is stored by reference without a copy. Changes made later through the caller's
        // reference therefore show up in getReachableHoodIds, equals and hashCode, and the same
        // holds for badges below.
        this.reachableHoodIds = reachableHoodIds;
        this.badges = badges;
    }

    private final String id;

    private final String title;

    private final String hoodId;

    /**
     * Primitive, so it always has a value. The Builder tracks it as a boxed Integer so it can tell
     * when it was never set.
     */
    private final int recommendationsCount;

    private final String coverImage;

    private final PhotoTransformParams coverTransformParams;

    private final String logo;

    private final PhotoTransformParams logoTransformParams;

    private final String description;

    private final String zipCode;

    private final String city;

    private final String tier1;

    private final String tier2;

    private final String street;

    private final String houseNumber;

    private final String website;

    private final String email;

    private final String contactName;

    private final String contactPhone;

    private final Location location;

    private final String shadowUserId;

    /**
     * Boxed Boolean with three states: null, TRUE and FALSE. equals treats null and FALSE as
     * different values.
     */
    private final Boolean isDeleted;

    private final List<String> reachableHoodIds;

    private final List<String> badges;

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so an instance with only the
        // required values reads like Organization{id=a, title=b, hoodId=null,
        // recommendationsCount=0, ...}. Every field appears in declaration order, including the
        // email and phone fields.
        return "Organization{"
            + "id=" + id + ", "
            + "title=" + title + ", "
            + "hoodId=" + hoodId + ", "
            + "recommendationsCount=" + recommendationsCount + ", "
            + "coverImage=" + coverImage + ", "
            + "coverTransformParams=" + coverTransformParams + ", "
            + "logo=" + logo + ", "
            + "logoTransformParams=" + logoTransformParams + ", "
            + "description=" + description + ", "
            + "zipCode=" + zipCode + ", "
            + "city=" + city + ", "
            + "tier1=" + tier1 + ", "
            + "tier2=" + tier2 + ", "
            + "street=" + street + ", "
            + "houseNumber=" + houseNumber + ", "
            + "website=" + website + ", "
            + "email=" + email + ", "
            + "contactName=" + contactName + ", "
            + "contactPhone=" + contactPhone + ", "
            + "location=" + location + ", "
            + "shadowUserId=" + shadowUserId + ", "
            + "isDeleted=" + isDeleted + ", "
            + "reachableHoodIds=" + reachableHoodIds + ", "
            + "badges=" + badges
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Organization is accepted, not only this class, and its values are read through its
        // getters. An instance of another subclass holding the same values therefore compares
        // equal.
        if (o instanceof Organization) {
            Organization that = (Organization) o;
            // id, title and reachableHoodIds are called directly because the constructor
            // guarantees they are non-null. Every other reference field is null-checked first, so
            // two nulls match and a null never matches a value. recommendationsCount uses ==, and
            // the lists compare element by element in order under the List contract.
            return (this.id.equals(that.getId()))
                && (this.title.equals(that.getTitle()))
                && ((this.hoodId == null) ? (that.getHoodId() == null) : this.hoodId.equals(that.getHoodId()))
                && (this.recommendationsCount == that.getRecommendationsCount())
                && ((this.coverImage == null) ? (that.getCoverImage() == null) : this.coverImage.equals(that.getCoverImage()))
                && ((this.coverTransformParams == null) ? (that.getCoverTransformParams() == null) : this.coverTransformParams.equals(that.getCoverTransformParams()))
                && ((this.logo == null) ? (that.getLogo() == null) : this.logo.equals(that.getLogo()))
                && ((this.logoTransformParams == null) ? (that.getLogoTransformParams() == null) : this.logoTransformParams.equals(that.getLogoTransformParams()))
                && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                && ((this.zipCode == null) ? (that.getZipCode() == null) : this.zipCode.equals(that.getZipCode()))
                && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
                && ((this.tier1 == null) ? (that.getTier1() == null) : this.tier1.equals(that.getTier1()))
                && ((this.tier2 == null) ? (that.getTier2() == null) : this.tier2.equals(that.getTier2()))
                && ((this.street == null) ? (that.getStreet() == null) : this.street.equals(that.getStreet()))
                && ((this.houseNumber == null) ? (that.getHouseNumber() == null) : this.houseNumber.equals(that.getHouseNumber()))
                && ((this.website == null) ? (that.getWebsite() == null) : this.website.equals(that.getWebsite()))
                && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
                && ((this.contactName == null) ? (that.getContactName() == null) : this.contactName.equals(that.getContactName()))
                && ((this.contactPhone == null) ? (that.getContactPhone() == null) : this.contactPhone.equals(that.getContactPhone()))
                && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()))
                && ((this.shadowUserId == null) ? (that.getShadowUserId() == null) : this.shadowUserId.equals(that.getShadowUserId()))
                && ((this.isDeleted == null) ? (that.getIsDeleted() == null) : this.isDeleted.equals(that.getIsDeleted()))
                && (this.reachableHoodIds.equals(that.getReachableHoodIds()))
                && ((this.badges == null) ? (that.getBadges() == null) : this.badges.equals(that.getBadges()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
        // that field's hash, with a null contributing 0; int overflow wraps silently. For example,
        // the first step gives 1 * 1000003 = 1000003, and an id of "a" (hash 97) turns that into
        // 1000003 ^ 97 = 999970 before the next multiply.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.hoodId == null) ? 0 : this.hoodId.hashCode();
        h *= 1000003;
        // The int value itself is XORed in, so a count of 0 leaves h unchanged at this step, just
        // as a null field does.
        h ^= this.recommendationsCount;
        h *= 1000003;
        h ^= (this.coverImage == null) ? 0 : this.coverImage.hashCode();
        h *= 1000003;
        h ^= (this.coverTransformParams == null) ? 0 : this.coverTransformParams.hashCode();
        h *= 1000003;
        h ^= (this.logo == null) ? 0 : this.logo.hashCode();
        h *= 1000003;
        h ^= (this.logoTransformParams == null) ? 0 : this.logoTransformParams.hashCode();
        h *= 1000003;
        h ^= (this.description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (this.zipCode == null) ? 0 : this.zipCode.hashCode();
        h *= 1000003;
        h ^= (this.city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (this.tier1 == null) ? 0 : this.tier1.hashCode();
        h *= 1000003;
        h ^= (this.tier2 == null) ? 0 : this.tier2.hashCode();
        h *= 1000003;
        h ^= (this.street == null) ? 0 : this.street.hashCode();
        h *= 1000003;
        h ^= (this.houseNumber == null) ? 0 : this.houseNumber.hashCode();
        h *= 1000003;
        h ^= (this.website == null) ? 0 : this.website.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (this.contactName == null) ? 0 : this.contactName.hashCode();
        h *= 1000003;
        h ^= (this.contactPhone == null) ? 0 : this.contactPhone.hashCode();
        h *= 1000003;
        h ^= (this.location == null) ? 0 : this.location.hashCode();
        h *= 1000003;
        h ^= (this.shadowUserId == null) ? 0 : this.shadowUserId.hashCode();
        h *= 1000003;
        h ^= (this.isDeleted == null) ? 0 : this.isDeleted.hashCode();
        h *= 1000003;
        // No null check is needed because the constructor guaranteed a non-null list. An empty
        // list contributes 1 under the List hash contract.
        h ^= this.reachableHoodIds.hashCode();
        h *= 1000003;
        h ^= (this.badges == null) ? 0 : this.badges.hashCode();
        return h;
    }

    /**
     * Each getter is tagged with a SerializedName key. Most keys are the snake_case form of the
     * property name; the exceptions are noted below.
     */
    @SerializedName(value = "badges")
    @Override
    public List<String> getBadges() {
        return badges;
    }

    @SerializedName(value = "city")
    @Override
    public String getCity() {
        return city;
    }

    @SerializedName(value = "contact_name")
    @Override
    public String getContactName() {
        return contactName;
    }

    @SerializedName(value = "contact_phone")
    @Override
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * This key differs from the property name: coverImage is labelled photo_original_url, and
     * coverTransformParams just below is labelled photo_transform_params.
     */
    @SerializedName(value = "photo_original_url")
    @Override
    public String getCoverImage() {
        return coverImage;
    }

    @SerializedName(value = "photo_transform_params")
    @Override
    public PhotoTransformParams getCoverTransformParams() {
        return coverTransformParams;
    }

    @SerializedName(value = "description")
    @Override
    public String getDescription() {
        return description;
    }

    @SerializedName(value = "email")
    @Override
    public String getEmail() {
        return email;
    }

    /**
     * hoodId is labelled location_hood_id, not hood_id.
     */
    @SerializedName(value = "location_hood_id")
    @Override
    public String getHoodId() {
        return hoodId;
    }

    @SerializedName(value = "house_number")
    @Override
    public String getHouseNumber() {
        return houseNumber;
    }

    @SerializedName(value = "id")
    @Override
    public String getId() {
        return id;
    }

    @SerializedName(value = "is_deleted")
    @Override
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    @SerializedName(value = "location")
    @Override
    public Location getLocation() {
        return location;
    }

    /**
     * logo and logoTransformParams carry the shadow_photo_ keys, while the plain photo_ keys
     * belong to the cover image.
     */
    @SerializedName(value = "shadow_photo_original_url")
    @Override
    public String getLogo() {
        return logo;
    }

    @SerializedName(value = "shadow_photo_transform_params")
    @Override
    public PhotoTransformParams getLogoTransformParams() {
        return logoTransformParams;
    }

    @SerializedName(value = "reachable_hood_ids")
    @Override
    public List<String> getReachableHoodIds() {
        return reachableHoodIds;
    }

    @SerializedName(value = "recommendations_count")
    @Override
    public int getRecommendationsCount() {
        return recommendationsCount;
    }

    @SerializedName(value = "shadow_user_id")
    @Override
    public String getShadowUserId() {
        return shadowUserId;
    }

    @SerializedName(value = "street")
    @Override
    public String getStreet() {
        return street;
    }

    @SerializedName(value = "tier1")
    @Override
    public String getTier1() {
        return tier1;
    }

    @SerializedName(value = "tier2")
    @Override
    public String getTier2() {
        return tier2;
    }

    @SerializedName(value = "title")
    @Override
    public String getTitle() {
        return title;
    }

    @SerializedName(value = "website")
    @Override
    public String getWebsite() {
        return website;
    }

    @SerializedName(value = "zip_code")
    @Override
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Mutable collector for Organization values. Setters return the same Builder for chaining and
     * may be called in any order and any number of times, with the last call winning. Nothing is
     * checked across fields until build().
     */
    static class Builder extends Organization.Builder {
        private String id;
        private String title;
        private String hoodId;
        /**
         * Boxed Integer so that null means never set; setRecommendationsCount(0) counts as set.
         */
        private Integer recommendationsCount;
        private String coverImage;
        private PhotoTransformParams coverTransformParams;
        private String logo;
        private PhotoTransformParams logoTransformParams;
        private String description;
        private String zipCode;
        private String city;
        private String tier1;
        private String tier2;
        private String street;
        private String houseNumber;
        private String website;
        private String email;
        private String contactName;
        private String contactPhone;
        private Location location;
        private String shadowUserId;
        private Boolean isDeleted;
        private List<String> reachableHoodIds;
        private List<String> badges;

        /**
         * Starts with every field null, so all four required values count as missing until their
         * setters run.
         */
        Builder() {
        }

        @Override
        public Organization.Builder setId(String id) {
            // Required setters throw on null immediately instead of waiting for build(), so the
            // exception surfaces at the call that passed null.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Organization.Builder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public Organization.Builder setRecommendationsCount(int recommendationsCount) {
            this.recommendationsCount = recommendationsCount;
            return this;
        }

        @Override
        public Organization.Builder setReachableHoodIds(List<String> reachableHoodIds) {
            if (reachableHoodIds == null) {
                throw new NullPointerException("Null reachableHoodIds");
            }
            this.reachableHoodIds = reachableHoodIds;
            return this;
        }

        /**
         * Returns a new instance on each call without resetting the Builder, so it can be built
         * again or changed after a build. Lists are handed over by reference and stay shared with
         * the built object.
         */
        @Override
        public Organization build() {
            // Each missing name is appended with a leading space so that one exception lists all
            // of them. With only id and title set, the message becomes "Missing required
            // properties: recommendationsCount reachableHoodIds".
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
            if (this.reachableHoodIds == null) {
                missing += " reachableHoodIds";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing recommendationsCount cannot meet null here, because the check above has
            // already thrown in that case. Arguments are passed in field declaration order.
            return new AutoValue_Organization(
                this.id,
                this.title,
                this.hoodId,
                this.recommendationsCount,
                this.coverImage,
                this.coverTransformParams,
                this.logo,
                this.logoTransformParams,
                this.description,
                this.zipCode,
                this.city,
                this.tier1,
                this.tier2,
                this.street,
                this.houseNumber,
                this.website,
                this.email,
                this.contactName,
                this.contactPhone,
                this.location,
                this.shadowUserId,
                this.isDeleted,
                this.reachableHoodIds,
                this.badges);
        }

        @Override
        public Organization.Builder setBadges(List<String> badges) {
            // Optional setters accept null, which clears any earlier value; the built object then
            // reports null for that property.
            this.badges = badges;
            return this;
        }

        @Override
        public Organization.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        @Override
        public Organization.Builder setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        @Override
        public Organization.Builder setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
            return this;
        }

        @Override
        public Organization.Builder setCoverImage(String coverImage) {
            this.coverImage = coverImage;
            return this;
        }

        @Override
        public Organization.Builder setCoverTransformParams(PhotoTransformParams coverTransformParams) {
            this.coverTransformParams = coverTransformParams;
            return this;
        }

        @Override
        public Organization.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public Organization.Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public Organization.Builder setHoodId(String hoodId) {
            this.hoodId = hoodId;
            return this;
        }

        @Override
        public Organization.Builder setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
            return this;
        }

        /**
         * null, TRUE and FALSE are kept as three distinct values once built.
         */
        @Override
        public Organization.Builder setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        @Override
        public Organization.Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public Organization.Builder setLogo(String logo) {
            this.logo = logo;
            return this;
        }

        @Override
        public Organization.Builder setLogoTransformParams(PhotoTransformParams logoTransformParams) {
            this.logoTransformParams = logoTransformParams;
            return this;
        }

        @Override
        public Organization.Builder setShadowUserId(String shadowUserId) {
            this.shadowUserId = shadowUserId;
            return this;
        }

        @Override
        public Organization.Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public Organization.Builder setTier1(String tier1) {
            this.tier1 = tier1;
            return this;
        }

        @Override
        public Organization.Builder setTier2(String tier2) {
            this.tier2 = tier2;
            return this;
        }

        @Override
        public Organization.Builder setWebsite(String website) {
            this.website = website;
            return this;
        }

        @Override
        public Organization.Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

    }

}
