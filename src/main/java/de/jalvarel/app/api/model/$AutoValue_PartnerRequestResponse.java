/*
 * Immutable holder for one PartnerRequest, whose getter carries the JSON name partner_request.
 * Null is refused at construction, so every other method can use the field directly.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PartnerRequestResponse extends PartnerRequestResponse {

  private final PartnerRequest partnerRequest;

  $AutoValue_PartnerRequestResponse(
      final PartnerRequest partnerRequest) {
    if (partnerRequest == null) {
      throw new NullPointerException("Null partnerRequest");
    }
    this.partnerRequest = partnerRequest;
  }

  @Override
  public String toString() {
    return "PartnerRequestResponse{"
        + "partnerRequest=" + partnerRequest
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnerRequestResponse) {
      final PartnerRequestResponse that = (PartnerRequestResponse) o;
      // Uses the getter of the other object, so any PartnerRequestResponse wrapping an equal
      // request is equal to this one.
      return this.partnerRequest.equals(that.getPartnerRequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Gives 1000003 XOR the request's hash, in step with equals, which also looks only at this
    // field.
    h *= 1000003;
    h ^= this.partnerRequest.hashCode();
    return h;
  }

  @SerializedName("partner_request")
  @Override
  public PartnerRequest getPartnerRequest() {
    return partnerRequest;
  }

}
