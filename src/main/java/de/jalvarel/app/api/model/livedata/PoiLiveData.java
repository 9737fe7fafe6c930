/*
 * Immutable value with two optional lists of strings, read from the JSON keys "follower" and
 * "recommendation" and converted by the adapter that typeAdapter returns.
 */
package de.jalvarel.app.api.model.livedata;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class PoiLiveData {
  public static TypeAdapter<PoiLiveData> typeAdapter(Gson gson) {
    return new AutoValue_PoiLiveData.GsonTypeAdapter(gson);
  }

  /**
   * The getter name does not match its key: here getFollow reads "follower", while
   * PoiCounterData's getFollow uses "follow".
   */
  @Nullable
  @SerializedName("follower")
  public abstract List<String> getFollow();

  @Nullable
  @SerializedName("recommendation")
  public abstract List<String> getRecommend();
}
