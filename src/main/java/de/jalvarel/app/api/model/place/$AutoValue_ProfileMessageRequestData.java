/*
 * Immutable request payload made of an optional list of image Ids and an optional body text,
 * mapped to the JSON keys "images" and "body". Either field may be null, and equals and hashCode
 * handle that case.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Id;

import java.util.List;

abstract class $AutoValue_ProfileMessageRequestData extends ProfileMessageRequestData {

  private final List<Id> images;
  private final String body;

  /**
   * Neither field is null-checked, so a request can carry only a body, only images, or neither.
   */
  $AutoValue_ProfileMessageRequestData(
      List<Id> images,
      String body) {
    this.images = images;
    this.body = body;
  }

  @Override
  public String toString() {
    return "ProfileMessageRequestData{"
        + "images=" + images
        + ", body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessageRequestData) {
      ProfileMessageRequestData that = (ProfileMessageRequestData) o;
      return (this.images == null ? that.getImages() == null : this.images.equals(that.getImages()))
           && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0. A null list and a null body therefore hash to (1000003 ^ 0) *
    // 1000003 ^ 0, which is 1000003 * 1000003 in int arithmetic.
    h ^= (images == null) ? 0 : this.images.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : this.body.hashCode();
    return h;
  }

  @SerializedName("body")
  @Override
  public String getBody() {
    return body;
  }

  @SerializedName("images")
  @Override
  public List<Id> getImages() {
    return images;
  }

}
