/*
 * Wraps one required ProfileMessageRequestData under the JSON name "profile_message" and bases
 * equality, hashing and toString on that single value. The constructor rejects null.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProfileMessageRequest extends ProfileMessageRequest {

  private final ProfileMessageRequestData profileMessageRequestData;

  $AutoValue_ProfileMessageRequest(
      ProfileMessageRequestData profileMessageRequestData) {
    if (profileMessageRequestData == null) {
      throw new NullPointerException("Null profileMessageRequestData");
    }
    this.profileMessageRequestData = profileMessageRequestData;
  }

  @Override
  public String toString() {
    return "ProfileMessageRequest{"
        + "profileMessageRequestData=" + profileMessageRequestData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessageRequest) {
      ProfileMessageRequest that = (ProfileMessageRequest) o;
      // Equality delegates to the wrapped data's own equals and works against any
      // ProfileMessageRequest implementation.
      return (this.profileMessageRequestData.equals(that.getProfileMessageRequestData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single field, the hash is 1000003 ^ data.hashCode().
    h ^= this.profileMessageRequestData.hashCode();
    return h;
  }

  @SerializedName("profile_message")
  @Override
  public ProfileMessageRequestData getProfileMessageRequestData() {
    return profileMessageRequestData;
  }

}
