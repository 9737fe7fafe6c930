/*
 * Holds one business feed response as eleven final properties: lists of messages, linked users,
 * unclaimed places, hoods, hood groups, organizations and business profiles, three lists of plain
 * id strings, and one live-data object. The nested Builder collects values through chained
 * setters, and build() passes them by position into the constructor of the concrete subclass.
 * equals, hashCode and toString walk the properties in the same order and accept null for every
 * one of them, so a response with nothing set is valid.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.HoodGroupObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.Organization;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

/**
 * No property here is required, unlike the call-to-action type beside it, so callers must expect
 * null from every getter.
 */
abstract class $AutoValue_BusinessFeedResponse extends BusinessFeedResponse {

  private final List<HoodMessageDto> hoodMessages;

  private final List<NeighbourResult> linkedUsers;

  private final List<PoiProfile> linkedUnclaimedProfiles;

  private final List<String> linkedHoodIds;

  private final List<HoodDetailOutput> linkedHoods;

  private final List<HoodGroupObject> linkedHoodGroups;

  private final List<String> linkedBusinessIds;

  private final List<String> linkedOrgIds;

  private final List<Organization> linkedOrganizations;

  private final List<BusinessProfileResponseData> businessProfiles;

  private final UserData liveData;

  /**
   * Nothing is null-checked here, and each list is stored by reference as given, so later changes
   * to a caller's list show through the getters and shift equals and hashCode.
   */
  $AutoValue_BusinessFeedResponse(
      List<HoodMessageDto> hoodMessages,
      List<NeighbourResult> linkedUsers,
      List<PoiProfile> linkedUnclaimedProfiles,
      List<String> linkedHoodIds,
      List<HoodDetailOutput> linkedHoods,
      List<HoodGroupObject> linkedHoodGroups,
      List<String> linkedBusinessIds,
      List<String> linkedOrgIds,
      List<Organization> linkedOrganizations,
      List<BusinessProfileResponseData> businessProfiles,
      UserData liveData) {
    this.hoodMessages = hoodMessages;
    this.linkedUsers = linkedUsers;
    this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
    this.linkedHoodIds = linkedHoodIds;
    this.linkedHoods = linkedHoods;
    this.linkedHoodGroups = linkedHoodGroups;
    this.linkedBusinessIds = linkedBusinessIds;
    this.linkedOrgIds = linkedOrgIds;
    this.linkedOrganizations = linkedOrganizations;
    this.businessProfiles = businessProfiles;
    this.liveData = liveData;
  }

  /**
   * Prints every property in declaration order, and a null property prints as the word null.
   */
  @Override
  public String toString() {
    return "BusinessFeedResponse{"
         + "hoodMessages=" + hoodMessages + ", "
         + "linkedUsers=" + linkedUsers + ", "
         + "linkedUnclaimedProfiles=" + linkedUnclaimedProfiles + ", "
         + "linkedHoodIds=" + linkedHoodIds + ", "
         + "linkedHoods=" + linkedHoods + ", "
         + "linkedHoodGroups=" + linkedHoodGroups + ", "
         + "linkedBusinessIds=" + linkedBusinessIds + ", "
         + "linkedOrgIds=" + linkedOrgIds + ", "
         + "linkedOrganizations=" + linkedOrganizations + ", "
         + "businessProfiles=" + businessProfiles + ", "
         + "liveData=" + liveData
        + "}";
  }

  /**
   * Compares through the other object's getters, so any BusinessFeedResponse with equal property
   * values counts as equal, not only instances of this class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessFeedResponse) {
      BusinessFeedResponse that = (BusinessFeedResponse) o;
      // Each property is matched null-safely: null equals only null, and otherwise List.equals
      // compares the elements in order.
      return (this.hoodMessages == null ? that.getHoodMessages() == null : this.hoodMessages.equals(that.getHoodMessages()))
           && (this.linkedUsers == null ? that.getLinkedUsers() == null : this.linkedUsers.equals(that.getLinkedUsers()))
           && (this.linkedUnclaimedProfiles == null ? that.getLinkedUnclaimedProfiles() == null : this.linkedUnclaimedProfiles.equals(that.getLinkedUnclaimedProfiles()))
           && (this.linkedHoodIds == null ? that.getLinkedHoodIds() == null : this.linkedHoodIds.equals(that.getLinkedHoodIds()))
           && (this.linkedHoods == null ? that.getLinkedHoods() == null : this.linkedHoods.equals(that.getLinkedHoods()))
           && (this.linkedHoodGroups == null ? that.getLinkedHoodGroups() == null : this.linkedHoodGroups.equals(that.getLinkedHoodGroups()))
           && (this.linkedBusinessIds == null ? that.getLinkedBusinessIds() == null : this.linkedBusinessIds.equals(that.getLinkedBusinessIds()))
           && (this.linkedOrgIds == null ? that.getLinkedOrgIds() == null : this.linkedOrgIds.equals(that.getLinkedOrgIds()))
           && (this.linkedOrganizations == null ? that.getLinkedOrganizations() == null : this.linkedOrganizations.equals(that.getLinkedOrganizations()))
           && (this.businessProfiles == null ? that.getBusinessProfiles() == null : this.businessProfiles.equals(that.getBusinessProfiles()))
           && (this.liveData == null ? that.getLiveData() == null : this.liveData.equals(that.getLiveData()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property, multiplies by 1000003 and XORs in its hash, with 0 for
   * null. For example, if hoodMessages is null the value after the first step stays 1 * 1000003 =
   * 1000003. int overflow just wraps, and equal objects still get equal results because both
   * methods use the same properties.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (hoodMessages == null) ? 0 : hoodMessages.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedUsers == null) ? 0 : linkedUsers.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedUnclaimedProfiles == null) ? 0 : linkedUnclaimedProfiles.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedHoodIds == null) ? 0 : linkedHoodIds.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedHoods == null) ? 0 : linkedHoods.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedHoodGroups == null) ? 0 : linkedHoodGroups.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedBusinessIds == null) ? 0 : linkedBusinessIds.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedOrgIds == null) ? 0 : linkedOrgIds.hashCode();
    h$ *= 1000003;
    h$ ^= (linkedOrganizations == null) ? 0 : linkedOrganizations.hashCode();
    h$ *= 1000003;
    h$ ^= (businessProfiles == null) ? 0 : businessProfiles.hashCode();
    h$ *= 1000003;
    h$ ^= (liveData == null) ? 0 : liveData.hashCode();
    return h$;
  }

  /**
   * The JSON key differs from the Java name: businessProfiles maps to linked_business_profiles.
   */
  @Override
  @SerializedName("linked_business_profiles")
  public List<BusinessProfileResponseData> getBusinessProfiles() {
    return businessProfiles;
  }

  @Override
  @SerializedName("hood_messages")
  public List<HoodMessageDto> getHoodMessages() {
    return hoodMessages;
  }

  /**
   * This id list uses the key linked_business_profile_ids, not a name built from
   * linkedBusinessIds, so renaming the getter leaves the wire name unchanged.
   */
  @Override
  @SerializedName("linked_business_profile_ids")
  public List<String> getLinkedBusinessIds() {
    return linkedBusinessIds;
  }

  @Override
  @SerializedName("linked_hood_groups")
  public List<HoodGroupObject> getLinkedHoodGroups() {
    return linkedHoodGroups;
  }

  @Override
  @SerializedName("linked_hood_ids")
  public List<String> getLinkedHoodIds() {
    return linkedHoodIds;
  }

  @Override
  @SerializedName("linked_hoods")
  public List<HoodDetailOutput> getLinkedHoods() {
    return linkedHoods;
  }

  /**
   * Like the business ids, the organization ids use a longer key, linked_organization_profile_ids.
   */
  @Override
  @SerializedName("linked_organization_profile_ids")
  public List<String> getLinkedOrgIds() {
    return linkedOrgIds;
  }

  @Override
  @SerializedName("linked_organization_profiles")
  public List<Organization> getLinkedOrganizations() {
    return linkedOrganizations;
  }

  @Override
  @SerializedName("linked_unclaimed_profiles")
  public List<PoiProfile> getLinkedUnclaimedProfiles() {
    return linkedUnclaimedProfiles;
  }

  @Override
  @SerializedName("linked_users")
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @Override
  @SerializedName("live_data")
  public UserData getLiveData() {
    return liveData;
  }

  /**
   * Mutable holder for the eleven properties. It starts with all of them null, and any setter may
   * be called any number of times, with the last value winning.
   */
  static class Builder extends BusinessFeedResponse.Builder {
    private List<HoodMessageDto> hoodMessages;
    private List<NeighbourResult> linkedUsers;
    private List<PoiProfile> linkedUnclaimedProfiles;
    private List<String> linkedHoodIds;
    private List<HoodDetailOutput> linkedHoods;
    private List<HoodGroupObject> linkedHoodGroups;
    private List<String> linkedBusinessIds;
    private List<String> linkedOrgIds;
    private List<Organization> linkedOrganizations;
    private List<BusinessProfileResponseData> businessProfiles;
    private UserData liveData;
    Builder() {
    }
    /**
     * Performs no checks for missing values: calling build() with no setters yields a response
     * whose getters all return null.
     */
    @Override
    public BusinessFeedResponse build() {
      // Arguments must match the constructor's parameter order. linkedHoodIds, linkedBusinessIds
      // and linkedOrgIds are all List<String>, so swapping them would still compile but would
      // store ids under the wrong property.
      return new AutoValue_BusinessFeedResponse(
          this.hoodMessages,
          this.linkedUsers,
          this.linkedUnclaimedProfiles,
          this.linkedHoodIds,
          this.linkedHoods,
          this.linkedHoodGroups,
          this.linkedBusinessIds,
          this.linkedOrgIds,
          this.linkedOrganizations,
          this.businessProfiles,
          this.liveData);
    }
    /**
     * Like every setter in this builder, it accepts null and returns the same builder so calls can
     * be chained.
     */
    @Override
    public BusinessFeedResponse.Builder setBusinessProfiles(List<BusinessProfileResponseData> businessProfiles) {
      this.businessProfiles = businessProfiles;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setHoodMessages(List<HoodMessageDto> hoodMessages) {
      this.hoodMessages = hoodMessages;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedBusinessIds(List<String> linkedBusinessIds) {
      this.linkedBusinessIds = linkedBusinessIds;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedHoodGroups(List<HoodGroupObject> linkedHoodGroups) {
      this.linkedHoodGroups = linkedHoodGroups;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedHoodIds(List<String> linkedHoodIds) {
      this.linkedHoodIds = linkedHoodIds;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
      this.linkedHoods = linkedHoods;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedOrgIds(List<String> linkedOrgIds) {
      this.linkedOrgIds = linkedOrgIds;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedOrganizations(List<Organization> linkedOrganizations) {
      this.linkedOrganizations = linkedOrganizations;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedUnclaimedProfiles(List<PoiProfile> linkedUnclaimedProfiles) {
      this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public BusinessFeedResponse.Builder setLiveData(UserData liveData) {
      this.liveData = liveData;
      return this;
    }
  }

}
