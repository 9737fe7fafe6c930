/*
 * Immutable wrapper around a single required ResetPasswordStatus. The constructor rejects a null
 * status, so equals and hashCode can use it without a guard.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ResetPasswordResult extends ResetPasswordResult {
    private final ResetPasswordStatus resetPasswordStatus;

    $AutoValue_ResetPasswordResult(
        ResetPasswordStatus resetPasswordStatus) {
    if (resetPasswordStatus == null) {
      throw new NullPointerException("Null resetPasswordStatus");
    }
    this.resetPasswordStatus = resetPasswordStatus;
  }

    @Override
  public String toString() {
    return "ResetPasswordResult{"
         + "resetPasswordStatus=" + resetPasswordStatus
        + "}";
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPasswordResult) {
      ResetPasswordResult that = (ResetPasswordResult) o;
      return (this.resetPasswordStatus.equals(that.getResetPasswordStatus()));
    }
    return false;
  }

    @Override
  public int hashCode() {
    // With only one field, the result is 1000003 XOR the status hash.
    int h = 1;
    h *= 1000003;
    h ^= resetPasswordStatus.hashCode();
    return h;
  }

    /**
     * The status is serialized under the name user, not under its property name.
     */
    @SerializedName("user")
    @Override
  public ResetPasswordStatus getResetPasswordStatus() {
    return resetPasswordStatus;
  }

}
