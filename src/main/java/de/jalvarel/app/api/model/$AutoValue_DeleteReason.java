/*
 * Immutable holder for one required DeleteReasonObject, with value-based equals, hashCode and
 * toString. The getter carries the serialized name "reason".
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeleteReason extends DeleteReason {

  private final DeleteReasonObject deleteReasonObject;

  $AutoValue_DeleteReason(
      DeleteReasonObject deleteReasonObject) {
    // Rejecting null here lets equals and hashCode dereference the field without checks.
    if (deleteReasonObject == null) {
      throw new NullPointerException("Null deleteReasonObject");
    }
    this.deleteReasonObject = deleteReasonObject;
  }

  @Override
  public String toString() {
    return "DeleteReason{"
        + "deleteReasonObject=" + deleteReasonObject
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds against any DeleteReason, not just this class, because the other side is read
    // through its getter.
    if (o instanceof DeleteReason) {
      DeleteReason that = (DeleteReason) o;
      return (this.deleteReasonObject.equals(that.getDeleteReasonObject()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deleteReasonObject.hashCode();
    return h$;
  }

  @SerializedName(value = "reason")
  @Override
  public DeleteReasonObject getDeleteReasonObject() {
    return deleteReasonObject;
  }

}
