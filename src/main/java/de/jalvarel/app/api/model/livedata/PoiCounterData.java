/*
 * Immutable value with two optional integer counts, read from the JSON keys "follow" and
 * "recommendation". typeAdapter supplies the Gson adapter, and there is no builder.
 */
package de.jalvarel.app.api.model.livedata;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PoiCounterData {
  public static TypeAdapter<PoiCounterData> typeAdapter(Gson gson) {
    return new AutoValue_PoiCounterData.GsonTypeAdapter(gson);
  }

  @Nullable
  @SerializedName("follow")
  public abstract Integer getFollow();

  @Nullable
  @SerializedName("recommendation")
  public abstract Integer getRecommendation();
}
