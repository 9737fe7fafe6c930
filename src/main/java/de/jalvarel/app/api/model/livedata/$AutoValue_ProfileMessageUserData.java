/*
 * Wraps one nullable list of strings for ProfileMessageUserData, with value equality, hashing and
 * toString based on that list.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProfileMessageUserData extends ProfileMessageUserData {

  private final List<String> thankYouIds;

  /**
   * Stores the list reference as given, so later changes to the caller's list show in the getter,
   * equals and hashCode.
   */
  $AutoValue_ProfileMessageUserData(
      List<String> thankYouIds) {
    this.thankYouIds = thankYouIds;
  }

  @Override
  public String toString() {
    return "ProfileMessageUserData{"
        + "thankYouIds=" + thankYouIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessageUserData) {
      ProfileMessageUserData that = (ProfileMessageUserData) o;
      return (this.thankYouIds == null ? that.getThankYouIds() == null : this.thankYouIds.equals(that.getThankYouIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (thankYouIds == null) ? 0 : this.thankYouIds.hashCode();
    return h$;
  }

  /**
   * Uses the key thankyou, the same name ProfileMessageCounter uses for its Integer count.
   */
  @SerializedName("thankyou")
  @Override
  public List<String> getThankYouIds() {
    return thankYouIds;
  }

}
