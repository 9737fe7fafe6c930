/*
 * Holds one verification method's Integer status and primitive enabled flag under the JSON keys
 * "status" and "enabled", and compares, hashes and prints by those two values. status may be null
 * and is compared null-safely.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_VerificationMethod extends VerificationMethod {

  private final Integer status;

  private final boolean isEnabled;

  $AutoValue_VerificationMethod(
      Integer status,
      boolean isEnabled) {
    this.status = status;
    this.isEnabled = isEnabled;
  }

  @Override
  public String toString() {
    return "VerificationMethod{"
        + "status=" + status + ", "
        + "isEnabled=" + isEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerificationMethod) {
      VerificationMethod that = (VerificationMethod) o;
      return ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()))
          && (this.isEnabled == that.getIsEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null status adds 0, the same as an Integer 0 whose hashCode is 0, so the two hash alike
    // although equals tells them apart.
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= isEnabled ? 1231 : 1237;
    return h$;
  }

  @SerializedName("status")
  @Override
  public Integer getStatus() {
    return status;
  }

  @SerializedName("enabled")
  @Override
  public boolean getIsEnabled() {
    return isEnabled;
  }

}
