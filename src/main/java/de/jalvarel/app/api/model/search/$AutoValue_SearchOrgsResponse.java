/*
 * Holds organization search results and a total count as an immutable value, with a Builder for
 * assembling one. Unlike the other search responses, the count is a primitive int, so it is always
 * present once built. The Builder stores it boxed so build() can tell an unset count from zero,
 * and it lists every missing property before throwing.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Organization;

import java.util.List;

abstract class $AutoValue_SearchOrgsResponse
  extends SearchOrgsResponse
{
  private final List<Organization> results;
  private final int totalCount;
  
  $AutoValue_SearchOrgsResponse(List<Organization> results, int totalCount)
  {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.totalCount = totalCount;
  }
  
  public String toString()
  {
    return "SearchOrgsResponse{results=" + results + ", totalCount=" + totalCount + "}";
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof SearchOrgsResponse))
    {
      SearchOrgsResponse response = (SearchOrgsResponse)other;
      // totalCount is a primitive, so it compares with == and needs no null handling.
      return (results.equals(response.getResults())) && (totalCount == response.getTotalCount());
    }
    return false;
  }
  
  public int hashCode()
  {
    // The int count is XORed straight into the hash. For example, results hash h and totalCount 3
    // give (h ^ 0xF4243) * 1000003 ^ 3.
    return (results.hashCode() ^ 0xF4243) * 1000003 ^ totalCount;
  }
  
  @SerializedName("results")
  public List<Organization> getResults()
  {
    return results;
  }
  
  @SerializedName("total_count")
  public int getTotalCount()
  {
    return totalCount;
  }
  
  static class Builder
    extends SearchOrgsResponse.Builder
  {
    private List<Organization> results;
    /**
     * Boxed so that null means "never set". Calling setTotalCount(0) still marks it as set.
     */
    private Integer totalCount;
    
    public SearchOrgsResponse.Builder setResults(List<Organization> results)
    {
      if (results == null) {
        throw new NullPointerException("Null results");
      }
      this.results = results;
      return this;
    }
    
    public SearchOrgsResponse.Builder setTotalCount(int totalCount)
    {
      this.totalCount = totalCount;
      return this;
    }
    
    /**
     * Both checks run before anything is thrown. An empty builder therefore reports "Missing
     * required properties: results totalCount", while a builder with only results set reports just
     * " totalCount".
     */
    public SearchOrgsResponse build()
    {
      List<Organization> results = this.results;
      String missing = "";
      if (results == null) {
        missing = "" + " results";
      }
      if (totalCount == null) {
        missing = missing + " totalCount";
      }
      if (missing.isEmpty()) {
        return new AutoValue_SearchOrgsResponse(this.results, totalCount);
      }
      StringBuilder message = new StringBuilder();
      message.append("Missing required properties:");
      message.append(missing);
      throw new IllegalStateException(message.toString());
    }
  }
}
