/*
 * Immutable value carrying one optional integer under the JSON key "thankyou"; typeAdapter returns
 * its Gson adapter.
 */
package de.jalvarel.app.api.model.livedata;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProfileMessageCounter {
  public static TypeAdapter<ProfileMessageCounter> typeAdapter(Gson gson) {
    return new AutoValue_ProfileMessageCounter.GsonTypeAdapter(gson);
  }

  /**
   * This uses the same key as the id list in ProfileMessageUserData, but here it holds a number.
   */
  @Nullable
  @SerializedName("thankyou")
  public abstract Integer getCount();
}
