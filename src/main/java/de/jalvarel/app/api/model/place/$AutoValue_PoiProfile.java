/*
 * Holds one place entry as an immutable value with twenty-three properties, of which only id,
 * title and objectType must be non-null. Instances come from the constructor or from the nested
 * Builder, whose build() checks the three required fields before passing every field, in
 * declaration order, to the AutoValue_PoiProfile constructor. equals, hashCode and toString all
 * walk the properties in that same order, treating two nulls as equal and hashing null as 0. The
 * getters carry @SerializedName keys, and several of these keys differ from the getter name, such
 * as cta for the call to action.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.CategoryLabel;
import de.jalvarel.app.api.model.Location;
import de.jalvarel.app.api.model.PhotoTransformParams;
import de.jalvarel.app.api.model.businessprofile.CallToAction;

import java.util.List;

abstract class $AutoValue_PoiProfile extends PoiProfile {

  /**
   * id, title and objectType are non-null after construction. Every other field may be null, so
   * code that reads them must check first.
   */
  private final String id;
  private final String title;
  private final String objectType;
  private final Location location;
  private final String zipCode;
  private final String city;
  private final String street;
  private final String houseNumber;
  /**
   * The boxed Integer and Boolean fields keep null apart from 0 or false, so an absent count is
   * not the same as a count of zero.
   */
  private final Integer recommendationsCount;
  private final Integer hoodId;
  private final Integer locationHoodId;
  private final String shadowUserId;
  private final String tier1;
  private final String tier2;
  /**
   * Logo and cover image each pair a string with a PhotoTransformParams. The two halves of a pair
   * are set, compared and hashed independently, so one can be present without the other.
   */
  private final PhotoTransformParams logoTransformParams;
  private final String logo;
  private final PhotoTransformParams coverImageTransformParams;
  private final String coverImage;
  /**
   * Lists are held by reference exactly as passed in, so mutating a list after construction
   * changes this object's contents and its hash code.
   */
  private final List<String> badges;
  private final Boolean isDeleted;
  private final CallToAction callToAction;
  private final List<CategoryLabel> categoriesLabels;
  private final List<CategoryLabel> subcategoriesLabels;

  /**
   * Checks the required arguments in the order id, title, objectType, so when several are null the
   * exception names the first one. All other arguments are stored without any check.
   */
  $AutoValue_PoiProfile(
      String id,
      String title,
      String objectType,
      Location location,
      String zipCode,
      String city,
      String street,
      String houseNumber,
      Integer recommendationsCount,
      Integer hoodId,
      Integer locationHoodId,
      String shadowUserId,
      String tier1,
      String tier2,
      PhotoTransformParams logoTransformParams,
      String logo,
      PhotoTransformParams coverImageTransformParams,
      String coverImage,
      List<String> badges,
      Boolean isDeleted,
      CallToAction callToAction,
      List<CategoryLabel> categoriesLabels,
      List<CategoryLabel> subcategoriesLabels) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (objectType == null) {
      throw new NullPointerException("Null objectType");
    }
    this.objectType = objectType;
    this.location = location;
    this.zipCode = zipCode;
    this.city = city;
    this.street = street;
    this.houseNumber = houseNumber;
    this.recommendationsCount = recommendationsCount;
    this.hoodId = hoodId;
    this.locationHoodId = locationHoodId;
    this.shadowUserId = shadowUserId;
    this.tier1 = tier1;
    this.tier2 = tier2;
    this.logoTransformParams = logoTransformParams;
    this.logo = logo;
    this.coverImageTransformParams = coverImageTransformParams;
    this.coverImage = coverImage;
    this.badges = badges;
    this.isDeleted = isDeleted;
    this.callToAction = callToAction;
    this.categoriesLabels = categoriesLabels;
    this.subcategoriesLabels = subcategoriesLabels;
  }

  @Override
  public String toString() {
    // Prints every property, showing nulls as "null" and lists through their own toString, so the
    // output grows with the number of badges and labels.
    return "PoiProfile{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "objectType=" + objectType + ", "
        + "location=" + location + ", "
        + "zipCode=" + zipCode + ", "
        + "city=" + city + ", "
        + "street=" + street + ", "
        + "houseNumber=" + houseNumber + ", "
        + "recommendationsCount=" + recommendationsCount + ", "
        + "hoodId=" + hoodId + ", "
        + "locationHoodId=" + locationHoodId + ", "
        + "shadowUserId=" + shadowUserId + ", "
        + "tier1=" + tier1 + ", "
        + "tier2=" + tier2 + ", "
        + "logoTransformParams=" + logoTransformParams + ", "
        + "logo=" + logo + ", "
        + "coverImageTransformParams=" + coverImageTransformParams + ", "
        + "coverImage=" + coverImage + ", "
        + "badges=" + badges + ", "
        + "isDeleted=" + isDeleted + ", "
        + "callToAction=" + callToAction + ", "
        + "categoriesLabels=" + categoriesLabels + ", "
        + "subcategoriesLabels=" + subcategoriesLabels
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any PoiProfile through its getters. The three required fields use equals
    // directly because they cannot be null here, while the rest use the null-aware form in which
    // null matches only null. Lists compare element by element in order, so the same badges in a
    // different order make two profiles unequal.
    if (o instanceof PoiProfile) {
      PoiProfile that = (PoiProfile) o;
      return (this.id.equals(that.getId()))
           && (this.title.equals(that.getTitle()))
           && (this.objectType.equals(that.getObjectType()))
           && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()))
           && ((this.zipCode == null) ? (that.getZipCode() == null) : this.zipCode.equals(that.getZipCode()))
           && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
           && ((this.street == null) ? (that.getStreet() == null) : this.street.equals(that.getStreet()))
           && ((this.houseNumber == null) ? (that.getHouseNumber() == null) : this.houseNumber.equals(that.getHouseNumber()))
           && ((this.recommendationsCount == null) ? (that.getRecommendationsCount() == null) : this.recommendationsCount.equals(that.getRecommendationsCount()))
           && ((this.hoodId == null) ? (that.getHoodId() == null) : this.hoodId.equals(that.getHoodId()))
           && ((this.locationHoodId == null) ? (that.getLocationHoodId() == null) : this.locationHoodId.equals(that.getLocationHoodId()))
           && ((this.shadowUserId == null) ? (that.getShadowUserId() == null) : this.shadowUserId.equals(that.getShadowUserId()))
           && ((this.tier1 == null) ? (that.getTier1() == null) : this.tier1.equals(that.getTier1()))
           && ((this.tier2 == null) ? (that.getTier2() == null) : this.tier2.equals(that.getTier2()))
           && ((this.logoTransformParams == null) ? (that.getLogoTransformParams() == null) : this.logoTransformParams.equals(that.getLogoTransformParams()))
           && ((this.logo == null) ? (that.getLogo() == null) : this.logo.equals(that.getLogo()))
           && ((this.coverImageTransformParams == null) ? (that.getCoverImageTransformParams() == null) : this.coverImageTransformParams.equals(that.getCoverImageTransformParams()))
           && ((this.coverImage == null) ? (that.getCoverImage() == null) : this.coverImage.equals(that.getCoverImage()))
           && ((this.badges == null) ? (that.getBadges() == null) : this.badges.equals(that.getBadges()))
           && ((this.isDeleted == null) ? (that.getIsDeleted() == null) : this.isDeleted.equals(that.getIsDeleted()))
           && ((this.callToAction == null) ? (that.getCallToAction() == null) : this.callToAction.equals(that.getCallToAction()))
           && ((this.categoriesLabels == null) ? (that.getCategoriesLabels() == null) : this.categoriesLabels.equals(that.getCategoriesLabels()))
           && ((this.subcategoriesLabels == null) ? (that.getSubcategoriesLabels() == null) : this.subcategoriesLabels.equals(that.getSubcategoriesLabels()));
    }
    // Anything that is not a PoiProfile, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the properties in the same order as equals, multiplying by 1000003 before each XOR,
    // and int overflow wraps without error. Equal objects get equal hashes because each
    // contribution comes from the values equals compares. A null optional contributes 0, just like
    // a value whose hash is 0, but equals still tells the two apart.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= objectType.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (zipCode == null) ? 0 : zipCode.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (street == null) ? 0 : street.hashCode();
    h$ *= 1000003;
    h$ ^= (houseNumber == null) ? 0 : houseNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (recommendationsCount == null) ? 0 : recommendationsCount.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodId == null) ? 0 : hoodId.hashCode();
    h$ *= 1000003;
    h$ ^= (locationHoodId == null) ? 0 : locationHoodId.hashCode();
    h$ *= 1000003;
    h$ ^= (shadowUserId == null) ? 0 : shadowUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (tier1 == null) ? 0 : tier1.hashCode();
    h$ *= 1000003;
    h$ ^= (tier2 == null) ? 0 : tier2.hashCode();
    h$ *= 1000003;
    h$ ^= (logoTransformParams == null) ? 0 : logoTransformParams.hashCode();
    h$ *= 1000003;
    h$ ^= (logo == null) ? 0 : logo.hashCode();
    h$ *= 1000003;
    h$ ^= (coverImageTransformParams == null) ? 0 : coverImageTransformParams.hashCode();
    h$ *= 1000003;
    h$ ^= (coverImage == null) ? 0 : coverImage.hashCode();
    h$ *= 1000003;
    h$ ^= (badges == null) ? 0 : badges.hashCode();
    h$ *= 1000003;
    h$ ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
    h$ *= 1000003;
    h$ ^= (callToAction == null) ? 0 : callToAction.hashCode();
    h$ *= 1000003;
    h$ ^= (categoriesLabels == null) ? 0 : categoriesLabels.hashCode();
    h$ *= 1000003;
    h$ ^= (subcategoriesLabels == null) ? 0 : subcategoriesLabels.hashCode();
    return h$;
  }

  @SerializedName("badges")
  @Override
  public List<String> getBadges() {
    return badges;
  }

  /**
   * The JSON key is cta rather than the getter name. Renaming the getter leaves the key unchanged,
   * while editing this string changes it.
   */
  @SerializedName("cta")
  @Override
  public CallToAction getCallToAction() {
    return callToAction;
  }

  @SerializedName("categories_labels")
  @Override
  public List<CategoryLabel> getCategoriesLabels() {
    return categoriesLabels;
  }

  @SerializedName("city")
  @Override
  public String getCity() {
    return city;
  }

  /**
   * coverImage maps to photo_original_url, and its transform params map to photo_transform_params
   * just below.
   */
  @SerializedName("photo_original_url")
  @Override
  public String getCoverImage() {
    return coverImage;
  }

  @SerializedName("photo_transform_params")
  @Override
  public PhotoTransformParams getCoverImageTransformParams() {
    return coverImageTransformParams;
  }

  /**
   * hoodId and locationHoodId use separate keys and are compared and hashed separately, so one
   * being set says nothing about the other.
   */
  @SerializedName("hood_id")
  @Override
  public Integer getHoodId() {
    return hoodId;
  }

  @SerializedName("house_number")
  @Override
  public String getHouseNumber() {
    return houseNumber;
  }

  /**
   * Never null on an instance made through the constructor, which rejects a null id.
   */
  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  /**
   * May be null, which is distinct from false, so callers wanting a primitive must pick a default
   * rather than unbox directly.
   */
  @SerializedName("is_deleted")
  @Override
  public Boolean getIsDeleted() {
    return isDeleted;
  }

  @SerializedName("location")
  @Override
  public Location getLocation() {
    return location;
  }

  @SerializedName("location_hood_id")
  @Override
  public Integer getLocationHoodId() {
    return locationHoodId;
  }

  /**
   * The logo pair maps to the shadow_photo_* keys rather than to any logo key. Keep this getter
   * and getLogoTransformParams in step when changing either key.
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

  @SerializedName("object_type")
  @Override
  public String getObjectType() {
    return objectType;
  }

  @SerializedName("recommendations_count")
  @Override
  public Integer getRecommendationsCount() {
    return recommendationsCount;
  }

  @SerializedName("shadow_user_id")
  @Override
  public String getShadowUserId() {
    return shadowUserId;
  }

  @SerializedName("street")
  @Override
  public String getStreet() {
    return street;
  }

  /**
   * Has the same element type as getCategoriesLabels but a different key, and the two lists are
   * stored independently.
   */
  @SerializedName("subcategories_labels")
  @Override
  public List<CategoryLabel> getSubcategoriesLabels() {
    return subcategoriesLabels;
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
   * Never null, because the constructor throws on a null title.
   */
  @SerializedName("title")
  @Override
  public String getTitle() {
    return title;
  }

  @SerializedName("zip_code")
  @Override
  public String getZipCode() {
    return zipCode;
  }

  /**
   * Starts with every field null and fills them through chained setters that return this builder.
   * Only the three required setters reject null. The other setters accept null, which can also
   * clear a value set earlier.
   */
  static class Builder extends PoiProfile.Builder {
    private String id;
    private String title;
    private String objectType;
    private Location location;
    private String zipCode;
    private String city;
    private String street;
    private String houseNumber;
    private Integer recommendationsCount;
    private Integer hoodId;
    private Integer locationHoodId;
    private String shadowUserId;
    private String tier1;
    private String tier2;
    private PhotoTransformParams logoTransformParams;
    private String logo;
    private PhotoTransformParams coverImageTransformParams;
    private String coverImage;
    private List<String> badges;
    private Boolean isDeleted;
    private CallToAction callToAction;
    private List<CategoryLabel> categoriesLabels;
    private List<CategoryLabel> subcategoriesLabels;
    /**
     * Rejecting null here makes the failure surface at the faulty call instead of later in
     * build().
     */
    @Override
    public PoiProfile.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PoiProfile.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public PoiProfile.Builder setObjectType(String objectType) {
      if (objectType == null) {
        throw new NullPointerException("Null objectType");
      }
      this.objectType = objectType;
      return this;
    }
    @Override
    public PoiProfile build() {
      // Gathers every missing required name before throwing, so one call reports all of them. For
      // example, with only title set, the message is "Missing required properties: id objectType".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.objectType == null) {
        missing += " objectType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the constructor's parameter order exactly. Several
      // neighbouring parameters share a type (String, Integer, PhotoTransformParams,
      // List<CategoryLabel>), so a swapped pair would still compile and store values in the wrong
      // properties.
      return new AutoValue_PoiProfile(
          this.id,
          this.title,
          this.objectType,
          this.location,
          this.zipCode,
          this.city,
          this.street,
          this.houseNumber,
          this.recommendationsCount,
          this.hoodId,
          this.locationHoodId,
          this.shadowUserId,
          this.tier1,
          this.tier2,
          this.logoTransformParams,
          this.logo,
          this.coverImageTransformParams,
          this.coverImage,
          this.badges,
          this.isDeleted,
          this.callToAction,
          this.categoriesLabels,
          this.subcategoriesLabels);
    }
    /**
     * No null check, so passing null clears badges set earlier, and the list is kept by reference.
     */
    @Override
    public PoiProfile.Builder setBadges(List<String> badges) {
      this.badges = badges;
      return this;
    }
    @Override
    public PoiProfile.Builder setCallToAction(CallToAction callToAction) {
      this.callToAction = callToAction;
      return this;
    }
    @Override
    public PoiProfile.Builder setCategoriesLabels(List<CategoryLabel> categoriesLabels) {
      this.categoriesLabels = categoriesLabels;
      return this;
    }
    @Override
    public PoiProfile.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public PoiProfile.Builder setCoverImage(String coverImage) {
      this.coverImage = coverImage;
      return this;
    }
    /**
     * Sets only the transform half of the cover image pair; setCoverImage must be called
     * separately for the URL string.
     */
    @Override
    public PoiProfile.Builder setCoverImageTransformParams(PhotoTransformParams coverImageTransformParams) {
      this.coverImageTransformParams = coverImageTransformParams;
      return this;
    }
    @Override
    public PoiProfile.Builder setHoodId(Integer hoodId) {
      this.hoodId = hoodId;
      return this;
    }
    @Override
    public PoiProfile.Builder setHouseNumber(String houseNumber) {
      this.houseNumber = houseNumber;
      return this;
    }
    @Override
    public PoiProfile.Builder setIsDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }
    @Override
    public PoiProfile.Builder setLocation(Location location) {
      this.location = location;
      return this;
    }
    @Override
    public PoiProfile.Builder setLocationHoodId(Integer locationHoodId) {
      this.locationHoodId = locationHoodId;
      return this;
    }
    @Override
    public PoiProfile.Builder setLogo(String logo) {
      this.logo = logo;
      return this;
    }
    @Override
    public PoiProfile.Builder setLogoTransformParams(PhotoTransformParams logoTransformParams) {
      this.logoTransformParams = logoTransformParams;
      return this;
    }
    /**
     * No range check, so any Integer, including a negative one, is stored as given.
     */
    @Override
    public PoiProfile.Builder setRecommendationsCount(Integer recommendationsCount) {
      this.recommendationsCount = recommendationsCount;
      return this;
    }
    @Override
    public PoiProfile.Builder setShadowUserId(String shadowUserId) {
      this.shadowUserId = shadowUserId;
      return this;
    }
    @Override
    public PoiProfile.Builder setStreet(String street) {
      this.street = street;
      return this;
    }
    /**
     * Independent of setCategoriesLabels even though both take the same list type, so setting one
     * never fills the other.
     */
    @Override
    public PoiProfile.Builder setSubcategoriesLabels(List<CategoryLabel> subcategoriesLabels) {
      this.subcategoriesLabels = subcategoriesLabels;
      return this;
    }
    @Override
    public PoiProfile.Builder setTier1(String tier1) {
      this.tier1 = tier1;
      return this;
    }
    @Override
    public PoiProfile.Builder setTier2(String tier2) {
      this.tier2 = tier2;
      return this;
    }
    /**
     * The last of the optional setters; like the others it stores the value as given and leaves
     * validation to nothing beyond the three required fields.
     */
    @Override
    public PoiProfile.Builder setZipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }
  }

}
