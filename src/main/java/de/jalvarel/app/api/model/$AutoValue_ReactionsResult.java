/*
 * Immutable page of reaction results holding a next-page number, a total count, the list of users
 * and optional UserData live data. Only the user list is required. The constructor, the builder's
 * setUsers and build each reject a missing list, so every instance holds a non-null list. The
 * nested builder gathers values through chained setters, and build passes them to
 * AutoValue_ReactionsResult.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.livedata.UserData;

import java.util.List;

abstract class $AutoValue_ReactionsResult extends ReactionsResult {
    private final Integer nextPage;
    private final Integer totalCount;
    private final List<NeighbourResult> users;
    private final UserData liveData;

    $AutoValue_ReactionsResult(
        Integer nextPage,
        Integer totalCount,
        List<NeighbourResult> users,
        UserData liveData) {
    this.nextPage = nextPage;
    this.totalCount = totalCount;
    // This check also covers construction that bypasses the builder, which lets equals and
    // hashCode call users without a guard.
    if (users == null) {
      throw new NullPointerException("Null users");
    }
    this.users = users;
    this.liveData = liveData;
  }

    @Override
  public String toString() {
    return "ReactionsResult{"
         + "nextPage=" + nextPage + ", "
         + "totalCount=" + totalCount + ", "
         + "users=" + users + ", "
         + "liveData=" + liveData
        + "}";
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReactionsResult) {
      ReactionsResult that = (ReactionsResult) o;
      return ((this.nextPage == null) ? (that.getNextPage() == null) : this.nextPage.equals(that.getNextPage()))
          && ((this.totalCount == null) ? (that.getTotalCount() == null) : this.totalCount.equals(that.getTotalCount()))
          && (this.users.equals(that.getUsers()))
          && ((this.liveData == null) ? (that.getLiveData() == null) : this.liveData.equals(that.getLiveData()));
    }
    return false;
  }

    @Override
  public int hashCode() {
    // Each field goes through the same step of multiplying by 1000003 and XORing in its hash. Null
    // nextPage, totalCount or liveData contribute 0, and users needs no guard because it cannot be
    // null.
    int h = 1;
    h *= 1000003;
    h ^= (nextPage == null) ? 0 : nextPage.hashCode();
    h *= 1000003;
    h ^= (totalCount == null) ? 0 : totalCount.hashCode();
    h *= 1000003;
    h ^= users.hashCode();
    h *= 1000003;
    h ^= (liveData == null) ? 0 : liveData.hashCode();
    return h;
  }

    @SerializedName("live_data")
    @Override
  public UserData getLiveData() {
    return liveData;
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

    static class Builder extends ReactionsResult.Builder {
    private Integer nextPage;
    private Integer totalCount;
    private List<NeighbourResult> users;
    private UserData liveData;
      Builder() {
    }
      @Override
    public ReactionsResult.Builder setNextPage(Integer nextPage) {
      this.nextPage = nextPage;
      return this;
    }
      @Override
    public ReactionsResult.Builder setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
      return this;
    }
      @Override
    public ReactionsResult.Builder setUsers(List<NeighbourResult> users) {
      // Failing here reports a null list at the call that passed it, not later at build time.
      if (users == null) {
        throw new NullPointerException("Null users");
      }
      this.users = users;
      return this;
    }
      @Override
    public ReactionsResult.Builder setLiveData(UserData liveData) {
      this.liveData = liveData;
      return this;
    }
      @Override
    public ReactionsResult build() {
      // Collects the names of unset required properties; if users was never set, the message reads
      // "Missing required properties: users".
      String missing = "";
      if (this.users == null) {
        missing += " users";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReactionsResult(
          this.nextPage,
          this.totalCount,
          this.users,
          this.liveData);
    }
  }

}
