/*
 * Holds a single flag, whether something is by appointment, with value-based equals and hashCode
 * and a Builder that refuses to build until the flag is set.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_OpeningHoursExtension extends OpeningHoursExtension {

  private final boolean byAppointment;

  $AutoValue_OpeningHoursExtension(
      boolean byAppointment) {
    this.byAppointment = byAppointment;
  }

  @Override
  public String toString() {
    return "OpeningHoursExtension{"
        + "byAppointment=" + byAppointment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpeningHoursExtension) {
      OpeningHoursExtension that = (OpeningHoursExtension) o;
      return (this.byAppointment == that.isByAppointment());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses. True gives
    // 1000003 ^ 1231 = 1001100, and false gives 1001110.
    h$ ^= byAppointment ? 1231 : 1237;
    return h$;
  }

  /**
   * Stored under the key "by_appointment".
   */
  @SerializedName("by_appointment")
  @Override
  public boolean isByAppointment() {
    return byAppointment;
  }

  static class Builder extends de.jalvarel.app.api.model.businessprofile.OpeningHoursExtension.Builder {
    /**
     * Boxed so that null can mean "never set"; a primitive boolean's default false would look like
     * a real value.
     */
    private Boolean byAppointment;
    Builder() {
    }
    @Override
    public OpeningHoursExtension.Builder setByAppointment(boolean byAppointment) {
      this.byAppointment = byAppointment;
      return this;
    }
    @Override
    public OpeningHoursExtension build() {
      // Collects the names of unset properties. With byAppointment unset, build throws
      // IllegalStateException "Missing required properties: byAppointment".
      String missing = "";
      if (this.byAppointment == null) {
        missing += " byAppointment";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OpeningHoursExtension(
          this.byAppointment);
    }
  }

}
