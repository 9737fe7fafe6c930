/*
 * Immutable page of neighbour results: a required list of users plus an optional next page number
 * and total count, paired by Gson with "users", "next_page" and "total_count". Instances are made
 * either directly or through the nested Builder, whose build checks only that users was set.
 * equals and hashCode cover all three fields, with null-aware handling for the two Integers.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NeighboursResult extends NeighboursResult {

  /**
   * May be null; code that unboxes it must check first.
   */
  private final Integer nextPage;

  private final Integer totalCount;

  private final List<NeighbourResult> users;

  $AutoValue_NeighboursResult(
      Integer nextPage,
      Integer totalCount,
      List<NeighbourResult> users) {
    // nextPage and totalCount are stored without checks and may be null, while a null users list
    // is rejected here just as in setUsers.
    this.nextPage = nextPage;
    this.totalCount = totalCount;
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
  }

  @Override
  public String toString() {
    return "NeighboursResult{"
        + "nextPage=" + nextPage + ", "
        + "totalCount=" + totalCount + ", "
        + "users=" + users
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NeighboursResult) {
      NeighboursResult that = (NeighboursResult) o;
      // The Integer fields are compared with equals rather than ==, so equal values in different
      // boxes still match.
      return ((this.nextPage == null) ? (that.getNextPage() == null) : this.nextPage.equals(that.getNextPage()))
          && ((this.totalCount == null) ? (that.getTotalCount() == null) : this.totalCount.equals(that.getTotalCount()))
          && (this.users.equals(that.getUsers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (nextPage == null) ? 0 : nextPage.hashCode();
    h *= 1000003;
    h ^= (totalCount == null) ? 0 : totalCount.hashCode();
    h *= 1000003;
    h ^= this.users.hashCode();
    return h;
  }

  @SerializedName("next_page")
  @Override
  public Integer getNextPage() {
    return nextPage;
  }

  @SerializedName("total_count")
  @Override
  public Integer getTotalCount() {
    return totalCount;
  }

  @SerializedName("users")
  @Override
  public List<NeighbourResult> getUsers() {
    return users;
  }

  static final class Builder extends NeighboursResult.Builder {
    private Integer nextPage;
    private Integer totalCount;
    private List<NeighbourResult> users;
    Builder() {
    }
    @Override
    public NeighboursResult.Builder setNextPage(Integer nextPage) {
      this.nextPage = nextPage;
      return this;
    }
    @Override
    public NeighboursResult.Builder setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public NeighboursResult.Builder setUsers(List<NeighbourResult> users) {
      if (users == null) {
        throw new NullPointerException("Null users");
      }
      this.users = users;
      return this;
    }
    @Override
    public NeighboursResult build() {
      // users is the only property checked, so build fails only when setUsers was never called,
      // with the message "Missing required properties: users".
      String missing = "";
      if (this.users == null) {
        missing += " users";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NeighboursResult(
          this.nextPage,
          this.totalCount,
          this.users);
    }
  }

}
