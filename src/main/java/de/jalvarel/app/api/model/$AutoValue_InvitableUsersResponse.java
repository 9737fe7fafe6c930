/*
 * Holds one response listing users who can be invited and users already linked, plus an optional
 * total count and next page number. The two lists are required: the constructor and both Builder
 * setters throw NullPointerException on null. build() throws IllegalStateException naming any list
 * that was never set, so equals and hashCode can call the lists without null checks. totalCount
 * and nextPage may be null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_InvitableUsersResponse extends InvitableUsersResponse {

  private final List<InvitableUser> invitableUsers;

  private final List<NeighbourResult> linkedUsers;

  private final Integer totalCount;

  private final Integer nextPage;

  $AutoValue_InvitableUsersResponse(
      List<InvitableUser> invitableUsers,
      List<NeighbourResult> linkedUsers,
      Integer totalCount,
      Integer nextPage) {
    // The message names the property, e.g. "Null invitableUsers", the same text the Builder setter
    // uses.
    if (invitableUsers == null) {
      throw new NullPointerException("Null invitableUsers");
    }
    this.invitableUsers = invitableUsers;
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    this.linkedUsers = linkedUsers;
    this.totalCount = totalCount;
    this.nextPage = nextPage;
  }

  @Override
  public String toString() {
    return "InvitableUsersResponse{"
        + "invitableUsers=" + invitableUsers + ", "
        + "linkedUsers=" + linkedUsers + ", "
        + "totalCount=" + totalCount + ", "
        + "nextPage=" + nextPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvitableUsersResponse) {
      InvitableUsersResponse that = (InvitableUsersResponse) o;
      // The lists are compared with List.equals, so both order and contents must match. The two
      // Integers use the null-safe form because they may be absent.
      return (this.invitableUsers.equals(that.getInvitableUsers()))
          && (this.linkedUsers.equals(that.getLinkedUsers()))
          && (this.totalCount == null ? that.getTotalCount() == null : this.totalCount.equals(that.getTotalCount()))
          && (this.nextPage == null ? that.getNextPage() == null : this.nextPage.equals(that.getNextPage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The two lists need no null guard. Each null Integer contributes 0, so a null totalCount
    // leaves the running value just multiplied by 1000003.
    h$ ^= invitableUsers.hashCode();
    h$ *= 1000003;
    h$ ^= linkedUsers.hashCode();
    h$ *= 1000003;
    h$ ^= (totalCount == null) ? 0 : totalCount.hashCode();
    h$ *= 1000003;
    h$ ^= (nextPage == null) ? 0 : nextPage.hashCode();
    return h$;
  }

  @SerializedName("invitable_users")
  @Override
  public List<InvitableUser> getInvitableUsers() {
    return invitableUsers;
  }

  @SerializedName("linked_users")
  @Override
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @SerializedName("total_count")
  @Override
  public Integer getTotalCount() {
    return totalCount;
  }

  @SerializedName("next_page")
  @Override
  public Integer getNextPage() {
    return nextPage;
  }

  static class Builder extends InvitableUsersResponse.Builder {
    private List<InvitableUser> invitableUsers;
    private List<NeighbourResult> linkedUsers;
    private Integer totalCount;
    private Integer nextPage;
    @Override
    public InvitableUsersResponse.Builder setInvitableUsers(List<InvitableUser> invitableUsers) {
      // Rejecting null here reports the failure at the setter call rather than later at build().
      if (invitableUsers == null) {
        throw new NullPointerException("Null invitableUsers");
      }
      this.invitableUsers = invitableUsers;
      return this;
    }
    @Override
    public InvitableUsersResponse.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      if (linkedUsers == null) {
        throw new NullPointerException("Null linkedUsers");
      }
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public InvitableUsersResponse.Builder setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public InvitableUsersResponse.Builder setNextPage(Integer nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public InvitableUsersResponse build() {
      // Collects every missing name before throwing, so one error lists all gaps. With neither
      // list set, the message is "Missing required properties: invitableUsers linkedUsers", since
      // each appended name carries its own leading space.
      String missing = "";
      if (this.invitableUsers == null) {
        missing += " invitableUsers";
      }
      if (this.linkedUsers == null) {
        missing += " linkedUsers";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InvitableUsersResponse(
          this.invitableUsers,
          this.linkedUsers,
          this.totalCount,
          this.nextPage);
    }
  }

}
