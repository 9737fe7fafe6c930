/*
 * Holds one unclaimed-profile record as an immutable value of eighteen fields, and supplies a
 * mutable Builder that gathers those fields before creating the value. Four fields are required:
 * id, title, recommendationsCount and isDeleted. The constructor, their Builder setters and
 * build() each reject null for these four, while the other fourteen fields may be null. equals,
 * hashCode and toString cover every field, and a null optional field is equal only to null. The
 * getters carry @SerializedName keys that give each property its JSON key, and equals reads the
 * other object through those getters, so any UnclaimedProfileResponseData compares by value.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Location;

import java.util.List;

abstract class $AutoValue_UnclaimedProfileResponseData extends UnclaimedProfileResponseData {

  /**
   * Required and never null once construction succeeds, which lets equals and hashCode call
   * methods on it without a null guard.
   */
  private final String id;
  private final String title;
  private final String zipCode;
  private final String city;
  private final String street;
  private final String addressExtraLine1;
  private final String addressExtraLine2;
  private final String houseNumber;
  private final String shadowUserId;
  private final Location location;
  private final String tier1;
  private final String tier2;
  /**
   * The type is a boxed Integer but the field is required, so the null checks, not the type, keep
   * it present.
   */
  private final Integer recommendationsCount;
  private final String website;
  private final String phone;
  private final String hoodId;
  /**
   * Holds the caller's list reference as given, without a copy, so later changes to that list also
   * change this value's equals and hashCode results.
   */
  private final List<String> badges;
  /**
   * A boxed Boolean that is required like recommendationsCount; false is a valid value and only
   * null is rejected.
   */
  private final Boolean isDeleted;

  /**
   * Checks the four required arguments in parameter order, so when several are null the exception
   * names the first one reached, with id before title. Optional arguments are stored as given,
   * null included.
   */
  $AutoValue_UnclaimedProfileResponseData(
      String id,
      String title,
      String zipCode,
      String city,
      String street,
      String addressExtraLine1,
      String addressExtraLine2,
      String houseNumber,
      String shadowUserId,
      Location location,
      String tier1,
      String tier2,
      Integer recommendationsCount,
      String website,
      String phone,
      String hoodId,
      List<String> badges,
      Boolean isDeleted) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.zipCode = zipCode;
    this.city = city;
    this.street = street;
    this.addressExtraLine1 = addressExtraLine1;
    this.addressExtraLine2 = addressExtraLine2;
    this.houseNumber = houseNumber;
    this.shadowUserId = shadowUserId;
    this.location = location;
    this.tier1 = tier1;
    this.tier2 = tier2;
    if (recommendationsCount == null) {
      throw new NullPointerException("Null recommendationsCount");
    }
    this.recommendationsCount = recommendationsCount;
    this.website = website;
    this.phone = phone;
    this.hoodId = hoodId;
    this.badges = badges;
    if (isDeleted == null) {
      throw new NullPointerException("Null isDeleted");
    }
    this.isDeleted = isDeleted;
  }

  /**
   * Lists every field in declaration order through String concatenation, so an unset optional
   * field prints as the text null (for example zipCode=null), and badges prints through the list's
   * own toString.
   */
  @Override
  public String toString() {
    return "UnclaimedProfileResponseData{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "zipCode=" + zipCode + ", "
        + "city=" + city + ", "
        + "street=" + street + ", "
        + "addressExtraLine1=" + addressExtraLine1 + ", "
        + "addressExtraLine2=" + addressExtraLine2 + ", "
        + "houseNumber=" + houseNumber + ", "
        + "shadowUserId=" + shadowUserId + ", "
        + "location=" + location + ", "
        + "tier1=" + tier1 + ", "
        + "tier2=" + tier2 + ", "
        + "recommendationsCount=" + recommendationsCount + ", "
        + "website=" + website + ", "
        + "phone=" + phone + ", "
        + "hoodId=" + hoodId + ", "
        + "badges=" + badges + ", "
        + "isDeleted=" + isDeleted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips comparing all eighteen fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any UnclaimedProfileResponseData, not only this class, and reads its values through
    // the getters, so two different subclasses that hold equal values are equal.
    if (o instanceof UnclaimedProfileResponseData) {
      UnclaimedProfileResponseData that = (UnclaimedProfileResponseData) o;
      // Required fields call equals directly because the constructor guarantees they are non-null.
      // Each optional field matches null only to null and otherwise uses equals. The && chain
      // stops at the first field that differs.
      return (this.id.equals(that.getId()))
           && (this.title.equals(that.getTitle()))
           && ((this.zipCode == null) ? (that.getZipCode() == null) : this.zipCode.equals(that.getZipCode()))
           && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
           && ((this.street == null) ? (that.getStreet() == null) : this.street.equals(that.getStreet()))
           && ((this.addressExtraLine1 == null) ? (that.getAddressExtraLine1() == null) : this.addressExtraLine1.equals(that.getAddressExtraLine1()))
           && ((this.addressExtraLine2 == null) ? (that.getAddressExtraLine2() == null) : this.addressExtraLine2.equals(that.getAddressExtraLine2()))
           && ((this.houseNumber == null) ? (that.getHouseNumber() == null) : this.houseNumber.equals(that.getHouseNumber()))
           && ((this.shadowUserId == null) ? (that.getShadowUserId() == null) : this.shadowUserId.equals(that.getShadowUserId()))
           && ((this.location == null) ? (that.getLocation() == null) : this.location.equals(that.getLocation()))
           && ((this.tier1 == null) ? (that.getTier1() == null) : this.tier1.equals(that.getTier1()))
           && ((this.tier2 == null) ? (that.getTier2() == null) : this.tier2.equals(that.getTier2()))
           && (this.recommendationsCount.equals(that.getRecommendationsCount()))
           && ((this.website == null) ? (that.getWebsite() == null) : this.website.equals(that.getWebsite()))
           && ((this.phone == null) ? (that.getPhone() == null) : this.phone.equals(that.getPhone()))
           && ((this.hoodId == null) ? (that.getHoodId() == null) : this.hoodId.equals(that.getHoodId()))
           && ((this.badges == null) ? (that.getBadges() == null) : this.badges.equals(that.getBadges()))
           && (this.isDeleted.equals(that.getIsDeleted()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, so field order affects the result. Trace: 1 * 1000003 = 1000003, then XOR
    // id.hashCode(); later multiplies overflow int and wrap around, which Java defines rather than
    // treating as an error.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0, which matches equals treating two nulls as equal, so
    // equal objects still get the same hash.
    h$ ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : this.city.hashCode();
    h$ *= 1000003;
    h$ ^= (street == null) ? 0 : this.street.hashCode();
    h$ *= 1000003;
    h$ ^= (addressExtraLine1 == null) ? 0 : this.addressExtraLine1.hashCode();
    h$ *= 1000003;
    h$ ^= (addressExtraLine2 == null) ? 0 : this.addressExtraLine2.hashCode();
    h$ *= 1000003;
    h$ ^= (houseNumber == null) ? 0 : this.houseNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (shadowUserId == null) ? 0 : this.shadowUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : this.location.hashCode();
    h$ *= 1000003;
    h$ ^= (tier1 == null) ? 0 : this.tier1.hashCode();
    h$ *= 1000003;
    h$ ^= (tier2 == null) ? 0 : this.tier2.hashCode();
    h$ *= 1000003;
    h$ ^= this.recommendationsCount.hashCode();
    h$ *= 1000003;
    h$ ^= (website == null) ? 0 : this.website.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : this.phone.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodId == null) ? 0 : this.hoodId.hashCode();
    h$ *= 1000003;
    h$ ^= (badges == null) ? 0 : this.badges.hashCode();
    h$ *= 1000003;
    h$ ^= this.isDeleted.hashCode();
    return h$;
  }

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
   * The first extra address line uses key addr_add0 and the second uses addr_add1, so each key's
   * index is one lower than the number in the property name.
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

  @SerializedName("shadow_user_id")
  @Override
  public String getShadowUserId() {
    return shadowUserId;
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

  /**
   * The phone property uses the JSON key contact_phone rather than phone.
   */
  @SerializedName("contact_phone")
  @Override
  public String getPhone() {
    return phone;
  }

  @SerializedName("hood_id")
  @Override
  public String getHoodId() {
    return hoodId;
  }

  @SerializedName("badges")
  @Override
  public List<String> getBadges() {
    return badges;
  }

  @SerializedName("is_deleted")
  @Override
  public Boolean getIsDeleted() {
    return isDeleted;
  }

  /**
   * Collects values one setter at a time. Every field starts null, and each setter returns this so
   * calls can be chained. build() reads the current fields and leaves them set, so one Builder can
   * produce several values.
   */
  static class Builder extends UnclaimedProfileResponseData.Builder {
    private String id;
    private String title;
    private String zipCode;
    private String city;
    private String street;
    private String addressExtraLine1;
    private String addressExtraLine2;
    private String houseNumber;
    private String shadowUserId;
    private Location location;
    private String tier1;
    private String tier2;
    private Integer recommendationsCount;
    private String website;
    private String phone;
    private String hoodId;
    private List<String> badges;
    private Boolean isDeleted;
    Builder() {
    }
    /**
     * Required setters reject null at once, so a bad value fails at the call that supplied it
     * instead of later in build().
     */
    @Override
    public UnclaimedProfileResponseData.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    /**
     * Optional setters accept null, which also clears a value set earlier.
     */
    @Override
    public UnclaimedProfileResponseData.Builder setZipCode(String zipCode) {
      this.zipCode = zipCode;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setStreet(String street) {
      this.street = street;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setAddressExtraLine1(String addressExtraLine1) {
      this.addressExtraLine1 = addressExtraLine1;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setAddressExtraLine2(String addressExtraLine2) {
      this.addressExtraLine2 = addressExtraLine2;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setHouseNumber(String houseNumber) {
      this.houseNumber = houseNumber;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setShadowUserId(String shadowUserId) {
      this.shadowUserId = shadowUserId;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setLocation(Location location) {
      this.location = location;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setTier1(String tier1) {
      this.tier1 = tier1;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setTier2(String tier2) {
      this.tier2 = tier2;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setRecommendationsCount(Integer recommendationsCount) {
      if (recommendationsCount == null) {
        throw new NullPointerException("Null recommendationsCount");
      }
      this.recommendationsCount = recommendationsCount;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setWebsite(String website) {
      this.website = website;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setPhone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setHoodId(String hoodId) {
      this.hoodId = hoodId;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setBadges(List<String> badges) {
      // Stores the list reference without copying it, and that same list is then passed to the
      // built object.
      this.badges = badges;
      return this;
    }
    @Override
    public UnclaimedProfileResponseData.Builder setIsDeleted(Boolean isDeleted) {
      if (isDeleted == null) {
        throw new NullPointerException("Null isDeleted");
      }
      this.isDeleted = isDeleted;
      return this;
    }
    /**
     * Fails when any required field was never set, and reports all unset fields together rather
     * than only the first.
     */
    @Override
    public UnclaimedProfileResponseData build() {
      // Each unset required field appends a space and its name; with only title and isDeleted
      // unset, the message becomes Missing required properties: title isDeleted.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (title == null) {
        missing += " title";
      }
      if (recommendationsCount == null) {
        missing += " recommendationsCount";
      }
      if (isDeleted == null) {
        missing += " isDeleted";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments are positional, so their order must match the constructor's parameter list;
      // swapping two String arguments would still compile but would store the values in the wrong
      // properties.
      return new AutoValue_UnclaimedProfileResponseData(
          this.id,
          this.title,
          this.zipCode,
          this.city,
          this.street,
          this.addressExtraLine1,
          this.addressExtraLine2,
          this.houseNumber,
          this.shadowUserId,
          this.location,
          this.tier1,
          this.tier2,
          this.recommendationsCount,
          this.website,
          this.phone,
          this.hoodId,
          this.badges,
          this.isDeleted);
    }
  }

}
