/*
 * Holds post search results and an optional total count as an immutable value. results must be
 * non-null while totalCount may be null, and equals and hashCode handle that null explicitly. Each
 * getter's annotation gives the JSON key.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.PostSearchValue;

import java.util.List;

abstract class $AutoValue_SearchPostsResponse
  extends SearchPostsResponse
{
  private final List<PostSearchValue> results;
  private final Integer totalCount;
  
  /**
   * Only results is checked for null, so getTotalCount can return null and callers must not unbox
   * it blindly.
   */
  $AutoValue_SearchPostsResponse(List<PostSearchValue> results, Integer totalCount)
  {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.totalCount = totalCount;
  }
  
  public String toString()
  {
    return "SearchPostsResponse{results=" + results + ", totalCount=" + totalCount + "}";
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof SearchPostsResponse))
    {
      SearchPostsResponse response = (SearchPostsResponse)other;
      if (results.equals(response.getResults()))
      {
        Integer totalCount = this.totalCount;
        // Two null counts are equal and a null never equals a set count, so a response with no
        // count differs from one reporting 0.
        if (totalCount == null ? response.getTotalCount() == null : totalCount.equals(response.getTotalCount())) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
  
  /**
   * A null count contributes 0. So results hash h gives (h ^ 0xF4243) * 1000003 for a null count,
   * and that value XOR 4 for a count of 4.
   */
  public int hashCode()
  {
    int hash = (results.hashCode() ^ 0xF4243) * 1000003;
    Integer totalCount = this.totalCount;
    int fieldHash;
    if (totalCount == null) {
      fieldHash = 0;
    } else {
      fieldHash = totalCount.hashCode();
    }
    return hash ^ fieldHash;
  }
  
  @SerializedName("results")
  public List<PostSearchValue> getResults()
  {
    return results;
  }
  
  @SerializedName("total_count")
  public Integer getTotalCount()
  {
    return totalCount;
  }
}
