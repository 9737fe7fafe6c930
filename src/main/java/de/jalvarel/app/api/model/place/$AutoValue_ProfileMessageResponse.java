/*
 * Wraps one required ProfileMessage under the JSON name "profile_message". Null is rejected at
 * construction, and equality, hashing and toString depend on the message alone.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProfileMessageResponse extends ProfileMessageResponse {

  private final ProfileMessage profileMessage;

  $AutoValue_ProfileMessageResponse(
      ProfileMessage profileMessage) {
    if (profileMessage == null) {
      throw new NullPointerException("Null profileMessage");
    }
    this.profileMessage = profileMessage;
  }

  @Override
  public String toString() {
    return "ProfileMessageResponse{"
        + "profileMessage=" + profileMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessageResponse) {
      ProfileMessageResponse that = (ProfileMessageResponse) o;
      // Two responses are equal when their messages are equal by the message's own equals,
      // whatever ProfileMessageResponse implementation the other side is.
      return (this.profileMessage.equals(that.getProfileMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field, the hash is 1000003 XOR the message's hash.
    h ^= this.profileMessage.hashCode();
    return h;
  }

  @SerializedName("profile_message")
  @Override
  public ProfileMessage getProfileMessage() {
    return profileMessage;
  }

}
