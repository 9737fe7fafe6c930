/*
 * Holds the result of fetching messages in a private conversation: the message list plus five
 * lists of linked users, hoods, unclaimed place profiles, organizations and business profiles. All
 * six lists are required. The constructor and each Builder setter throw NullPointerException on
 * null, and build() throws IllegalStateException naming any list never set. The lists are stored
 * as given and exposed through getters whose annotations map them to JSON keys. The constructor
 * fixes the property order (users, hoods, unclaimed profiles, orgs, businesses, messages), and
 * toString, equals, hashCode and build follow it rather than the order in which the fields are
 * declared.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

abstract class $AutoValue_PrivateConversationMessagesResult extends PrivateConversationMessagesResult {

  /**
   * Fields are declared alphabetically, but the constructor parameters use a different order. When
   * adding a property, keep the constructor, the build() call and the three Object methods in step
   * with each other.
   */
  private final List<BusinessProfileResponseData> linkedBusinesses;
  private final List<HoodDetailOutput> linkedHoods;
  private final List<Organization> linkedOrgs;
  private final List<PoiProfile> linkedUnclaimedProfiles;
  private final List<NeighbourResult> linkedUsers;
  private final List<PrivateConversationMessageObject> privateConversationMessages;

  $AutoValue_PrivateConversationMessagesResult(
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods,
      List<PoiProfile> linkedUnclaimedProfiles,
      List<Organization> linkedOrgs,
      List<BusinessProfileResponseData> linkedBusinesses,
      List<PrivateConversationMessageObject> privateConversationMessages) {
    // The first null argument throws with that property's name and no object is made. An empty
    // list is accepted and is distinct from null.
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    this.linkedUsers = linkedUsers;
    if (linkedHoods == null) {
      throw new NullPointerException("Null linkedHoods");
    }
    this.linkedHoods = linkedHoods;
    if (linkedUnclaimedProfiles == null) {
      throw new NullPointerException("Null linkedUnclaimedProfiles");
    }
    this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
    if (linkedOrgs == null) {
      throw new NullPointerException("Null linkedOrgs");
    }
    this.linkedOrgs = linkedOrgs;
    if (linkedBusinesses == null) {
      throw new NullPointerException("Null linkedBusinesses");
    }
    this.linkedBusinesses = linkedBusinesses;
    if (privateConversationMessages == null) {
      throw new NullPointerException("Null privateConversationMessages");
    }
    this.privateConversationMessages = privateConversationMessages;
  }

  @Override
  public String toString() {
    return "PrivateConversationMessagesResult{"
        + "linkedUsers=" + linkedUsers + ", "
        + "linkedHoods=" + linkedHoods + ", "
        + "linkedUnclaimedProfiles=" + linkedUnclaimedProfiles + ", "
        + "linkedOrgs=" + linkedOrgs + ", "
        + "linkedBusinesses=" + linkedBusinesses + ", "
        + "privateConversationMessages=" + privateConversationMessages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any implementation of the parent type can compare equal, since the other side is read
    // through its getters. List equality is element by element in order, so the same messages in a
    // different order make two results unequal.
    if (o instanceof PrivateConversationMessagesResult) {
      PrivateConversationMessagesResult that = (PrivateConversationMessagesResult) o;
      return (this.linkedUsers.equals(that.getLinkedUsers()))
           && (this.linkedHoods.equals(that.getLinkedHoods()))
           && (this.linkedUnclaimedProfiles.equals(that.getLinkedUnclaimedProfiles()))
           && (this.linkedOrgs.equals(that.getLinkedOrgs()))
           && (this.linkedBusinesses.equals(that.getLinkedBusinesses()))
           && (this.privateConversationMessages.equals(that.getPrivateConversationMessages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies the running value by 1000003 and XORs in each list's hash in constructor order,
    // letting int overflow wrap. An empty list hashes to 1 under the List contract, so with empty
    // lists the first step gives 1000003 ^ 1 = 1000002. It uses the same fields as equals, so
    // equal results hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.linkedUsers.hashCode();
    h *= 1000003;
    h ^= this.linkedHoods.hashCode();
    h *= 1000003;
    h ^= this.linkedUnclaimedProfiles.hashCode();
    h *= 1000003;
    h ^= this.linkedOrgs.hashCode();
    h *= 1000003;
    h ^= this.linkedBusinesses.hashCode();
    h *= 1000003;
    h ^= this.privateConversationMessages.hashCode();
    return h;
  }

  /**
   * The JSON key differs from the property name: linkedBusinesses is read under
   * "linked_business_profiles".
   */
  @SerializedName("linked_business_profiles")
  @Override
  public List<BusinessProfileResponseData> getLinkedBusinesses() {
    return linkedBusinesses;
  }

  @SerializedName("linked_hoods")
  @Override
  public List<HoodDetailOutput> getLinkedHoods() {
    return linkedHoods;
  }

  /**
   * Likewise, linkedOrgs maps to "linked_organization_profiles".
   */
  @SerializedName("linked_organization_profiles")
  @Override
  public List<Organization> getLinkedOrgs() {
    return linkedOrgs;
  }

  @SerializedName("linked_unclaimed_profiles")
  @Override
  public List<PoiProfile> getLinkedUnclaimedProfiles() {
    return linkedUnclaimedProfiles;
  }

  @SerializedName("linked_users")
  @Override
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @SerializedName("private_conversation_messages")
  @Override
  public List<PrivateConversationMessageObject> getPrivateConversationMessages() {
    return privateConversationMessages;
  }

  /**
   * Mutable holder filled through chained setters. Each setter returns this, and a later call
   * replaces an earlier value.
   */
  static class Builder extends PrivateConversationMessagesResult.Builder {
    private List<BusinessProfileResponseData> linkedBusinesses;
    private List<HoodDetailOutput> linkedHoods;
    private List<Organization> linkedOrgs;
    private List<PoiProfile> linkedUnclaimedProfiles;
    private List<NeighbourResult> linkedUsers;
    private List<PrivateConversationMessageObject> privateConversationMessages;
    Builder() {
    }
    @Override
    public PrivateConversationMessagesResult.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      // Null is rejected at set time, so a null field in build() only means this setter was never
      // called.
      if (linkedUsers == null) {
        throw new NullPointerException("Null linkedUsers");
      }
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public PrivateConversationMessagesResult.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
      if (linkedHoods == null) {
        throw new NullPointerException("Null linkedHoods");
      }
      this.linkedHoods = linkedHoods;
      return this;
    }
    @Override
    public PrivateConversationMessagesResult.Builder setLinkedUnclaimedProfiles(List<PoiProfile> linkedUnclaimedProfiles) {
      if (linkedUnclaimedProfiles == null) {
        throw new NullPointerException("Null linkedUnclaimedProfiles");
      }
      this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
      return this;
    }
    @Override
    public PrivateConversationMessagesResult.Builder setLinkedOrgs(List<Organization> linkedOrgs) {
      if (linkedOrgs == null) {
        throw new NullPointerException("Null linkedOrgs");
      }
      this.linkedOrgs = linkedOrgs;
      return this;
    }
    @Override
    public PrivateConversationMessagesResult.Builder setLinkedBusinesses(List<BusinessProfileResponseData> linkedBusinesses) {
      if (linkedBusinesses == null) {
        throw new NullPointerException("Null linkedBusinesses");
      }
      this.linkedBusinesses = linkedBusinesses;
      return this;
    }
    @Override
    public PrivateConversationMessagesResult.Builder setPrivateConversationMessages(List<PrivateConversationMessageObject> privateConversationMessages) {
      if (privateConversationMessages == null) {
        throw new NullPointerException("Null privateConversationMessages");
      }
      this.privateConversationMessages = privateConversationMessages;
      return this;
    }
    @Override
    public PrivateConversationMessagesResult build() {
      // Collects the name of every unset list, each prefixed by a space, so one exception lists
      // all gaps. For example, with only linkedUsers and linkedOrgs set, the message ends
      // "linkedHoods linkedUnclaimedProfiles linkedBusinesses privateConversationMessages".
      String missing = "";
      if (this.linkedUsers == null) {
        missing += " linkedUsers";
      }
      if (this.linkedHoods == null) {
        missing += " linkedHoods";
      }
      if (this.linkedUnclaimedProfiles == null) {
        missing += " linkedUnclaimedProfiles";
      }
      if (this.linkedOrgs == null) {
        missing += " linkedOrgs";
      }
      if (this.linkedBusinesses == null) {
        missing += " linkedBusinesses";
      }
      if (this.privateConversationMessages == null) {
        missing += " privateConversationMessages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments go in constructor order, which differs from field declaration order in this
      // class.
      return new AutoValue_PrivateConversationMessagesResult(
          this.linkedUsers,
          this.linkedHoods,
          this.linkedUnclaimedProfiles,
          this.linkedOrgs,
          this.linkedBusinesses,
          this.privateConversationMessages);
    }
  }

}
