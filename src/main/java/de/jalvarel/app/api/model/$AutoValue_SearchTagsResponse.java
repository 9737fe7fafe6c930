/*
 * Immutable page of tag search results holding a required list of NeighbourResult entries plus an
 * optional total count and next-page number. The constructor rejects a null list, so equals and
 * hashCode guard only the two optional fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SearchTagsResponse extends SearchTagsResponse {
    private final List<NeighbourResult> results;
    private final Integer totalCount;
    private final Integer nextPage;

    $AutoValue_SearchTagsResponse(
        List<NeighbourResult> results,
        Integer totalCount,
        Integer nextPage) {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.totalCount = totalCount;
    this.nextPage = nextPage;
  }

    @Override
  public String toString() {
    return "SearchTagsResponse{"
         + "results=" + results + ", "
         + "totalCount=" + totalCount + ", "
         + "nextPage=" + nextPage
        + "}";
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SearchTagsResponse) {
      SearchTagsResponse that = (SearchTagsResponse) o;
      // The results list compares element by element in order, and the two Integer fields match
      // when both are null or equal by value.
      return (this.results.equals(that.getResults()))
           && ((this.totalCount == null) ? (that.getTotalCount() == null) : this.totalCount.equals(that.getTotalCount()))
           && ((this.nextPage == null) ? (that.getNextPage() == null) : this.nextPage.equals(that.getNextPage()));
    }
    return false;
  }

    @Override
  public int hashCode() {
    // A null totalCount or nextPage contributes 0, so the XOR leaves the running product unchanged
    // for that step.
    int h = 1;
    h *= 1000003;
    h ^= this.results.hashCode();
    h *= 1000003;
    h ^= (totalCount == null) ? 0 : totalCount.hashCode();
    h *= 1000003;
    h ^= (nextPage == null) ? 0 : nextPage.hashCode();
    return h;
  }

    @SerializedName("next_page")
    @Override
  public Integer getNextPage() {
    return nextPage;
  }

    /**
     * The results list is serialized under the name users, not results.
     */
    @SerializedName("users")
    @Override
  public List<NeighbourResult> getResults() {
    return results;
  }

    @SerializedName("total_count")
    @Override
  public Integer getTotalCount() {
    return totalCount;
  }

}
