/*
 * Holds unclaimed profile search results with their count and linked hoods. The JSON conversion
 * lives in AutoValue_SearchPoiResponse.GsonTypeAdapter, which this class returns from typeAdapter.
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

@AutoValue
public abstract class SearchPoiResponse {

  @SerializedName("results")
  public abstract List<PoiProfile> getResults();

  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  /**
   * Each call returns a new adapter that caches its field adapters on first use.
   */
  public static TypeAdapter<SearchPoiResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchPoiResponse.GsonTypeAdapter(gson);
  }

}
