/*
 * Immutable value carrying an optional list of strings under the JSON key "thankyou"; typeAdapter
 * returns the Gson adapter that writes and reads that single key.
 */
package de.jalvarel.app.api.model.livedata;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProfileMessageUserData {
  public static TypeAdapter<ProfileMessageUserData> typeAdapter(Gson gson) {
    return new AutoValue_ProfileMessageUserData.GsonTypeAdapter(gson);
  }

  @Nullable
  @SerializedName("thankyou")
  public abstract List<String> getThankYouIds();
}
