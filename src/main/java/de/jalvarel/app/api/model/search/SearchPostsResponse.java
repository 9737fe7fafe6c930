/*
 * Holds post search results and a total count under results and total_count; JSON conversion is
 * done by the adapter returned from typeAdapter.
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.PostSearchValue;

import java.util.List;

@AutoValue
public abstract class SearchPostsResponse {

  @SerializedName("results")
  public abstract List<PostSearchValue> getResults();

  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  /**
   * The adapter reads the keys in any order and skips unknown ones.
   */
  public static TypeAdapter<SearchPostsResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchPostsResponse.GsonTypeAdapter(gson);
  }

}
