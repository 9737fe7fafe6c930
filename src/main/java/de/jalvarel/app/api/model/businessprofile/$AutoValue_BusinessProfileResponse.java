/*
 * Wraps exactly one business profile, which must not be null; equals and hashCode depend only on
 * that profile.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_BusinessProfileResponse extends BusinessProfileResponse {

  private final BusinessProfileResponseData businessProfile;

  $AutoValue_BusinessProfileResponse(
      BusinessProfileResponseData businessProfile) {
    // Rejecting null here lets equals and hashCode call the profile's methods directly without a
    // null guard.
    if (businessProfile == null) {
      throw new NullPointerException("Null businessProfile");
    }
    this.businessProfile = businessProfile;
  }

  @Override
  public String toString() {
    return "BusinessProfileResponse{"
         + "businessProfile=" + businessProfile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessProfileResponse) {
      BusinessProfileResponse that = (BusinessProfileResponse) o;
      return this.businessProfile.equals(that.getBusinessProfile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR the profile's own hash.
    h$ ^= businessProfile.hashCode();
    return h$;
  }

  @Override
  @SerializedName("business_profile")
  public BusinessProfileResponseData getBusinessProfile() {
    return businessProfile;
  }

}
