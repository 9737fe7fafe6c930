/*
 * Stores ten optional text fields describing a place (an id, a title and address parts) as an
 * immutable value, usually filled through the nested Builder. A caller sets any subset of fields
 * on Builder, and its build() hands all ten to the AutoValue_UnclaimedProfileRequestData
 * constructor in declaration order. This class's constructor keeps the values as given and allows
 * null for each one. Each getter carries its serialized name; equals compares all ten fields
 * null-safely against any UnclaimedProfileRequestData, and hashCode folds the same ten fields in
 * the same order, so the two stay consistent.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UnclaimedProfileRequestData extends UnclaimedProfileRequestData {

    /**
     * Every field may be null; nothing in this class requires any of them to be set.
     */
    private final String googleId;
    private final String title;
    private final String zipCode;
    private final String city;
    private final String street;
    private final String houseNumber;
    private final String tier1;
    private final String tier2;
    private final String additionalAddress0;
    private final String additionalAddress1;

    $AutoValue_UnclaimedProfileRequestData(
            String googleId,
            String title,
            String zipCode,
            String city,
            String street,
            String houseNumber,
            String tier1,
            String tier2,
            String additionalAddress0,
            String additionalAddress1) {
        // Values are taken by position, and all ten parameters share the String type. A caller
        // that passes them in a different order would swap values without any compile error.
        this.googleId = googleId;
        this.title = title;
        this.zipCode = zipCode;
        this.city = city;
        this.street = street;
        this.houseNumber = houseNumber;
        this.tier1 = tier1;
        this.tier2 = tier2;
        this.additionalAddress0 = additionalAddress0;
        this.additionalAddress1 = additionalAddress1;
    }

    /**
     * The serialized name here is google_place_id, which is not a form of the getter name; the two
     * additional address getters below likewise use addr_add0 and addr_add1.
     */
    @Override
    @SerializedName(value = "google_place_id")
    public String getGoogleId() {
        return googleId;
    }

    @Override
    @SerializedName(value = "title")
    public String getTitle() {
        return title;
    }

    @Override
    @SerializedName(value = "zip_code")
    public String getZipCode() {
        return zipCode;
    }

    @Override
    @SerializedName(value = "city")
    public String getCity() {
        return city;
    }

    @Override
    @SerializedName(value = "street")
    public String getStreet() {
        return street;
    }

    @Override
    @SerializedName(value = "house_number")
    public String getHouseNumber() {
        return houseNumber;
    }

    @Override
    @SerializedName(value = "tier1")
    public String getTier1() {
        return tier1;
    }

    @Override
    @SerializedName(value = "tier2")
    public String getTier2() {
        return tier2;
    }

    @Override
    @SerializedName(value = "addr_add0")
    public String getAdditionalAddress0() {
        return additionalAddress0;
    }

    @Override
    @SerializedName(value = "addr_add1")
    public String getAdditionalAddress1() {
        return additionalAddress1;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so in this output an unset field looks the same as
        // one holding the string "null".
        return "UnclaimedProfileRequestData{"
                + "googleId=" + googleId + ", "
                + "title=" + title + ", "
                + "zipCode=" + zipCode + ", "
                + "city=" + city + ", "
                + "street=" + street + ", "
                + "houseNumber=" + houseNumber + ", "
                + "tier1=" + tier1 + ", "
                + "tier2=" + tier2 + ", "
                + "additionalAddress0=" + additionalAddress0 + ", "
                + "additionalAddress1=" + additionalAddress1
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UnclaimedProfileRequestData) {
            UnclaimedProfileRequestData that = (UnclaimedProfileRequestData) o;
            // Each field is null-checked first: two nulls count as equal, a null against a value
            // does not, and otherwise String.equals decides. The other object is read through its
            // getters, so any UnclaimedProfileRequestData subclass holding the same ten values
            // compares equal.
            return (this.googleId == null ? that.getGoogleId() == null : this.googleId.equals(that.getGoogleId()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.zipCode == null ? that.getZipCode() == null : this.zipCode.equals(that.getZipCode()))
                    && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
                    && (this.street == null ? that.getStreet() == null : this.street.equals(that.getStreet()))
                    && (this.houseNumber == null ? that.getHouseNumber() == null : this.houseNumber.equals(that.getHouseNumber()))
                    && (this.tier1 == null ? that.getTier1() == null : this.tier1.equals(that.getTier1()))
                    && (this.tier2 == null ? that.getTier2() == null : this.tier2.equals(that.getTier2()))
                    && (this.additionalAddress0 == null ? that.getAdditionalAddress0() == null : this.additionalAddress0.equals(that.getAdditionalAddress0()))
                    && (this.additionalAddress1 == null ? that.getAdditionalAddress1() == null : this.additionalAddress1.equals(that.getAdditionalAddress1()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // h starts at 1. For each field in declaration order, h is multiplied by 1000003 and then
        // XORed with that field's hash, using 0 for null. Overflow in int wraps silently. Order
        // matters here: swapping the values of city and street usually changes the result, which a
        // plain sum of hashes would not.
        h *= 1000003;
        h ^= (googleId == null) ? 0 : this.googleId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= (street == null) ? 0 : this.street.hashCode();
        h *= 1000003;
        h ^= (houseNumber == null) ? 0 : this.houseNumber.hashCode();
        h *= 1000003;
        h ^= (tier1 == null) ? 0 : this.tier1.hashCode();
        h *= 1000003;
        h ^= (tier2 == null) ? 0 : this.tier2.hashCode();
        h *= 1000003;
        h ^= (additionalAddress0 == null) ? 0 : this.additionalAddress0.hashCode();
        h *= 1000003;
        h ^= (additionalAddress1 == null) ? 0 : this.additionalAddress1.hashCode();
        return h;
    }

    /**
     * Mutable collector for the ten fields. Each setter overwrites any earlier value, accepts
     * null, and returns the same builder so that calls can be chained.
     */
    static class Builder extends UnclaimedProfileRequestData.Builder {
        private String googleId;
        private String title;
        private String zipCode;
        private String city;
        private String street;
        private String houseNumber;
        private String tier1;
        private String tier2;
        private String additionalAddress0;
        private String additionalAddress1;

        @Override
        public UnclaimedProfileRequestData.Builder setGoogleId(String googleId) {
            this.googleId = googleId;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setTier1(String tier1) {
            this.tier1 = tier1;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setTier2(String tier2) {
            this.tier2 = tier2;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setAdditionalAddress0(String additionalAddress0) {
            this.additionalAddress0 = additionalAddress0;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData.Builder setAdditionalAddress1(String additionalAddress1) {
            this.additionalAddress1 = additionalAddress1;
            return this;
        }

        @Override
        public UnclaimedProfileRequestData build() {
            // There is no required-field check, so any field never set is passed as null; build()
            // on an untouched builder yields a value with all ten fields null. Calling build()
            // again returns a new, equal object, and later setter calls do not change objects
            // already built.
            return new AutoValue_UnclaimedProfileRequestData(
                    this.googleId,
                    this.title,
                    this.zipCode,
                    this.city,
                    this.street,
                    this.houseNumber,
                    this.tier1,
                    this.tier2,
                    this.additionalAddress0,
                    this.additionalAddress1);
        }
    }

}
