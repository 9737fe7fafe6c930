/*
 * Wraps the message data under the single JSON key profile_message, giving a body of the form
 * {"profile_message": {...}}, and exposes a Gson adapter for it.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProfileMessageRequest {

  @SerializedName("profile_message")
  public abstract ProfileMessageRequestData getProfileMessageRequestData();

  public static ProfileMessageRequest create(ProfileMessageRequestData profileMessageRequestData) {
    return new AutoValue_ProfileMessageRequest(profileMessageRequestData);
  }

  public static TypeAdapter<ProfileMessageRequest> typeAdapter(final Gson gson) {
    return new AutoValue_ProfileMessageRequest.GsonTypeAdapter(gson);
  }
}
