/*
 * Immutable pair of an optional access-denied flag and an optional UserStatus, paired by Gson with
 * "access_denied" and "status". Neither field is checked for null anywhere, so the equals test and
 * the hash handle null on both fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LoginErrorStatus extends LoginErrorStatus {

  /**
   * Boxed, so it can hold null as a third state besides true and false; unboxing a null value
   * throws.
   */
  private final Boolean accessDenied;

  private final UserStatus status;

  $AutoValue_LoginErrorStatus(
      Boolean accessDenied,
      UserStatus status) {
    this.accessDenied = accessDenied;
    this.status = status;
  }

  @Override
  public String toString() {
    return "LoginErrorStatus{"
        + "accessDenied=" + accessDenied + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginErrorStatus) {
      LoginErrorStatus that = (LoginErrorStatus) o;
      return ((this.accessDenied == null) ? (that.getAccessDenied() == null) : this.accessDenied.equals(that.getAccessDenied()))
          && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null the steps give 1000003, then 1000003 * 1000003 wrapped to an int,
    // which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (accessDenied == null) ? 0 : accessDenied.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    return h;
  }

  @SerializedName("access_denied")
  @Override
  public Boolean getAccessDenied() {
    return accessDenied;
  }

  @SerializedName("status")
  @Override
  public UserStatus getStatus() {
    return status;
  }

  static final class Builder extends LoginErrorStatus.Builder {
    private Boolean accessDenied;
    private UserStatus status;
    Builder() {
    }
    @Override
    public LoginErrorStatus.Builder setAccessDenied(Boolean accessDenied) {
      this.accessDenied = accessDenied;
      return this;
    }
    @Override
    public LoginErrorStatus.Builder setStatus(UserStatus status) {
      this.status = status;
      return this;
    }
    /**
     * Has no required-property check, so build never throws and an untouched builder yields an
     * instance with both fields null.
     */
    @Override
    public LoginErrorStatus build() {
      return new AutoValue_LoginErrorStatus(
          this.accessDenied,
          this.status);
    }
  }

}
