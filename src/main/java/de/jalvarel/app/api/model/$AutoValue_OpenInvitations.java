/*
 * Immutable wrapper around a non-null list of InvitationResponse objects, paired with the JSON key
 * "invites"; equals and hashCode delegate to the list, so two wrappers are equal when their lists
 * hold equal invitations in the same order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_OpenInvitations extends OpenInvitations {

  private final List<InvitationResponse> invites;

  $AutoValue_OpenInvitations(
      List<InvitationResponse> invites) {
    if (invites == null) {
      throw new NullPointerException("Null invites");
    }
    this.invites = invites;
  }

  @Override
  public String toString() {
    return "OpenInvitations{"
        + "invites=" + invites
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenInvitations) {
      OpenInvitations that = (OpenInvitations) o;
      return (this.invites.equals(that.getInvites()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.invites.hashCode();
    return h;
  }

  @SerializedName("invites")
  @Override
  public List<InvitationResponse> getInvites() {
    return invites;
  }

}
