/*
 * Immutable result for a private conversation message. It holds the message object plus five lists
 * of linked records: users, hoods, unclaimed place profiles, organizations and business profiles.
 * All six fields are required, and the constructor throws NullPointerException for the first null
 * it meets, in parameter order. Empty lists are accepted, so a result with no linked records must
 * still carry empty lists rather than null. equals and hashCode compare and fold in all six fields
 * directly, in the same order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

abstract class $AutoValue_PrivateConversationMessageResult extends PrivateConversationMessageResult {

  /**
   * Annotated with the JSON name private_conversation_message, which differs from the field name.
   */
  private final PrivateConversationMessageObject privateConversation;

  private final List<NeighbourResult> linkedUsers;

  private final List<HoodDetailOutput> linkedHoods;

  private final List<PoiProfile> linkedUnclaimedProfiles;

  private final List<Organization> linkedOrgs;

  private final List<BusinessProfileResponseData> linkedBusinesses;

  /**
   * With several null arguments, only the first in the order privateConversation, linkedUsers,
   * linkedHoods, linkedUnclaimedProfiles, linkedOrgs, linkedBusinesses is reported.
   */
  $AutoValue_PrivateConversationMessageResult(
      final PrivateConversationMessageObject privateConversation,
      final List<NeighbourResult> linkedUsers,
      final List<HoodDetailOutput> linkedHoods,
      final List<PoiProfile> linkedUnclaimedProfiles,
      final List<Organization> linkedOrgs,
      final List<BusinessProfileResponseData> linkedBusinesses) {
    if (privateConversation == null) {
      throw new NullPointerException("Null privateConversation");
    }
    this.privateConversation = privateConversation;
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    // Lists are stored by reference, without copying, so the caller must not change them
    // afterwards if equality and hashing are to stay stable.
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
  }

  @Override
  public String toString() {
    return "PrivateConversationMessageResult{"
        + "privateConversation=" + privateConversation + ", "
        + "linkedUsers=" + linkedUsers + ", "
        + "linkedHoods=" + linkedHoods + ", "
        + "linkedUnclaimedProfiles=" + linkedUnclaimedProfiles + ", "
        + "linkedOrgs=" + linkedOrgs + ", "
        + "linkedBusinesses=" + linkedBusinesses
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivateConversationMessageResult) {
      final PrivateConversationMessageResult that = (PrivateConversationMessageResult) o;
      // Every list is compared in order through List.equals. Two results with the same linked
      // users in a different order are therefore not equal.
      return this.privateConversation.equals(that.getPrivateConversation())
           && this.linkedUsers.equals(that.getLinkedUsers())
           && this.linkedHoods.equals(that.getLinkedHoods())
           && this.linkedUnclaimedProfiles.equals(that.getLinkedUnclaimedProfiles())
           && this.linkedOrgs.equals(that.getLinkedOrgs())
           && this.linkedBusinesses.equals(that.getLinkedBusinesses());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 1000003 XOR fieldHash, in the same field order as equals. With
    // int overflow the value wraps, which is harmless for hashing.
    int h = 1;
    h *= 1000003;
    h ^= this.privateConversation.hashCode();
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
    return h;
  }

  /**
   * The JSON name linked_business_profiles differs from the getter name; renaming one without the
   * other breaks the mapping.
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
   * The JSON name is linked_organization_profiles, although the field is called linkedOrgs.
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

  @SerializedName("private_conversation_message")
  @Override
  public PrivateConversationMessageObject getPrivateConversation() {
    return privateConversation;
  }

}
