/*
 * Holds group search results and an optional total count as an immutable value, with a Builder for
 * assembling one. The Builder's setters chain, and build() checks that results was set before
 * constructing the concrete AutoValue_SearchGroupsResponse. A null totalCount is allowed
 * throughout and is matched by equals and hashCode as its own value.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.group.GroupSearchValue;

import java.util.List;

abstract class $AutoValue_SearchGroupsResponse
  extends SearchGroupsResponse
{
  private final List<GroupSearchValue> results;
  private final Integer totalCount;
  
  $AutoValue_SearchGroupsResponse(List<GroupSearchValue> results, Integer totalCount)
  {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.totalCount = totalCount;
  }
  
  public String toString()
  {
    return "SearchGroupsResponse{results=" + results + ", totalCount=" + totalCount + "}";
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof SearchGroupsResponse))
    {
      SearchGroupsResponse response = (SearchGroupsResponse)other;
      if (results.equals(response.getResults()))
      {
        Integer totalCount = this.totalCount;
        if (totalCount == null ? response.getTotalCount() == null : totalCount.equals(response.getTotalCount())) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
  
  /**
   * Integer.hashCode is the int value itself. So results hash h with totalCount 5 gives (h ^
   * 0xF4243) * 1000003 ^ 5, and a null count gives (h ^ 0xF4243) * 1000003.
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
  public List<GroupSearchValue> getResults()
  {
    return results;
  }
  
  @SerializedName("total_count")
  public Integer getTotalCount()
  {
    return totalCount;
  }
  
  /**
   * Mutable holder whose fields start null. build() treats a null results as unset, and leaves
   * totalCount null if its setter was never called.
   */
  static class Builder
    extends SearchGroupsResponse.Builder
  {
    private List<GroupSearchValue> results;
    private Integer totalCount;
    
    /**
     * A null is rejected at set time, so the failure points at the caller that passed it rather
     * than surfacing later in build().
     */
    public SearchGroupsResponse.Builder setResults(List<GroupSearchValue> results)
    {
      if (results == null) {
        throw new NullPointerException("Null results");
      }
      this.results = results;
      return this;
    }
    
    /**
     * Collects the names of unset required properties into missing, each with a leading space.
     * Only results is required here, so an unset builder fails with "Missing required properties:
     * results". An empty missing string means the instance can be built.
     */
    public SearchGroupsResponse build()
    {
      List<GroupSearchValue> results = this.results;
      String missing = "";
      if (results == null) {
        missing = "" + " results";
      }
      if (missing.isEmpty()) {
        return new AutoValue_SearchGroupsResponse(this.results, totalCount);
      }
      StringBuilder message = new StringBuilder();
      message.append("Missing required properties:");
      message.append(missing);
      throw new IllegalStateException(message.toString());
    }
    
    /**
     * Accepts null, which build() allows, so this setter can also clear a count set earlier.
     */
    public SearchGroupsResponse.Builder setTotalCount(Integer totalCount)
    {
      this.totalCount = totalCount;
      return this;
    }
  }
}
