/*
 * Immutable pair of a nullable Integer type and a nullable String body. Its equals, hashCode and
 * toString all tolerate null in either field, and the getters carry the serialized names "type"
 * and "body".
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeleteReasonObject extends DeleteReasonObject {

  private final Integer type;
  private final String body;

  $AutoValue_DeleteReasonObject(
      Integer type,
      String body) {
    this.type = type;
    this.body = body;
  }

  @Override
  public String toString() {
    return "DeleteReasonObject{"
        + "type=" + type + ", "
        + "body=" + body
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeleteReasonObject) {
      DeleteReasonObject that = (DeleteReasonObject) o;
      return ((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType()))
          && ((this.body == null) ? (that.getBody() == null) : this.body.equals(that.getBody()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field adds 0. With both fields null, the hash is 1000003 squared, wrapped to int,
    // which is -721379959.
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : this.body.hashCode();
    return h$;
  }

  @SerializedName(value = "body")
  @Override
  public String getBody() {
    return body;
  }

  @SerializedName(value = "type")
  @Override
  public Integer getType() {
    return type;
  }

}
