/*
 * Holds unclaimed-profile search results with an optional total count and optional linked hoods as
 * an immutable value. results is the only field the constructor forces to be non-null. equals and
 * hashCode treat a null count or null linked hoods as a value that only another null matches.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

abstract class $AutoValue_SearchPoiResponse
  extends SearchPoiResponse
{
  private final List<PoiProfile> results;
  private final Integer totalCount;
  private final List<HoodDetailOutput> linkedHoods;
  
  /**
   * totalCount and linkedHoods pass through unchecked and may be null, so their getters can return
   * null while getResults cannot.
   */
  $AutoValue_SearchPoiResponse(List<PoiProfile> results, Integer totalCount, List<HoodDetailOutput> linkedHoods)
  {
    if (results == null) {
      throw new NullPointerException("Null results");
    }
    this.results = results;
    this.totalCount = totalCount;
    this.linkedHoods = linkedHoods;
  }
  
  public String toString()
  {
    return "SearchPoiResponse{results=" + results + ", totalCount=" + totalCount + ", linkedHoods=" + linkedHoods + "}";
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if ((other instanceof SearchPoiResponse))
    {
      SearchPoiResponse response = (SearchPoiResponse)other;
      if (results.equals(response.getResults()))
      {
        Integer totalCount = this.totalCount;
        // Two nulls are equal and a null never equals a non-null. The same rule is applied next to
        // linkedHoods, and all three fields must match.
        if (totalCount == null ? response.getTotalCount() == null : totalCount.equals(response.getTotalCount()))
        {
          List<HoodDetailOutput> linkedHoods = this.linkedHoods;
          if (linkedHoods == null ? response.getLinkedHoods() == null : linkedHoods.equals(response.getLinkedHoods())) {
            return true;
          }
        }
      }
      return false;
    }
    return false;
  }
  
  /**
   * Each null optional field adds 0. Example: results hash h, totalCount 7 and linkedHoods null
   * give ((h ^ 0xF4243) * 1000003 ^ 7) * 1000003 ^ 0. The local hash is reused for linkedHoods'
   * hash after the running total moves into fieldHash.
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
    fieldHash = (hash ^ fieldHash) * 1000003;
    List<HoodDetailOutput> linkedHoods = this.linkedHoods;
    hash = 0;
    if (linkedHoods != null) {
      hash = linkedHoods.hashCode();
    }
    return fieldHash ^ hash;
  }
  
  @SerializedName("linked_hoods")
  public List<HoodDetailOutput> getLinkedHoods()
  {
    return linkedHoods;
  }
  
  @SerializedName("results")
  public List<PoiProfile> getResults()
  {
    return results;
  }
  
  @SerializedName("total_count")
  public Integer getTotalCount()
  {
    return totalCount;
  }
}
