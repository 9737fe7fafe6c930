/*
 * Holds one page of a private-conversation listing: the conversations, linked users and hoods, and
 * optional paging data. The lists linkedUsers, privateConversations and linkedHoods are required,
 * and both the constructor and the Builder reject them when null. By contrast, nextPage and
 * totalCount are optional and may stay null. That split carries through: equals and hashCode treat
 * the two Integers null-safely, and build() checks only the three lists.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PrivateConversationsResult extends PrivateConversationsResult {

  private final List<HoodDetailOutput> linkedHoods;
  private final List<NeighbourResult> linkedUsers;
  /**
   * May be null; equality and hashing below handle that case.
   */
  private final Integer nextPage;
  private final List<PrivateConversationObject> privateConversations;
  private final Integer totalCount;

  $AutoValue_PrivateConversationsResult(
      List<NeighbourResult> linkedUsers,
      Integer nextPage,
      List<PrivateConversationObject> privateConversations,
      Integer totalCount,
      List<HoodDetailOutput> linkedHoods) {
    if (linkedUsers == null) {
      throw new NullPointerException("Null linkedUsers");
    }
    this.linkedUsers = linkedUsers;
    // There is no check here, because null is an accepted value for nextPage and, below, for
    // totalCount.
    this.nextPage = nextPage;
    if (privateConversations == null) {
      throw new NullPointerException("Null privateConversations");
    }
    this.privateConversations = privateConversations;
    this.totalCount = totalCount;
    if (linkedHoods == null) {
      throw new NullPointerException("Null linkedHoods");
    }
    this.linkedHoods = linkedHoods;
  }

  @Override
  public String toString() {
    return "PrivateConversationsResult{"
        + "linkedUsers=" + linkedUsers + ", "
        + "nextPage=" + nextPage + ", "
        + "privateConversations=" + privateConversations + ", "
        + "totalCount=" + totalCount + ", "
        + "linkedHoods=" + linkedHoods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivateConversationsResult) {
      PrivateConversationsResult that = (PrivateConversationsResult) o;
      // Compares through the other object's getters, so any implementation of the parent type can
      // match. The two optional Integers are equal when both are null or both hold equal values; a
      // null on one side and a value on the other gives false.
      return (this.linkedUsers.equals(that.getLinkedUsers()))
           && (this.nextPage == null ? that.getNextPage() == null : this.nextPage.equals(that.getNextPage()))
           && (this.privateConversations.equals(that.getPrivateConversations()))
           && (this.totalCount == null ? that.getTotalCount() == null : this.totalCount.equals(that.getTotalCount()))
           && (this.linkedHoods.equals(that.getLinkedHoods()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the multiply-by-1000003-then-XOR fold in constructor order, and a null optional
    // contributes 0. An Integer holding 0 also hashes to 0, so a null nextPage and a nextPage of 0
    // hash alike while equals still tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= this.linkedUsers.hashCode();
    h *= 1000003;
    h ^= (nextPage == null) ? 0 : this.nextPage.hashCode();
    h *= 1000003;
    h ^= this.privateConversations.hashCode();
    h *= 1000003;
    h ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
    h *= 1000003;
    h ^= this.linkedHoods.hashCode();
    return h;
  }

  @SerializedName("linked_hoods")
  @Override
  public List<HoodDetailOutput> getLinkedHoods() {
    return linkedHoods;
  }

  @SerializedName("linked_users")
  @Override
  public List<NeighbourResult> getLinkedUsers() {
    return linkedUsers;
  }

  @SerializedName("next_page")
  @Override
  public Integer getNextPage() {
    return nextPage;
  }

  @SerializedName("private_conversations")
  @Override
  public List<PrivateConversationObject> getPrivateConversations() {
    return privateConversations;
  }

  @SerializedName("total_count")
  @Override
  public Integer getTotalCount() {
    return totalCount;
  }

  /**
   * Filled by chained setters that return this. setNextPage and setTotalCount accept null, so
   * calling either with null clears a value set earlier.
   */
  static class Builder extends PrivateConversationsResult.Builder {
    private List<HoodDetailOutput> linkedHoods;
    private List<NeighbourResult> linkedUsers;
    private Integer nextPage;
    private List<PrivateConversationObject> privateConversations;
    private Integer totalCount;
    Builder() {
    }
    @Override
    public PrivateConversationsResult.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
      if (linkedUsers == null) {
        throw new NullPointerException("Null linkedUsers");
      }
      this.linkedUsers = linkedUsers;
      return this;
    }
    @Override
    public PrivateConversationsResult.Builder setNextPage(Integer nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public PrivateConversationsResult.Builder setPrivateConversations(List<PrivateConversationObject> privateConversations) {
      if (privateConversations == null) {
        throw new NullPointerException("Null privateConversations");
      }
      this.privateConversations = privateConversations;
      return this;
    }
    @Override
    public PrivateConversationsResult.Builder setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public PrivateConversationsResult.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
      if (linkedHoods == null) {
        throw new NullPointerException("Null linkedHoods");
      }
      this.linkedHoods = linkedHoods;
      return this;
    }
    @Override
    public PrivateConversationsResult build() {
      // Only the three required lists are checked; unset paging fields pass through as null. If
      // only linkedHoods is missing, the message is "Missing required properties: linkedHoods".
      String missing = "";
      if (this.linkedUsers == null) {
        missing += " linkedUsers";
      }
      if (this.privateConversations == null) {
        missing += " privateConversations";
      }
      if (this.linkedHoods == null) {
        missing += " linkedHoods";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrivateConversationsResult(
          this.linkedUsers,
          this.nextPage,
          this.privateConversations,
          this.totalCount,
          this.linkedHoods);
    }
  }

}
