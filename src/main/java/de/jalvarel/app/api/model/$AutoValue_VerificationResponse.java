/*
 * Pairs a UserStatus with a PlainSuccessResponse, read from the JSON keys "status" and
 * "verification_code", and gives the pair value equality, hashing and printing. Both parts are
 * required: the constructor throws a NullPointerException that names the first missing one.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_VerificationResponse extends VerificationResponse {

  private final UserStatus status;

  private final PlainSuccessResponse successResponse;

  $AutoValue_VerificationResponse(
      UserStatus status,
      PlainSuccessResponse successResponse) {
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (successResponse == null) {
      throw new NullPointerException("Null successResponse");
    }
    this.successResponse = successResponse;
  }

  @Override
  public String toString() {
    return "VerificationResponse{"
        + "status=" + status + ", "
        + "successResponse=" + successResponse
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VerificationResponse) {
      VerificationResponse that = (VerificationResponse) o;
      // Equality delegates to UserStatus.equals and PlainSuccessResponse.equals with no null
      // guards; these are safe only because the constructor refuses null parts.
      return this.status.equals(that.getStatus())
          && this.successResponse.equals(that.getSuccessResponse());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Mixes the two parts' hashes in order with the same multiply-by-1000003-then-XOR step, so
    // swapping which part holds which hash changes the result.
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= successResponse.hashCode();
    return h$;
  }

  @SerializedName("status")
  @Override
  public UserStatus getStatus() {
    return status;
  }

  @SerializedName("verification_code")
  @Override
  public PlainSuccessResponse getSuccessResponse() {
    return successResponse;
  }

}
