/*
 * Immutable pair of an object type string and an id, mapped to the JSON keys "object_type" and
 * "id". Both are required: a null for either makes the constructor throw a NullPointerException,
 * and objectType is checked first.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProfileMessageThankRequest extends ProfileMessageThankRequest {

  private final String objectType;
  private final String id;

  $AutoValue_ProfileMessageThankRequest(
      String objectType,
      String id) {
    if (objectType == null) {
      throw new NullPointerException("Null objectType");
    }
    this.objectType = objectType;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String toString() {
    return "ProfileMessageThankRequest{"
        + "objectType=" + objectType
        + ", id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessageThankRequest) {
      ProfileMessageThankRequest that = (ProfileMessageThankRequest) o;
      // Both fields are non-null after construction, so they are compared directly against any
      // ProfileMessageThankRequest.
      return (this.objectType.equals(that.getObjectType()))
           && (this.id.equals(that.getId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // objectType is mixed in first and multiplied by 1000003 again before id is added. Swapping
    // the two values therefore usually gives a different hash.
    h ^= this.objectType.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("object_type")
  @Override
  public String getObjectType() {
    return objectType;
  }

}
