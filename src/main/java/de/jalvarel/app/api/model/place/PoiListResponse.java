/*
 * Holds one page of points of interest read from the JSON keys pois, has_more_pages, rectangle and
 * linked_hoods. AutoValue_PoiListResponse supplies its Gson adapter, and a builder serves code
 * that constructs it directly.
 */
package de.jalvarel.app.api.model.place;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PoiListResponse {

  @SerializedName("pois")
  public abstract List<PoiProfile> getPois();

  /**
   * This is the only nullable property, so a missing paging flag is allowed and stays null rather
   * than false.
   */
  @Nullable
  @SerializedName("has_more_pages")
  public abstract Boolean getHasMorePages();

  @SerializedName("rectangle")
  public abstract String getRectangle();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  /**
   * Every builder starts with an empty linked-hoods list, so callers need to set only pois and
   * rectangle before build.
   */
  public static Builder builder() {
    return new $AutoValue_PoiListResponse.Builder()
        .setLinkedHoods(new ArrayList<>());
  }

  public static TypeAdapter<PoiListResponse> typeAdapter(final Gson gson) {
    return new AutoValue_PoiListResponse.GsonTypeAdapter(gson);
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setPois(List<PoiProfile> pois);

    public abstract Builder setHasMorePages(Boolean hasMorePages);

    public abstract Builder setRectangle(String rectangle);

    public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

    public abstract PoiListResponse build();
  }
}
