/*
 * Holds eight nullable personal-profile values (six Strings and two Booleans) in final fields,
 * together with a Builder that gathers them one setter at a time. Builder.build hands the current
 * values, in a fixed order, to the AutoValue_UserProfilePersonalInformation constructor. The
 * getters expose each value under a snake_case key name for Gson. equals, hashCode and toString
 * all walk the same eight fields in the same order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserProfilePersonalInformation extends UserProfilePersonalInformation {

  /**
   * inHoodSince and kidCount are kept as Strings with no parsing or format check. kidsYesNo and
   * petsYesNo are Booleans with three states: TRUE, FALSE and null.
   */
  private final String inHoodSince;

  private final String kidCount;

  private final Boolean kidsYesNo;

  private final String maritalStatus;

  private final String ogFrom;

  private final Boolean petsYesNo;

  private final String phoneNumber;

  private final String profession;

  /**
   * Stores all eight arguments as given. Their order must match Builder.build, since several
   * adjacent parameters share the String type and a swap would still compile.
   */
  $AutoValue_UserProfilePersonalInformation(final String inHoodSince, final String kidCount, final Boolean kidsYesNo, final String maritalStatus, final String ogFrom, final Boolean petsYesNo, final String phoneNumber, final String profession) {
    this.inHoodSince = inHoodSince;
    this.kidCount = kidCount;
    this.kidsYesNo = kidsYesNo;
    this.maritalStatus = maritalStatus;
    this.ogFrom = ogFrom;
    this.petsYesNo = petsYesNo;
    this.phoneNumber = phoneNumber;
    this.profession = profession;
  }

  @Override
  public String toString() {
    // Null values print as null. Every field, phoneNumber included, appears in the returned text.
    return "UserProfilePersonalInformation{"
        + "inHoodSince=" + inHoodSince + ", "
        + "kidCount=" + kidCount + ", "
        + "kidsYesNo=" + kidsYesNo + ", "
        + "maritalStatus=" + maritalStatus + ", "
        + "ogFrom=" + ogFrom + ", "
        + "petsYesNo=" + petsYesNo + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "profession=" + profession
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfilePersonalInformation) {
      final UserProfilePersonalInformation that = (UserProfilePersonalInformation) o;
      // Compares against any UserProfilePersonalInformation through its getters, treating null as
      // equal only to null. This keeps kidsYesNo=null distinct from kidsYesNo=FALSE. String
      // matching is exact and case-sensitive.
      return ((this.inHoodSince == null) ? (that.getInHoodSince() == null) : this.inHoodSince.equals(that.getInHoodSince()))
        && ((this.kidCount == null) ? (that.getKidCount() == null) : this.kidCount.equals(that.getKidCount()))
        && ((this.kidsYesNo == null) ? (that.getKidsYesNo() == null) : this.kidsYesNo.equals(that.getKidsYesNo()))
        && ((this.maritalStatus == null) ? (that.getMaritalStatus() == null) : this.maritalStatus.equals(that.getMaritalStatus()))
        && ((this.ogFrom == null) ? (that.getOgFrom() == null) : this.ogFrom.equals(that.getOgFrom()))
        && ((this.petsYesNo == null) ? (that.getPetsYesNo() == null) : this.petsYesNo.equals(that.getPetsYesNo()))
        && ((this.phoneNumber == null) ? (that.getPhoneNumber() == null) : this.phoneNumber.equals(that.getPhoneNumber()))
        && ((this.profession == null) ? (that.getProfession() == null) : this.profession.equals(that.getProfession()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme, with null hashing to 0. Boolean.hashCode
    // is 1231 for TRUE and 1237 for FALSE, so null, TRUE and FALSE in kidsYesNo each lead to a
    // different contribution.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (inHoodSince == null) ? 0 : this.inHoodSince.hashCode();
    h$ *= 1000003;
    h$ ^= (kidCount == null) ? 0 : this.kidCount.hashCode();
    h$ *= 1000003;
    h$ ^= (kidsYesNo == null) ? 0 : this.kidsYesNo.hashCode();
    h$ *= 1000003;
    h$ ^= (maritalStatus == null) ? 0 : this.maritalStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (ogFrom == null) ? 0 : this.ogFrom.hashCode();
    h$ *= 1000003;
    h$ ^= (petsYesNo == null) ? 0 : this.petsYesNo.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (profession == null) ? 0 : this.profession.hashCode();
    return h$;
  }

  /**
   * Returns the stored String as is, and the annotation names its key in_hood_since.
   */
  @SerializedName("in_hood_since")
  @Override
  public String getInHoodSince() {
    return inHoodSince;
  }

  @SerializedName("kid_count")
  @Override
  public String getKidCount() {
    return kidCount;
  }

  @SerializedName("kids_yes_no")
  @Override
  public Boolean getKidsYesNo() {
    return kidsYesNo;
  }

  @SerializedName("marital_status")
  @Override
  public String getMaritalStatus() {
    return maritalStatus;
  }

  @SerializedName("og_from")
  @Override
  public String getOgFrom() {
    return ogFrom;
  }

  @SerializedName("pets_yes_no")
  @Override
  public Boolean getPetsYesNo() {
    return petsYesNo;
  }

  @SerializedName("phone_number")
  @Override
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @SerializedName("profession")
  @Override
  public String getProfession() {
    return profession;
  }

  /**
   * Mutable collector whose eight fields all start as null. It stores setter arguments without
   * validation until build is called.
   */
  static class Builder extends UserProfilePersonalInformation.Builder {
    private String inHoodSince;
    private String kidCount;
    private Boolean kidsYesNo;
    private String maritalStatus;
    private String ogFrom;
    private Boolean petsYesNo;
    private String phoneNumber;
    private String profession;
    Builder() {
    }
    @Override
    public UserProfilePersonalInformation build() {
      // Copies the current field values into a new instance, so later setter calls do not affect
      // objects already built.
      return new AutoValue_UserProfilePersonalInformation(
          this.inHoodSince,
          this.kidCount,
          this.kidsYesNo,
          this.maritalStatus,
          this.ogFrom,
          this.petsYesNo,
          this.phoneNumber,
          this.profession);
    }
    /**
     * Overwrites any earlier value and returns this for chaining. Passing null clears the field.
     */
    @Override
    public UserProfilePersonalInformation.Builder setInHoodSince(final String inHoodSince) {
      this.inHoodSince = inHoodSince;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setKidCount(final String kidCount) {
      this.kidCount = kidCount;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setKidsYesNo(final Boolean kidsYesNo) {
      this.kidsYesNo = kidsYesNo;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setMaritalStatus(final String maritalStatus) {
      this.maritalStatus = maritalStatus;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setOgFrom(final String ogFrom) {
      this.ogFrom = ogFrom;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setPetsYesNo(final Boolean petsYesNo) {
      this.petsYesNo = petsYesNo;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setPhoneNumber(final String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }
    @Override
    public UserProfilePersonalInformation.Builder setProfession(final String profession) {
      this.profession = profession;
      return this;
    }
  }

}
