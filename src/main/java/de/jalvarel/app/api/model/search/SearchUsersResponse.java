/*
 * Holds user search results and a total count under results and total_count; typeAdapter returns
 * the Gson adapter that reads and writes them.
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.NeighbourResult;

import java.util.List;

@AutoValue
public abstract class SearchUsersResponse {

  @SerializedName("results")
  public abstract List<NeighbourResult> getResults();

  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  /**
   * Each call builds a new adapter tied to the given Gson.
   */
  public static TypeAdapter<SearchUsersResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchUsersResponse.GsonTypeAdapter(gson);
  }

}
