/*
 * Immutable reply that holds a required Boolean success flag and an optional error string, built
 * directly or through the nested Builder. The constructor and setSuccess both reject a null
 * success, and build() also refuses when setSuccess was never called. As a result, every instance
 * holds a non-null success, while error may be null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PlainSuccessResponse extends PlainSuccessResponse {

  private final String error;

  private final Boolean success;

  $AutoValue_PlainSuccessResponse(
      String error,
      Boolean success) {
    this.error = error;
    // Only success is guarded. A null error is stored and later compared and hashed null-safely.
    if (success == null) {
      throw new NullPointerException("Null success");
    }
    this.success = success;
  }

  @Override
  public String toString() {
    return "PlainSuccessResponse{"
        + "error=" + error + ", "
        + "success=" + success
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlainSuccessResponse) {
      PlainSuccessResponse that = (PlainSuccessResponse) o;
      // success needs no null guard here, because the constructor forbids null.
      return (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
           && (this.success.equals(that.getSuccess()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (error == null) ? 0 : this.error.hashCode();
    h *= 1000003;
    h ^= this.success.hashCode();
    return h;
  }

  @SerializedName("error")
  @Override
  public String getError() {
    return error;
  }

  @SerializedName("success")
  @Override
  public Boolean getSuccess() {
    return success;
  }

  static class Builder extends PlainSuccessResponse.Builder {
    private String error;
    private Boolean success;
    Builder() {
    }
    @Override
    public PlainSuccessResponse.Builder setError(String error) {
      this.error = error;
      return this;
    }
    @Override
    public PlainSuccessResponse.Builder setSuccess(Boolean success) {
      // Because null is rejected here, build() can find success unset only when setSuccess was
      // never called.
      if (success == null) {
        throw new NullPointerException("Null success");
      }
      this.success = success;
      return this;
    }
    @Override
    public PlainSuccessResponse build() {
      // Names of unset required properties are collected with a leading space. A Builder with
      // nothing set therefore fails with "Missing required properties: success".
      String missing = "";
      if (this.success == null) {
        missing += " success";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlainSuccessResponse(
          this.error,
          this.success);
    }
  }

}
