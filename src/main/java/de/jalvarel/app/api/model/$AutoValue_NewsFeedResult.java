/*
 * Immutable holder of a feed response: a list of hood messages, eight lists of linked objects
 * (hood groups and ids, users and ids, hoods, unclaimed profiles, organizations, business
 * profiles) and an optional live-data object, each paired by Gson with a snake_case JSON key. The
 * constructor throws a NullPointerException at the first null list. The nested Builder's setters
 * reject null lists, and its build reports every unset list at once. Every instance therefore
 * holds nine non-null lists, while liveData may be null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

abstract class $AutoValue_NewsFeedResult extends NewsFeedResult {

  private final List<HoodMessageDto> hoodMessages;

  /**
   * Kept as a separate list of strings from linkedHoodGroups; nothing here checks that the two
   * agree in length or content.
   */
  private final List<String> linkedHoodGroupIds;

  private final List<HoodGroupObject> linkedHoodGroups;

  /**
   * Likewise nothing ties these ids to linkedUsers.
   */
  private final List<String> linkedUserIds;

  private final List<NeighbourResult> linkedUsers;

  private final List<HoodDetailOutput> linkedHoods;

  private final List<PoiProfile> linkedUnclaimedProfiles;

  private final List<Organization> linkedOrgs;

  private final List<BusinessProfileResponseData> linkedBusinesses;

  /**
   * The one optional field; it is null-checked in equals and hashCode but not in the constructor
   * or build.
   */
  private final UserData liveData;

  $AutoValue_NewsFeedResult(
      List<HoodMessageDto> hoodMessages,
      List<String> linkedHoodGroupIds,
      List<HoodGroupObject> linkedHoodGroups,
      List<String> linkedUserIds,
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods,
      List<PoiProfile> linkedUnclaimedProfiles,
      List<Organization> linkedOrgs,
      List<BusinessProfileResponseData> linkedBusinesses,
      UserData liveData) {
    // Checks run in parameter order, so when several lists are null the exception names only the
    // first, e.g. "Null hoodMessages" even if linkedOrgs is null too.
    if (hoodMessages == null) {
      throw new NullPointerException("Null hoodMessages");
    }
    this.hoodMessages = hoodMessages;
    if (linkedHoodGroupIds == null) {
      throw new NullPointerException("Null linkedHoodGroupIds");
    }
    this.linkedHoodGroupIds = linkedHoodGroupIds;
    if (linkedHoodGroups == null) {
      throw new NullPointerException("Null linkedHoodGroups");
    }
    this.linkedHoodGroups = linkedHoodGroups;
    if (linkedUserIds == null) {
      throw new NullPointerException("Null linkedUserIds");
    }
    this.linkedUserIds = linkedUserIds;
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
    // liveData is the only field stored without a check, so it may be null.
    this.liveData = liveData;
  }

  @Override
  public String toString() {
    // Prints each list through its own toString, so a large feed produces a long string.
    return "NewsFeedResult{"
        + "hoodMessages=" + hoodMessages + ", "
        + "linkedHoodGroupIds=" + linkedHoodGroupIds + ", "
        + "linkedHoodGroups=" + linkedHoodGroups + ", "
        + "linkedUserIds=" + linkedUserIds + ", "
        + "linkedUsers=" + linkedUsers + ", "
        + "linkedHoods=" + linkedHoods + ", "
        + "linkedUnclaimedProfiles=" + linkedUnclaimedProfiles + ", "
        + "linkedOrgs=" + linkedOrgs + ", "
        + "linkedBusinesses=" + linkedBusinesses + ", "
        + "liveData=" + liveData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any NewsFeedResult, not just this class, by reading the other side through its
    // getters.
    if (o instanceof NewsFeedResult) {
      NewsFeedResult that = (NewsFeedResult) o;
      // The nine lists are compared directly with List.equals, which compares elements in order;
      // only liveData needs the null-aware branch.
      return (this.hoodMessages.equals(that.getHoodMessages()))
          && (this.linkedHoodGroupIds.equals(that.getLinkedHoodGroupIds()))
          && (this.linkedHoodGroups.equals(that.getLinkedHoodGroups()))
          && (this.linkedUserIds.equals(that.getLinkedUserIds()))
          && (this.linkedUsers.equals(that.getLinkedUsers()))
          && (this.linkedHoods.equals(that.getLinkedHoods()))
          && (this.linkedUnclaimedProfiles.equals(that.getLinkedUnclaimedProfiles()))
          && (this.linkedOrgs.equals(that.getLinkedOrgs()))
          && (this.linkedBusinesses.equals(that.getLinkedBusinesses()))
          && ((this.liveData == null) ? (that.getLiveData() == null) : this.liveData.equals(that.getLiveData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the ten fields is folded in by multiplying the running value by 1000003 and XORing
    // the field's hash, so reordering these steps changes every hash value; equals must cover
    // exactly the same fields to stay consistent with it.
    int h = 1;
    h *= 1000003;
    h ^= this.hoodMessages.hashCode();
    h *= 1000003;
    h ^= this.linkedHoodGroupIds.hashCode();
    h *= 1000003;
    h ^= this.linkedHoodGroups.hashCode();
    h *= 1000003;
    h ^= this.linkedUserIds.hashCode();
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
    // A null liveData contributes 0, matching the null branch in equals.
    h ^= (liveData == null) ? 0 : liveData.hashCode();
    return h;
  }

  @SerializedName("hood_messages")
  @Override
  public List<HoodMessageDto> getHoodMessages() {
    return hoodMessages;
  }

  /**
   * The key differs from the property name: "linked_business_profiles" is paired here with
   * linkedBusinesses.
   */
  @SerializedName("linked_business_profiles")
  @Override
  public List<BusinessProfileResponseData> getLinkedBusinesses() {
    return linkedBusinesses;
  }

  @SerializedName("linked_hood_group_ids")
  @Override
  public List<String> getLinkedHoodGroupIds() {
    return linkedHoodGroupIds;
  }

  @SerializedName("linked_hood_groups")
  @Override
  public List<HoodGroupObject> getLinkedHoodGroups() {
    return linkedHoodGroups;
  }

  @SerializedName("linked_hoods")
  @Override
  public List<HoodDetailOutput> getLinkedHoods() {
    return linkedHoods;
  }

  /**
   * Likewise "linked_organization_profiles" is paired with linkedOrgs.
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

  @SerializedName("linked_user_ids")
  @Override
  public List<String> getLinkedUserIds() {
    return linkedUserIds;
  }

  @SerializedName("linked_users")
  @Override
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @SerializedName("live_data")
  @Override
  public UserData getLiveData() {
    return liveData;
  }

  /**
   * Holds values between setter calls; each list field stays null until its setter runs, and build
   * uses that null to detect which required lists were never supplied.
   */
  static final class Builder extends NewsFeedResult.Builder {
    private List<HoodMessageDto> hoodMessages;
    private List<String> linkedHoodGroupIds;
    private List<HoodGroupObject> linkedHoodGroups;
    private List<String> linkedUserIds;
    private List<NeighbourResult> linkedUsers;
    private List<HoodDetailOutput> linkedHoods;
    private List<PoiProfile> linkedUnclaimedProfiles;
    private List<Organization> linkedOrgs;
    private List<BusinessProfileResponseData> linkedBusinesses;
    /**
     * Unlike the lists, liveData is optional and not checked in build.
     */
    private UserData liveData;
    Builder() {
    }
    @Override
    public NewsFeedResult.Builder setHoodMessages(List<HoodMessageDto> hoodMessages) {
      // Rejects null at the call site, so an unset list can only come from never calling the
      // setter, never from passing null.
      if (hoodMessages == null) {
        throw new NullPointerException("Null hoodMessages");
      }
      this.hoodMessages = hoodMessages;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedHoodGroupIds(List<String> linkedHoodGroupIds) {
      if (linkedHoodGroupIds == null) {
        throw new NullPointerException("Null linkedHoodGroupIds");
      }
      this.linkedHoodGroupIds = linkedHoodGroupIds;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedHoodGroups(List<HoodGroupObject> linkedHoodGroups) {
      if (linkedHoodGroups == null) {
        throw new NullPointerException("Null linkedHoodGroups");
      }
      this.linkedHoodGroups = linkedHoodGroups;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedUserIds(List<String> linkedUserIds) {
      if (linkedUserIds == null) {
        throw new NullPointerException("Null linkedUserIds");
      }
      this.linkedUserIds = linkedUserIds;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      if (linkedUsers == null) {
        throw new NullPointerException("Null linkedUsers");
      }
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
      if (linkedHoods == null) {
        throw new NullPointerException("Null linkedHoods");
      }
      this.linkedHoods = linkedHoods;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedUnclaimedProfiles(List<PoiProfile> linkedUnclaimedProfiles) {
      if (linkedUnclaimedProfiles == null) {
        throw new NullPointerException("Null linkedUnclaimedProfiles");
      }
      this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedOrgs(List<Organization> linkedOrgs) {
      if (linkedOrgs == null) {
        throw new NullPointerException("Null linkedOrgs");
      }
      this.linkedOrgs = linkedOrgs;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLinkedBusinesses(List<BusinessProfileResponseData> linkedBusinesses) {
      if (linkedBusinesses == null) {
        throw new NullPointerException("Null linkedBusinesses");
      }
      this.linkedBusinesses = linkedBusinesses;
      return this;
    }
    @Override
    public NewsFeedResult.Builder setLiveData(UserData liveData) {
      // Accepts null, which leaves liveData unset just as not calling this setter would.
      this.liveData = liveData;
      return this;
    }
    @Override
    public NewsFeedResult build() {
      // Every missing list is appended with a leading space; if only hoodMessages and linkedOrgs
      // were set, the message lists the other seven names in declaration order: "Missing required
      // properties: linkedHoodGroupIds linkedHoodGroups linkedUserIds linkedUsers linkedHoods
      // linkedUnclaimedProfiles linkedBusinesses".
      String missing = "";
      if (this.hoodMessages == null) {
        missing += " hoodMessages";
      }
      if (this.linkedHoodGroupIds == null) {
        missing += " linkedHoodGroupIds";
      }
      if (this.linkedHoodGroups == null) {
        missing += " linkedHoodGroups";
      }
      if (this.linkedUserIds == null) {
        missing += " linkedUserIds";
      }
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All nine lists are non-null by this point; liveData is passed through as set, possibly
      // null.
      return new AutoValue_NewsFeedResult(
          this.hoodMessages,
          this.linkedHoodGroupIds,
          this.linkedHoodGroups,
          this.linkedUserIds,
          this.linkedUsers,
          this.linkedHoods,
          this.linkedUnclaimedProfiles,
          this.linkedOrgs,
          this.linkedBusinesses,
          this.liveData);
    }
  }

}
