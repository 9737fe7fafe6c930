/*
 * Holds one page of hood groups with their linked users and hoods, plus an optional total count
 * and next-page number, as an immutable value. The three lists are required and are checked for
 * null in the constructor. totalCount and nextPage may be null. equals, hashCode and toString
 * include all five properties and handle a null in either optional field without failing.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_HoodGroupsResult extends HoodGroupsResult {

  private final List<HoodGroupListObject> groups;
  private final List<NeighbourResult> linkedUsers;
  private final List<HoodDetailOutput> linkedHoods;
  /**
   * Boxed Integer lets an absent count or page stay null instead of becoming 0.
   */
  private final Integer totalCount;
  private final Integer nextPage;

  $AutoValue_HoodGroupsResult(
      List<HoodGroupListObject> groups,
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods,
      Integer totalCount,
      Integer nextPage) {
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    this.linkedUsers = linkedUsers;
    if (linkedHoods == null) {
      throw new NullPointerException("Null linkedHoods");
    }
    this.linkedHoods = linkedHoods;
    // Unlike the lists, these two fields are stored unchecked, so null is a legal value meaning
    // absent.
    this.totalCount = totalCount;
    this.nextPage = nextPage;
  }

  @Override
  public String toString() {
    return "HoodGroupsResult{"
        + "groups=" + groups + ", "
        + "linkedUsers=" + linkedUsers + ", "
        + "linkedHoods=" + linkedHoods + ", "
        + "totalCount=" + totalCount + ", "
        + "nextPage=" + nextPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HoodGroupsResult) {
      HoodGroupsResult that = (HoodGroupsResult) o;
      // The two optional fields are compared null-safely: two nulls are equal, but a null and a
      // number are not. For example, a nextPage of null and a nextPage of 2 make the results
      // differ.
      return (this.groups.equals(that.getGroups()))
           && (this.linkedUsers.equals(that.getLinkedUsers()))
           && (this.linkedHoods.equals(that.getLinkedHoods()))
           && (this.totalCount == null ? that.getTotalCount() == null : this.totalCount.equals(that.getTotalCount()))
           && (this.nextPage == null ? that.getNextPage() == null : this.nextPage.equals(that.getNextPage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= groups.hashCode();
    h$ *= 1000003;
    h$ ^= linkedUsers.hashCode();
    h$ *= 1000003;
    h$ ^= linkedHoods.hashCode();
    h$ *= 1000003;
    // A null contributes 0, which is the same as the hash of Integer 0. So a null totalCount and a
    // totalCount of 0 hash alike, while equals still tells them apart.
    h$ ^= (totalCount == null) ? 0 : totalCount.hashCode();
    h$ *= 1000003;
    h$ ^= (nextPage == null) ? 0 : nextPage.hashCode();
    return h$;
  }

  /**
   * The JSON key is hood_groups even though the getter is named getGroups.
   */
  @SerializedName("hood_groups")
  @Override
  public List<HoodGroupListObject> getGroups() {
    return groups;
  }

  @SerializedName("linked_users")
  @Override
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @SerializedName("linked_hoods")
  @Override
  public List<HoodDetailOutput> getLinkedHoods() {
    return linkedHoods;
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

}
