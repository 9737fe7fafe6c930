/*
 * Immutable holder for a weekly schedule: for each of seven days it keeps a list of string lists
 * plus an extension object, all fixed at construction. Instances come from the nested Builder. Its
 * setters store values one at a time, and build passes all fourteen to the AutoValue_OpeningHours
 * constructor, Sunday to Saturday and then the extensions. equals and hashCode work over the same
 * fourteen values, so schedules with equal contents compare equal and hash alike. Getters carry
 * the keys "0" for Sunday through "6" for Saturday, with "_extension" appended for each day's
 * extension.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_OpeningHours extends OpeningHours {

  /**
   * Per-day hours as a list of string lists; any of these may be null, because neither the
   * constructor nor the Builder checks for it.
   */
  private final List<List<String>> sunday;
  private final List<List<String>> monday;
  private final List<List<String>> tuesday;
  private final List<List<String>> wednesday;
  private final List<List<String>> thursday;
  private final List<List<String>> friday;
  private final List<List<String>> saturday;
  /**
   * Per-day extension, kept apart from the hour lists; it is null when the Builder's matching
   * setter was never called.
   */
  private final OpeningHoursExtension sundayExtension;
  private final OpeningHoursExtension mondayExtension;
  private final OpeningHoursExtension tuesdayExtension;
  private final OpeningHoursExtension wednesdayExtension;
  private final OpeningHoursExtension thursdayExtension;
  private final OpeningHoursExtension fridayExtension;
  private final OpeningHoursExtension saturdayExtension;

  /**
   * Parameter order is Sunday through Saturday, then the seven extensions in the same day order.
   * Builder.build passes its values in this order, so reordering parameters here alone would put
   * values on the wrong days. Lists are stored as given, so a caller who later changes a passed
   * list also changes this object's state.
   */
  $AutoValue_OpeningHours(
      List<List<String>> sunday,
      List<List<String>> monday,
      List<List<String>> tuesday,
      List<List<String>> wednesday,
      List<List<String>> thursday,
      List<List<String>> friday,
      List<List<String>> saturday,
      OpeningHoursExtension sundayExtension,
      OpeningHoursExtension mondayExtension,
      OpeningHoursExtension tuesdayExtension,
      OpeningHoursExtension wednesdayExtension,
      OpeningHoursExtension thursdayExtension,
      OpeningHoursExtension fridayExtension,
      OpeningHoursExtension saturdayExtension) {
    this.sunday = sunday;
    this.monday = monday;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.thursday = thursday;
    this.friday = friday;
    this.saturday = saturday;
    this.sundayExtension = sundayExtension;
    this.mondayExtension = mondayExtension;
    this.tuesdayExtension = tuesdayExtension;
    this.wednesdayExtension = wednesdayExtension;
    this.thursdayExtension = thursdayExtension;
    this.fridayExtension = fridayExtension;
    this.saturdayExtension = saturdayExtension;
  }

  @Override
  public String toString() {
    // Each list is printed with its own toString, and each null is printed as "null".
    return "OpeningHours{"
        + "sunday=" + sunday + ", "
        + "monday=" + monday + ", "
        + "tuesday=" + tuesday + ", "
        + "wednesday=" + wednesday + ", "
        + "thursday=" + thursday + ", "
        + "friday=" + friday + ", "
        + "saturday=" + saturday + ", "
        + "sundayExtension=" + sundayExtension + ", "
        + "mondayExtension=" + mondayExtension + ", "
        + "tuesdayExtension=" + tuesdayExtension + ", "
        + "wednesdayExtension=" + wednesdayExtension + ", "
        + "thursdayExtension=" + thursdayExtension + ", "
        + "fridayExtension=" + fridayExtension + ", "
        + "saturdayExtension=" + saturdayExtension
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any OpeningHours, not only this class, and reads the other side through its getters,
    // so a different implementation holding equal values also compares equal.
    if (o instanceof OpeningHours) {
      OpeningHours that = (OpeningHours) o;
      // Each value is compared null-safely: two nulls match, a null and a non-null do not, and
      // otherwise the value's equals decides. The && chain stops at the first mismatch.
      return ((this.sunday == null) ? (that.getSunday() == null) : this.sunday.equals(that.getSunday()))
          && ((this.monday == null) ? (that.getMonday() == null) : this.monday.equals(that.getMonday()))
          && ((this.tuesday == null) ? (that.getTuesday() == null) : this.tuesday.equals(that.getTuesday()))
          && ((this.wednesday == null) ? (that.getWednesday() == null) : this.wednesday.equals(that.getWednesday()))
          && ((this.thursday == null) ? (that.getThursday() == null) : this.thursday.equals(that.getThursday()))
          && ((this.friday == null) ? (that.getFriday() == null) : this.friday.equals(that.getFriday()))
          && ((this.saturday == null) ? (that.getSaturday() == null) : this.saturday.equals(that.getSaturday()))
          && ((this.sundayExtension == null) ? (that.getSundayExtension() == null) : this.sundayExtension.equals(that.getSundayExtension()))
          && ((this.mondayExtension == null) ? (that.getMondayExtension() == null) : this.mondayExtension.equals(that.getMondayExtension()))
          && ((this.tuesdayExtension == null) ? (that.getTuesdayExtension() == null) : this.tuesdayExtension.equals(that.getTuesdayExtension()))
          && ((this.wednesdayExtension == null) ? (that.getWednesdayExtension() == null) : this.wednesdayExtension.equals(that.getWednesdayExtension()))
          && ((this.thursdayExtension == null) ? (that.getThursdayExtension() == null) : this.thursdayExtension.equals(that.getThursdayExtension()))
          && ((this.fridayExtension == null) ? (that.getFridayExtension() == null) : this.fridayExtension.equals(that.getFridayExtension()))
          && ((this.saturdayExtension == null) ? (that.getSaturdayExtension() == null) : this.saturdayExtension.equals(that.getSaturdayExtension()));
    }
    // Null and objects that are not OpeningHours end here, because instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each of the fourteen values, in the same order as equals, multiplies
    // by 1000003 and XORs in the value's hash, or 0 for null; int overflow wraps silently. Because
    // the field order sets how often each value is multiplied, swapping two days' lists usually
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sunday == null) ? 0 : sunday.hashCode();
    h$ *= 1000003;
    h$ ^= (monday == null) ? 0 : monday.hashCode();
    h$ *= 1000003;
    h$ ^= (tuesday == null) ? 0 : tuesday.hashCode();
    h$ *= 1000003;
    h$ ^= (wednesday == null) ? 0 : wednesday.hashCode();
    h$ *= 1000003;
    h$ ^= (thursday == null) ? 0 : thursday.hashCode();
    h$ *= 1000003;
    h$ ^= (friday == null) ? 0 : friday.hashCode();
    h$ *= 1000003;
    h$ ^= (saturday == null) ? 0 : saturday.hashCode();
    h$ *= 1000003;
    h$ ^= (sundayExtension == null) ? 0 : sundayExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (mondayExtension == null) ? 0 : mondayExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (tuesdayExtension == null) ? 0 : tuesdayExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (wednesdayExtension == null) ? 0 : wednesdayExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (thursdayExtension == null) ? 0 : thursdayExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (fridayExtension == null) ? 0 : fridayExtension.hashCode();
    h$ *= 1000003;
    h$ ^= (saturdayExtension == null) ? 0 : saturdayExtension.hashCode();
    return h$;
  }

  /**
   * Friday's hours under key "5". The getters are listed alphabetically, so only the key, not the
   * position here, ties a getter to its day.
   */
  @SerializedName("5")
  @Override
  public List<List<String>> getFriday() {
    return friday;
  }

  /**
   * Same day key with "_extension" appended; every day's extension follows this pattern.
   */
  @SerializedName("5_extension")
  @Override
  public OpeningHoursExtension getFridayExtension() {
    return fridayExtension;
  }

  @SerializedName("1")
  @Override
  public List<List<String>> getMonday() {
    return monday;
  }

  @SerializedName("1_extension")
  @Override
  public OpeningHoursExtension getMondayExtension() {
    return mondayExtension;
  }

  @SerializedName("6")
  @Override
  public List<List<String>> getSaturday() {
    return saturday;
  }

  @SerializedName("6_extension")
  @Override
  public OpeningHoursExtension getSaturdayExtension() {
    return saturdayExtension;
  }

  /**
   * Sunday is key "0", which makes Monday "1" and Saturday "6".
   */
  @SerializedName("0")
  @Override
  public List<List<String>> getSunday() {
    return sunday;
  }

  @SerializedName("0_extension")
  @Override
  public OpeningHoursExtension getSundayExtension() {
    return sundayExtension;
  }

  @SerializedName("4")
  @Override
  public List<List<String>> getThursday() {
    return thursday;
  }

  @SerializedName("4_extension")
  @Override
  public OpeningHoursExtension getThursdayExtension() {
    return thursdayExtension;
  }

  @SerializedName("2")
  @Override
  public List<List<String>> getTuesday() {
    return tuesday;
  }

  @SerializedName("2_extension")
  @Override
  public OpeningHoursExtension getTuesdayExtension() {
    return tuesdayExtension;
  }

  @SerializedName("3")
  @Override
  public List<List<String>> getWednesday() {
    return wednesday;
  }

  @SerializedName("3_extension")
  @Override
  public OpeningHoursExtension getWednesdayExtension() {
    return wednesdayExtension;
  }

  /**
   * Mutable collector for the fourteen values. Unset values stay null, and build does no
   * required-property check, so a Builder with nothing set yields a schedule whose every getter
   * returns null.
   */
  static class Builder extends de.jalvarel.app.api.model.businessprofile.OpeningHours.Builder {
    private List<List<String>> sunday;
    private List<List<String>> monday;
    private List<List<String>> tuesday;
    private List<List<String>> wednesday;
    private List<List<String>> thursday;
    private List<List<String>> friday;
    private List<List<String>> saturday;
    private OpeningHoursExtension sundayExtension;
    private OpeningHoursExtension mondayExtension;
    private OpeningHoursExtension tuesdayExtension;
    private OpeningHoursExtension wednesdayExtension;
    private OpeningHoursExtension thursdayExtension;
    private OpeningHoursExtension fridayExtension;
    private OpeningHoursExtension saturdayExtension;
    Builder() {
    }
    @Override
    public OpeningHours build() {
      // Each call creates a new object from the current fields and leaves the Builder's values in
      // place, so build can be called again. Later setter calls don't change objects already
      // built, but the lists themselves are shared with them.
      return new AutoValue_OpeningHours(
          sunday,
          monday,
          tuesday,
          wednesday,
          thursday,
          friday,
          saturday,
          sundayExtension,
          mondayExtension,
          tuesdayExtension,
          wednesdayExtension,
          thursdayExtension,
          fridayExtension,
          saturdayExtension);
    }
    /**
     * Each setter overwrites the one stored value, keeps a null as given, and returns this Builder
     * so calls can chain; setting a day twice keeps the last value.
     */
    @Override
    public OpeningHours.Builder setFriday(List<List<String>> friday) {
      this.friday = friday;
      return this;
    }
    @Override
    public OpeningHours.Builder setFridayExtension(OpeningHoursExtension fridayExtension) {
      this.fridayExtension = fridayExtension;
      return this;
    }
    @Override
    public OpeningHours.Builder setMonday(List<List<String>> monday) {
      this.monday = monday;
      return this;
    }
    @Override
    public OpeningHours.Builder setMondayExtension(OpeningHoursExtension mondayExtension) {
      this.mondayExtension = mondayExtension;
      return this;
    }
    @Override
    public OpeningHours.Builder setSaturday(List<List<String>> saturday) {
      this.saturday = saturday;
      return this;
    }
    @Override
    public OpeningHours.Builder setSaturdayExtension(OpeningHoursExtension saturdayExtension) {
      this.saturdayExtension = saturdayExtension;
      return this;
    }
    @Override
    public OpeningHours.Builder setSunday(List<List<String>> sunday) {
      this.sunday = sunday;
      return this;
    }
    @Override
    public OpeningHours.Builder setSundayExtension(OpeningHoursExtension sundayExtension) {
      this.sundayExtension = sundayExtension;
      return this;
    }
    @Override
    public OpeningHours.Builder setThursday(List<List<String>> thursday) {
      this.thursday = thursday;
      return this;
    }
    @Override
    public OpeningHours.Builder setThursdayExtension(OpeningHoursExtension thursdayExtension) {
      this.thursdayExtension = thursdayExtension;
      return this;
    }
    @Override
    public OpeningHours.Builder setTuesday(List<List<String>> tuesday) {
      this.tuesday = tuesday;
      return this;
    }
    @Override
    public OpeningHours.Builder setTuesdayExtension(OpeningHoursExtension tuesdayExtension) {
      this.tuesdayExtension = tuesdayExtension;
      return this;
    }
    @Override
    public OpeningHours.Builder setWednesday(List<List<String>> wednesday) {
      this.wednesday = wednesday;
      return this;
    }
    @Override
    public OpeningHours.Builder setWednesdayExtension(OpeningHoursExtension wednesdayExtension) {
      this.wednesdayExtension = wednesdayExtension;
      return this;
    }
  }

}
