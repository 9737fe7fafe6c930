/*
 * Holds one category of search results, business profiles, with a total count and linked hoods,
 * under the JSON keys results, total_count and linked_hoods.
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;

import java.util.List;

@AutoValue
public abstract class SearchBusinessResponse {

  @SerializedName("results")
  public abstract List<BusinessProfileResponseData> getResults();

  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  /**
   * Returns a new adapter bound to the given Gson, which it uses to look up adapters for the list
   * and count types.
   */
  public static TypeAdapter<SearchBusinessResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchBusinessResponse.GsonTypeAdapter(gson);
  }

}
