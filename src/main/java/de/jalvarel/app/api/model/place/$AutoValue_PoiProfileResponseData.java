/*
 * Holds one PoiProfileResponseData value in eighteen final fields, of which only title, location
 * and objectType must be non-null. Objects come either from the constructor or from the nested
 * Builder. The Builder's setters gather values, and its build method checks the three required
 * ones before passing everything in a fixed order to the AutoValue_PoiProfileResponseData
 * constructor. equals, hashCode and toString all walk the same fields in declaration order, and
 * the getters carry the JSON key names Gson reads and writes. Lists and nested objects are kept as
 * the references passed in, so instances built from the same builder values share them.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.CategoryLabel;
import de.jalvarel.app.api.model.Location;
import de.jalvarel.app.api.model.PhotoTransformParams;

import java.util.List;

abstract class $AutoValue_PoiProfileResponseData extends PoiProfileResponseData {

    /**
     * Nullable: the constructor stores id and googlePlaceId without a check, so equals and
     * hashCode treat null as a value of its own that matches only another null.
     */
    private final String id;
    private final String googlePlaceId;
    /**
     * title, location and objectType are the only fields the constructor rejects as null, so every
     * instance has all three set and equals and hashCode call methods on them without null checks.
     */
    private final String title;
    private final Location location;
    private final String objectType;
    private final String zipCode;
    private final String city;
    private final String street;
    private final String houseNumber;
    /**
     * Boxed Integer rather than int, so an absent count or hood id can stay null; equals compares
     * these with Integer.equals, never by reference.
     */
    private final Integer recommendationsCount;
    private final Integer hoodId;
    private final String vicinity;
    private final String tier1;
    private final String tier2;
    /**
     * Both label lists keep the exact reference the caller passed in, so later changes to that
     * list change what equals, hashCode and toString report for this object.
     */
    private final List<CategoryLabel> categoriesLabels;
    private final List<CategoryLabel> subcategoriesLabels;
    private final String logoUrl;
    private final PhotoTransformParams logoTransformParams;

    /**
     * Checks the required fields in the order title, location, objectType and throws a
     * NullPointerException naming the first null one, so with both title and objectType null the
     * message is Null title; all optional fields are stored as given, null included.
     */
    $AutoValue_PoiProfileResponseData(String id, String googlePlaceId, String title, Location location, String objectType, String zipCode, String city, String street, String houseNumber, Integer recommendationsCount, Integer hoodId, String vicinity, String tier1, String tier2, List<CategoryLabel> categoriesLabels, List<CategoryLabel> subcategoriesLabels, String logoUrl, PhotoTransformParams logoTransformParams) {
        this.id = id;
        this.googlePlaceId = googlePlaceId;
        if (title != null) {
            this.title = title;
            if (location != null) {
                this.location = location;
                if (objectType != null) {
                    this.objectType = objectType;
                    this.zipCode = zipCode;
                    this.city = city;
                    this.street = street;
                    this.houseNumber = houseNumber;
                    this.recommendationsCount = recommendationsCount;
                    this.hoodId = hoodId;
                    this.vicinity = vicinity;
                    this.tier1 = tier1;
                    this.tier2 = tier2;
                    this.categoriesLabels = categoriesLabels;
                    this.subcategoriesLabels = subcategoriesLabels;
                    this.logoUrl = logoUrl;
                    this.logoTransformParams = logoTransformParams;
                    // Early return once every field is assigned; the throws below are reached only
                    // when one of the nested null checks fails.
                    return;
                }
                throw new NullPointerException("Null objectType");
            }
            throw new NullPointerException("Null location");
        }
        throw new NullPointerException("Null title");
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; null fields appear as the text null through
        // string concatenation, and lists and nested objects print through their own toString.
        return "PoiProfileResponseData{id=" + this.id + ", googlePlaceId=" + this.googlePlaceId + ", title=" + this.title + ", location=" + this.location + ", objectType=" + this.objectType + ", zipCode=" + this.zipCode + ", city=" + this.city + ", street=" + this.street + ", houseNumber=" + this.houseNumber + ", recommendationsCount=" + this.recommendationsCount + ", hoodId=" + this.hoodId + ", vicinity=" + this.vicinity + ", tier1=" + this.tier1 + ", tier2=" + this.tier2 + ", categoriesLabels=" + this.categoriesLabels + ", subcategoriesLabels=" + this.subcategoriesLabels + ", logoUrl=" + this.logoUrl + ", logoTransformParams=" + this.logoTransformParams + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Starts as true and is cleared only in the final logoTransformParams branch; every other
        // mismatch drops out of the nested ifs to the return false below.
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // Accepts any PoiProfileResponseData, not only this class, and reads the other side
        // through its getters, so equality holds with any implementation whose getters return
        // equal values.
        if (o instanceof PoiProfileResponseData) {
            PoiProfileResponseData poiProfileResponseData = (PoiProfileResponseData) o;
            String id = this.id;
            // Nullable fields follow one pattern: both null counts as equal, otherwise this side's
            // equals decides; fields are checked in declaration order and the first mismatch ends
            // the comparison.
            if (id == null ? poiProfileResponseData.getId() == null : id.equals(poiProfileResponseData.getId())) {
                String googlePlaceId = this.googlePlaceId;
                if (googlePlaceId == null ? poiProfileResponseData.getGooglePlaceId() == null : googlePlaceId.equals(poiProfileResponseData.getGooglePlaceId())) {
                    // title, location and objectType are compared without null checks because the
                    // constructor guarantees them on this side; a null from the other side's
                    // getter just makes equals return false.
                    if (this.title.equals(poiProfileResponseData.getTitle())) {
                        if (this.location.equals(poiProfileResponseData.getLocation())) {
                            if (this.objectType.equals(poiProfileResponseData.getObjectType())) {
                                String zipCode = this.zipCode;
                                if (zipCode == null ? poiProfileResponseData.getZipCode() == null : zipCode.equals(poiProfileResponseData.getZipCode())) {
                                    String city = this.city;
                                    if (city == null ? poiProfileResponseData.getCity() == null : city.equals(poiProfileResponseData.getCity())) {
                                        String street = this.street;
                                        if (street == null ? poiProfileResponseData.getStreet() == null : street.equals(poiProfileResponseData.getStreet())) {
                                            String houseNumber = this.houseNumber;
                                            if (houseNumber == null ? poiProfileResponseData.getHouseNumber() == null : houseNumber.equals(poiProfileResponseData.getHouseNumber())) {
                                                Integer recommendationsCount = this.recommendationsCount;
                                                if (recommendationsCount == null ? poiProfileResponseData.getRecommendationsCount() == null : recommendationsCount.equals(poiProfileResponseData.getRecommendationsCount())) {
                                                    Integer hoodId = this.hoodId;
                                                    if (hoodId == null ? poiProfileResponseData.getHoodId() == null : hoodId.equals(poiProfileResponseData.getHoodId())) {
                                                        String vicinity = this.vicinity;
                                                        if (vicinity == null ? poiProfileResponseData.getVicinity() == null : vicinity.equals(poiProfileResponseData.getVicinity())) {
                                                            String tier1 = this.tier1;
                                                            if (tier1 == null ? poiProfileResponseData.getTier1() == null : tier1.equals(poiProfileResponseData.getTier1())) {
                                                                String tier2 = this.tier2;
                                                                if (tier2 == null ? poiProfileResponseData.getTier2() == null : tier2.equals(poiProfileResponseData.getTier2())) {
                                                                    List<CategoryLabel> categoriesLabels = this.categoriesLabels;
                                                                    if (categoriesLabels == null ? poiProfileResponseData.getCategoriesLabels() == null : categoriesLabels.equals(poiProfileResponseData.getCategoriesLabels())) {
                                                                        List<CategoryLabel> subcategoriesLabels = this.subcategoriesLabels;
                                                                        if (subcategoriesLabels == null ? poiProfileResponseData.getSubcategoriesLabels() == null : subcategoriesLabels.equals(poiProfileResponseData.getSubcategoriesLabels())) {
                                                                            String logoUrl = this.logoUrl;
                                                                            if (logoUrl == null ? poiProfileResponseData.getLogoUrl() == null : logoUrl.equals(poiProfileResponseData.getLogoUrl())) {
                                                                                PhotoTransformParams logoTransformParams = this.logoTransformParams;
                                                                                // Last field: when non-null, its equals result is
                                                                                // the answer; when null, the objects are equal only
                                                                                // if the other side's value is also null.
                                                                                if (logoTransformParams != null) {
                                                                                    return logoTransformParams.equals(poiProfileResponseData.getLogoTransformParams());
                                                                                }
                                                                                if (poiProfileResponseData.getLogoTransformParams() != null) {
                                                                                    equal = false;
                                                                                }
                                                                                return equal;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any field before logoTransformParams differs.
            return false;
        }
        // Not a PoiProfileResponseData, which includes null, since instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same eighteen fields that equals compares, in the same order, so equal objects
        // hash alike: each step XORs the running value with a field hash (0 for null) and
        // multiplies by 1000003, with int overflow wrapping.
        String id = this.id;
        // Worked example: with id null this is (0 ^ 1000003) * 1000003 = 1000006000009, which
        // wraps in int arithmetic to -721379959.
        int hashCode = ((id == null ? 0 : id.hashCode()) ^ 1000003) * 1000003;
        String googlePlaceId = this.googlePlaceId;
        // The three required fields sit in this chain without null checks, since the constructor
        // never lets them be null.
        int hashCode2 = ((((((hashCode ^ (googlePlaceId == null ? 0 : googlePlaceId.hashCode())) * 1000003) ^ this.title.hashCode()) * 1000003 ^ this.location.hashCode()) * 1000003) ^ this.objectType.hashCode()) * 1000003;
        String zipCode = this.zipCode;
        int hashCode3 = (hashCode2 ^ (zipCode == null ? 0 : zipCode.hashCode())) * 1000003;
        String city = this.city;
        int hashCode4 = (hashCode3 ^ (city == null ? 0 : city.hashCode())) * 1000003;
        String street = this.street;
        int hashCode5 = (hashCode4 ^ (street == null ? 0 : street.hashCode())) * 1000003;
        String houseNumber = this.houseNumber;
        int hashCode6 = (hashCode5 ^ (houseNumber == null ? 0 : houseNumber.hashCode())) * 1000003;
        Integer recommendationsCount = this.recommendationsCount;
        int hashCode7 = (hashCode6 ^ (recommendationsCount == null ? 0 : recommendationsCount.hashCode())) * 1000003;
        Integer hoodId = this.hoodId;
        int hashCode8 = (hashCode7 ^ (hoodId == null ? 0 : hoodId.hashCode())) * 1000003;
        String vicinity = this.vicinity;
        int hashCode9 = (hashCode8 ^ (vicinity == null ? 0 : vicinity.hashCode())) * 1000003;
        String tier1 = this.tier1;
        int hashCode10 = (hashCode9 ^ (tier1 == null ? 0 : tier1.hashCode())) * 1000003;
        String tier2 = this.tier2;
        int hashCode11 = (hashCode10 ^ (tier2 == null ? 0 : tier2.hashCode())) * 1000003;
        List<CategoryLabel> categoriesLabels = this.categoriesLabels;
        int hashCode12 = (hashCode11 ^ (categoriesLabels == null ? 0 : categoriesLabels.hashCode())) * 1000003;
        List<CategoryLabel> subcategoriesLabels = this.subcategoriesLabels;
        int hashCode13 = (hashCode12 ^ (subcategoriesLabels == null ? 0 : subcategoriesLabels.hashCode())) * 1000003;
        String logoUrl = this.logoUrl;
        int hashCode14 = (hashCode13 ^ (logoUrl == null ? 0 : logoUrl.hashCode())) * 1000003;
        PhotoTransformParams logoTransformParams = this.logoTransformParams;
        // The last field is XORed in without a trailing multiply; if a field is added or removed,
        // this chain must change together with equals.
        return hashCode14 ^ (logoTransformParams == null ? 0 : logoTransformParams.hashCode());
    }

    /**
     * Each getter's SerializedName gives the snake_case JSON key Gson uses for that property, so
     * the key, not the getter name, is what appears in the JSON.
     */
    @Override
    @SerializedName("categories_labels")
    public List<CategoryLabel> getCategoriesLabels() {
        return this.categoriesLabels;
    }

    @Override
    @SerializedName("city")
    public String getCity() {
        return this.city;
    }

    @Override
    @SerializedName("google_place_id")
    public String getGooglePlaceId() {
        return this.googlePlaceId;
    }

    @Override
    @SerializedName("hood_id")
    public Integer getHoodId() {
        return this.hoodId;
    }

    @Override
    @SerializedName("house_number")
    public String getHouseNumber() {
        return this.houseNumber;
    }

    @Override
    @SerializedName("id")
    public String getId() {
        return this.id;
    }

    @Override
    @SerializedName("location")
    public Location getLocation() {
        return this.location;
    }

    /**
     * Mapped to the key shadow_photo_transform_params rather than a name built from the getter, so
     * renaming the getter leaves the JSON key unchanged.
     */
    @Override
    @SerializedName("shadow_photo_transform_params")
    public PhotoTransformParams getLogoTransformParams() {
        return this.logoTransformParams;
    }

    /**
     * Likewise mapped to shadow_photo_original_url, a key that does not follow the getter name.
     */
    @Override
    @SerializedName("shadow_photo_original_url")
    public String getLogoUrl() {
        return this.logoUrl;
    }

    @Override
    @SerializedName("object_type")
    public String getObjectType() {
        return this.objectType;
    }

    @Override
    @SerializedName("recommendations_count")
    public Integer getRecommendationsCount() {
        return this.recommendationsCount;
    }

    @Override
    @SerializedName("street")
    public String getStreet() {
        return this.street;
    }

    @Override
    @SerializedName("subcategories_labels")
    public List<CategoryLabel> getSubcategoriesLabels() {
        return this.subcategoriesLabels;
    }

    @Override
    @SerializedName("tier1")
    public String getTier1() {
        return this.tier1;
    }

    @Override
    @SerializedName("tier2")
    public String getTier2() {
        return this.tier2;
    }

    @Override
    @SerializedName("title")
    public String getTitle() {
        return this.title;
    }

    @Override
    @SerializedName("vicinity")
    public String getVicinity() {
        return this.vicinity;
    }

    @Override
    @SerializedName("zip_code")
    public String getZipCode() {
        return this.zipCode;
    }

    /**
     * Mutable builder: every field starts null, and setters can be called in any order and
     * repeated, with the last value winning; required setters reject null at once, while build
     * reports required properties that were never set.
     */
    static class Builder extends de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder {
        private List<CategoryLabel> categoriesLabels;
        private String city;
        private String googlePlaceId;
        private Integer hoodId;
        private String houseNumber;
        private String id;
        private Location location;
        private PhotoTransformParams logoTransformParams;
        private String logoUrl;
        private String objectType;
        private Integer recommendationsCount;
        private String street;
        private List<CategoryLabel> subcategoriesLabels;
        private String tier1;
        private String tier2;
        private String title;
        private String vicinity;
        private String zipCode;

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setGooglePlaceId(String googlePlaceId) {
            this.googlePlaceId = googlePlaceId;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setTitle(String title) {
            // Throws immediately on null, so an explicit null title never reaches the builder;
            // only a title that was never set is left for build to catch.
            if (title != null) {
                this.title = title;
                return this;
            }
            throw new NullPointerException("Null title");
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setLocation(Location location) {
            if (location != null) {
                this.location = location;
                return this;
            }
            throw new NullPointerException("Null location");
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setObjectType(String objectType) {
            if (objectType != null) {
                this.objectType = objectType;
                return this;
            }
            throw new NullPointerException("Null objectType");
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setZipCode(String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setRecommendationsCount(Integer recommendationsCount) {
            this.recommendationsCount = recommendationsCount;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setHoodId(Integer hoodId) {
            this.hoodId = hoodId;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setVicinity(String vicinity) {
            this.vicinity = vicinity;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setTier1(String tier1) {
            this.tier1 = tier1;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setTier2(String tier2) {
            this.tier2 = tier2;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setCategoriesLabels(List<CategoryLabel> categoriesLabels) {
            this.categoriesLabels = categoriesLabels;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setSubcategoriesLabels(List<CategoryLabel> subcategoriesLabels) {
            this.subcategoriesLabels = subcategoriesLabels;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        @Override
        public de.jalvarel.app.api.model.place.PoiProfileResponseData.Builder setLogoTransformParams(PhotoTransformParams logoTransformParams) {
            this.logoTransformParams = logoTransformParams;
            return this;
        }

        @Override
        public PoiProfileResponseData build() {
            // Collects the name of each unset required field, each with a leading space, into one
            // message; for a builder with only location set, build throws an IllegalStateException
            // reading Missing required properties: title objectType.
            String missing = "";
            if (this.title == null) {
                missing = missing + " title";
            }
            if (this.location == null) {
                missing = missing + " location";
            }
            if (this.objectType == null) {
                missing = missing + " objectType";
            }
            if (missing.isEmpty()) {
                // Only when nothing is missing are all eighteen values passed in constructor
                // order; the builder is not reset, so calling build again makes another instance
                // with the same values.
                return new AutoValue_PoiProfileResponseData(this.id, this.googlePlaceId, this.title, this.location, this.objectType, this.zipCode, this.city, this.street, this.houseNumber, this.recommendationsCount, this.hoodId, this.vicinity, this.tier1, this.tier2, this.categoriesLabels, this.subcategoriesLabels, this.logoUrl, this.logoTransformParams);
            }
            // Unlike the constructor's NullPointerException, this reports every missing required
            // property in one message.
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
