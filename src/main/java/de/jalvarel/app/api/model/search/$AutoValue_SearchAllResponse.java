/*
 * Holds the combined result of one search across posts, users, groups, organization profiles,
 * unclaimed profiles and business profiles, plus linked hoods, as an immutable value. The
 * constructor rejects null for all seven fields, so every getter returns non-null. toString,
 * equals and hashCode each walk the same seven fields in the same order. The @SerializedName on
 * each getter supplies the JSON key for that section.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.List;

abstract class $AutoValue_SearchAllResponse
  extends SearchAllResponse
{
  private final SearchPostsResponse hoodMessages;
  private final SearchUsersResponse users;
  private final SearchGroupsResponse groups;
  private final SearchOrgsResponse organizations;
  private final SearchPoiResponse unclaimedProfiles;
  private final SearchBusinessResponse businessProfiles;
  private final List<HoodDetailOutput> linkedHoods;
  
  /**
   * Checks the arguments in parameter order and throws NullPointerException naming the first null
   * one. For example, if both groups and linkedHoods are null, only "Null groups" is reported. A
   * response missing any section, even an empty one, cannot be constructed.
   */
  $AutoValue_SearchAllResponse(SearchPostsResponse hoodMessages, SearchUsersResponse users, SearchGroupsResponse groups, SearchOrgsResponse organizations, SearchPoiResponse unclaimedProfiles, SearchBusinessResponse businessProfiles, List<HoodDetailOutput> linkedHoods)
  {
    if (hoodMessages == null) {
      throw new NullPointerException("Null hoodMessages");
    }
    this.hoodMessages = hoodMessages;
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
    if (organizations == null) {
      throw new NullPointerException("Null organizations");
    }
    this.organizations = organizations;
    if (unclaimedProfiles == null) {
      throw new NullPointerException("Null unclaimedProfiles");
    }
    this.unclaimedProfiles = unclaimedProfiles;
    if (businessProfiles == null) {
      throw new NullPointerException("Null businessProfiles");
    }
    this.businessProfiles = businessProfiles;
    if (linkedHoods == null) {
      throw new NullPointerException("Null linkedHoods");
    }
    this.linkedHoods = linkedHoods;
  }
  
  public String toString()
  {
    return "SearchAllResponse{hoodMessages=" + hoodMessages + ", users=" + users + ", groups=" + groups + ", organizations=" + organizations + ", unclaimedProfiles=" + unclaimedProfiles + ", businessProfiles=" + businessProfiles + ", linkedHoods=" + linkedHoods + "}";
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    // Compares through the other object's getters rather than its fields, so any SearchAllResponse
    // subclass with equal section values counts as equal. This object's own fields are
    // dereferenced without null checks because the constructor already ruled out null.
    if ((other instanceof SearchAllResponse))
    {
      SearchAllResponse response = (SearchAllResponse)other;
      return (hoodMessages.equals(response.getHoodMessages())) && (users.equals(response.getUsers())) && (groups.equals(response.getGroups())) && (organizations.equals(response.getOrganizations())) && (unclaimedProfiles.equals(response.getUnclaimedProfiles())) && (businessProfiles.equals(response.getBusinessProfiles())) && (linkedHoods.equals(response.getLinkedHoods()));
    }
    return false;
  }
  
  public int hashCode()
  {
    // Folds the seven field hashes in the same order equals compares them. It starts from
    // hoodMessages.hashCode() XOR 0xF4243, then for each later field multiplies by 1000003 and
    // XORs in that field's hash. Int overflow just wraps. A new field needs a step here and a
    // matching clause in equals.
    return ((((((hoodMessages.hashCode() ^ 0xF4243) * 1000003 ^ users.hashCode()) * 1000003 ^ groups.hashCode()) * 1000003 ^ organizations.hashCode()) * 1000003 ^ unclaimedProfiles.hashCode()) * 1000003 ^ businessProfiles.hashCode()) * 1000003 ^ linkedHoods.hashCode();
  }
  
  @SerializedName("business_profiles")
  public SearchBusinessResponse getBusinessProfiles()
  {
    return businessProfiles;
  }
  
  /**
   * The JSON key "hood_groups" differs from the getter name. Match payloads by the annotation, not
   * by the method.
   */
  @SerializedName("hood_groups")
  public SearchGroupsResponse getGroups()
  {
    return groups;
  }
  
  @SerializedName("hood_messages")
  public SearchPostsResponse getHoodMessages()
  {
    return hoodMessages;
  }
  
  @SerializedName("linked_hoods")
  public List<HoodDetailOutput> getLinkedHoods()
  {
    return linkedHoods;
  }
  
  /**
   * The JSON key here is "organization_profiles", although the field and getter are called
   * organizations.
   */
  @SerializedName("organization_profiles")
  public SearchOrgsResponse getOrganizations()
  {
    return organizations;
  }
  
  @SerializedName("unclaimed_profiles")
  public SearchPoiResponse getUnclaimedProfiles()
  {
    return unclaimedProfiles;
  }
  
  @SerializedName("users")
  public SearchUsersResponse getUsers()
  {
    return users;
  }
}
