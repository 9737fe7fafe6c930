/*
 * Wraps a single required InvitationData under the JSON key "invite". The constructor rejects null
 * with NullPointerException, so equals and hashCode use the field directly.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_InvitationRequest extends InvitationRequest {

  private final InvitationData invite;

  $AutoValue_InvitationRequest(
      InvitationData invite) {
    if (invite == null) {
      throw new NullPointerException("Null invite");
    }
    this.invite = invite;
  }

  @Override
  public String toString() {
    return "InvitationRequest{"
        + "invite=" + invite
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvitationRequest) {
      InvitationRequest that = (InvitationRequest) o;
      return (this.invite.equals(that.getInvite()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The result is 1000003 XOR invite.hashCode(), e.g. 1000003 when that hash is 0.
    h$ ^= invite.hashCode();
    return h$;
  }

  @SerializedName("invite")
  @Override
  public InvitationData getInvite() {
    return invite;
  }

}
