/*
 * Immutable response listing profile messages along with linked neighbour results and optional
 * user data, mapped to the JSON keys "profile_messages", "linked_users" and "live_data". Both
 * lists are required by the constructor and by the Builder setters. Only userData may be null, and
 * equals and hashCode handle it null-aware. The Builder accepts values in any order, and build()
 * names each missing list before creating an AutoValue_ProfileMessagesResponse.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.livedata.UserData;

import java.util.List;

abstract class $AutoValue_ProfileMessagesResponse extends ProfileMessagesResponse {

  private final List<ProfileMessage> profileMessages;
  private final List<NeighbourResult> linkedUsers;
  private final UserData userData;

  $AutoValue_ProfileMessagesResponse(
      List<ProfileMessage> profileMessages,
      List<NeighbourResult> linkedUsers,
      UserData userData) {
    // The checks follow parameter order, so when both lists are null the exception names
    // profileMessages.
    if (profileMessages == null) {
      throw new NullPointerException("Null profileMessages");
    }
    this.profileMessages = profileMessages;
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    this.linkedUsers = linkedUsers;
    this.userData = userData;
  }

  @Override
  public String toString() {
    return "ProfileMessagesResponse{"
        + "profileMessages=" + profileMessages
        + ", linkedUsers=" + linkedUsers
        + ", userData=" + userData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessagesResponse) {
      ProfileMessagesResponse that = (ProfileMessagesResponse) o;
      // The lists are compared with List.equals, so both element order and element equality
      // matter. userData is compared null-aware.
      return (this.profileMessages.equals(that.getProfileMessages()))
           && (this.linkedUsers.equals(that.getLinkedUsers()))
           && (this.userData == null ? that.getUserData() == null : this.userData.equals(that.getUserData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.profileMessages.hashCode();
    h *= 1000003;
    h ^= this.linkedUsers.hashCode();
    h *= 1000003;
    // The three fields are mixed in constructor order. A null userData contributes 0 after the
    // final multiply.
    h ^= (userData == null) ? 0 : this.userData.hashCode();
    return h;
  }

  @SerializedName("linked_users")
  @Override
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @SerializedName("profile_messages")
  @Override
  public List<ProfileMessage> getProfileMessages() {
    return profileMessages;
  }

  /**
   * The user data is read from the JSON key "live_data", which differs from the property name.
   */
  @SerializedName("live_data")
  @Override
  public UserData getUserData() {
    return userData;
  }

  static class Builder extends ProfileMessagesResponse.Builder {
    private List<ProfileMessage> profileMessages;
    private List<NeighbourResult> linkedUsers;
    private UserData userData;
    Builder() {
    }
    @Override
    public ProfileMessagesResponse.Builder setProfileMessages(List<ProfileMessage> profileMessages) {
      if (profileMessages == null) {
        throw new NullPointerException("Null profileMessages");
      }
      this.profileMessages = profileMessages;
      return this;
    }
    @Override
    public ProfileMessagesResponse.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      if (linkedUsers == null) {
        throw new NullPointerException("Null linkedUsers");
      }
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public ProfileMessagesResponse.Builder setUserData(UserData userData) {
      // userData is optional; passing null leaves the response without user data and raises no
      // error.
      this.userData = userData;
      return this;
    }
    @Override
    public ProfileMessagesResponse build() {
      // If neither list was set, the message is "Missing required properties: profileMessages
      // linkedUsers". userData is never required.
      String missing = "";
      if (this.profileMessages == null) {
        missing += " profileMessages";
      }
      if (this.linkedUsers == null) {
        missing += " linkedUsers";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileMessagesResponse(
          this.profileMessages,
          this.linkedUsers,
          this.userData);
    }
  }

}
