/*
 * Holds group search results and a total count, read from results and total_count. Besides JSON
 * parsing through typeAdapter, instances can be built directly with builder().
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.group.GroupSearchValue;

import java.util.List;

@AutoValue
public abstract class SearchGroupsResponse {

  @SerializedName("results")
  public abstract List<GroupSearchValue> getResults();

  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  public static TypeAdapter<SearchGroupsResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchGroupsResponse.GsonTypeAdapter(gson);
  }

  /**
   * Each call starts an empty builder; set the results and the count, then call build.
   */
  public static Builder builder() {
    return new $AutoValue_SearchGroupsResponse.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setResults(List<GroupSearchValue> results);

    public abstract Builder setTotalCount(Integer totalCount);

    /**
     * Creates the immutable SearchGroupsResponse from the values set so far.
     */
    public abstract SearchGroupsResponse build();

  }

}
