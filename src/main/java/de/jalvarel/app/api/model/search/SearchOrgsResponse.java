/*
 * Holds organization search results and their count under results and total_count. The count is a
 * primitive int, unlike the Integer in the other response types, and instances can be created
 * either through JSON or through builder().
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Organization;

import java.util.List;

@AutoValue
public abstract class SearchOrgsResponse {

  @SerializedName("results")
  public abstract List<Organization> getResults();

  /**
   * A primitive, so the count is always a number and is never null.
   */
  @SerializedName("total_count")
  public abstract int getTotalCount();

  public static TypeAdapter<SearchOrgsResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchOrgsResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_SearchOrgsResponse.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setResults(List<Organization> results);

    /**
     * Takes an int, so a null count cannot be passed.
     */
    public abstract Builder setTotalCount(int totalCount);

    public abstract SearchOrgsResponse build();
  }

}
