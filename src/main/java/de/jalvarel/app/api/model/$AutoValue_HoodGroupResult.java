/*
 * Holds one hood group together with the users and hoods linked to it, as an immutable value whose
 * three references must all be non-null. Values come either straight from the constructor or from
 * the nested Builder. The Builder's setters reject null, and its build() reports every unset
 * property at once before passing the values to the concrete subclass. Equality, hash code and the
 * text form all cover the same three properties, and the getters carry the JSON key names.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_HoodGroupResult extends HoodGroupResult {

  /**
   * The lists are kept by reference, not copied, so a caller that later changes a passed list also
   * changes what equals, hashCode and toString see here.
   */
  private final HoodGroupListObject hoodGroup;
  private final List<NeighbourResult> linkedUsers;
  private final List<HoodDetailOutput> linkedHoods;

  $AutoValue_HoodGroupResult(
      HoodGroupListObject hoodGroup,
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods) {
    // The checks run in parameter order and stop at the first null, so only one name is reported
    // per failure, unlike build(), which names every missing property.
    if (hoodGroup == null) {
      throw new NullPointerException("Null hoodGroup");
    }
    this.hoodGroup = hoodGroup;
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    this.linkedUsers = linkedUsers;
    if (linkedHoods == null) {
      throw new NullPointerException("Null linkedHoods");
    }
    this.linkedHoods = linkedHoods;
  }

  @Override
  public String toString() {
    return "HoodGroupResult{"
        + "hoodGroup=" + hoodGroup + ", "
        + "linkedUsers=" + linkedUsers + ", "
        + "linkedHoods=" + linkedHoods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HoodGroupResult is compared through its getters, so an instance of another subclass
    // holding equal values counts as equal.
    if (o instanceof HoodGroupResult) {
      HoodGroupResult that = (HoodGroupResult) o;
      return (this.hoodGroup.equals(that.getHoodGroup()))
           && (this.linkedUsers.equals(that.getLinkedUsers()))
           && (this.linkedHoods.equals(that.getLinkedHoods()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in turn, multiplies by 1000003 and XORs in that
    // property's hash; the int arithmetic wraps on overflow. This mixes the three properties in
    // the same order that equals compares them.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hoodGroup.hashCode();
    h$ *= 1000003;
    h$ ^= linkedUsers.hashCode();
    h$ *= 1000003;
    h$ ^= linkedHoods.hashCode();
    return h$;
  }

  /**
   * Each SerializedName gives the snake_case JSON key for its property, for example hood_group for
   * getHoodGroup.
   */
  @SerializedName("hood_group")
  @Override
  public HoodGroupListObject getHoodGroup() {
    return hoodGroup;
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

  /**
   * Mutable collector whose fields start as null; each setter returns this so calls can be
   * chained, and build() does not reset the fields.
   */
  static class Builder extends HoodGroupResult.Builder {
    private HoodGroupListObject hoodGroup;
    private List<NeighbourResult> linkedUsers;
    private List<HoodDetailOutput> linkedHoods;
    Builder() {
    }
    @Override
    public HoodGroupResult.Builder setHoodGroup(HoodGroupListObject hoodGroup) {
      if (hoodGroup == null) {
        throw new NullPointerException("Null hoodGroup");
      }
      this.hoodGroup = hoodGroup;
      return this;
    }
    @Override
    public HoodGroupResult.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      if (linkedUsers == null) {
        throw new NullPointerException("Null linkedUsers");
      }
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public HoodGroupResult.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
      if (linkedHoods == null) {
        throw new NullPointerException("Null linkedHoods");
      }
      this.linkedHoods = linkedHoods;
      return this;
    }
    @Override
    public HoodGroupResult build() {
      // Gathers every unset name before failing. If only hoodGroup was set, the message reads
      // "Missing required properties: linkedUsers linkedHoods", because each name brings its own
      // leading space.
      String missing = "";
      if (this.hoodGroup == null) {
        missing += " hoodGroup";
      }
      if (this.linkedUsers == null) {
        missing += " linkedUsers";
      }
      if (this.linkedHoods == null) {
        missing += " linkedHoods";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every value has already passed its setter's null check, so the constructor's own checks
      // cannot fail here.
      return new AutoValue_HoodGroupResult(
          this.hoodGroup,
          this.linkedUsers,
          this.linkedHoods);
    }
  }

}
