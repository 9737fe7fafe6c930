/*
 * Wraps one ProfileMessage under the JSON key profile_message, the same key that
 * ProfileMessageRequest uses for its data, with a Gson adapter from
 * AutoValue_ProfileMessageResponse.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProfileMessageResponse {

  @SerializedName("profile_message")
  public abstract ProfileMessage getProfileMessage();

  public static TypeAdapter<ProfileMessageResponse> typeAdapter(final Gson gson) {
    return new AutoValue_ProfileMessageResponse.GsonTypeAdapter(gson);
  }
}
