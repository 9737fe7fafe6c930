/*
 * Immutable holder for one PartnerRequestUser, whose getter carries the JSON name partner_request.
 * The constructor rejects null, so equals, hashCode and toString can call into the field without
 * null checks.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PartnerRequestBody extends PartnerRequestBody {

  private final PartnerRequestUser partnerRequestUser;

  $AutoValue_PartnerRequestBody(
      final PartnerRequestUser partnerRequestUser) {
    if (partnerRequestUser == null) {
      throw new NullPointerException("Null partnerRequestUser");
    }
    this.partnerRequestUser = partnerRequestUser;
  }

  @Override
  public String toString() {
    return "PartnerRequestBody{"
        + "partnerRequestUser=" + partnerRequestUser
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PartnerRequestBody) {
      final PartnerRequestBody that = (PartnerRequestBody) o;
      // Compares through the getter, so any PartnerRequestBody with an equal user counts as equal,
      // not only instances of this class.
      return this.partnerRequestUser.equals(that.getPartnerRequestUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With h starting at 1, the result is 1000003 XOR the user's hash, so equal users always give
    // equal hashes.
    h *= 1000003;
    h ^= this.partnerRequestUser.hashCode();
    return h;
  }

  @SerializedName("partner_request")
  @Override
  public PartnerRequestUser getPartnerRequestUser() {
    return partnerRequestUser;
  }

}
