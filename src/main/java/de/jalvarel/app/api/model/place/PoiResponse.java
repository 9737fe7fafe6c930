/*
 * Wraps a counted list of point-of-interest results together with their linked hoods, read from
 * total_count, results and linked_hoods through AutoValue_PoiResponse's Gson adapter.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PoiResponse {

  /**
   * The total is carried separately from results and is never derived from the list size here.
   */
  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  @SerializedName("results")
  public abstract List<PoiProfileResponseData> getResults();

  public static TypeAdapter<PoiResponse> typeAdapter(final Gson gson) {
    return new AutoValue_PoiResponse.GsonTypeAdapter(gson);
  }

  /**
   * Results and linked hoods are pre-filled with empty lists, so only totalCount still has to be
   * set before build. A later setResults or setLinkedHoods call replaces the empty list.
   */
  public static Builder builder() {
    return new $AutoValue_PoiResponse.Builder()
        .setResults(new ArrayList<>())
        .setLinkedHoods(new ArrayList<>());
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setResults(List<PoiProfileResponseData> results);

    public abstract Builder setTotalCount(Integer totalCount);

    public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

    public abstract PoiResponse build();
  }
}
