/*
 * Carries the body text and image ids that ProfileMessageRequest nests under profile_message. They
 * are keyed body and images, with a factory and a Gson adapter.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Id;

import java.util.List;

@AutoValue
public abstract class ProfileMessageRequestData {

  @SerializedName("body")
  public abstract String getBody();

  /**
   * Images are referenced here by Id objects, whereas ProfileMessage holds full Image values.
   */
  @SerializedName("images")
  public abstract List<Id> getImages();

  public static ProfileMessageRequestData create(final List<Id> images, final String body) {
    return new AutoValue_ProfileMessageRequestData(images, body);
  }

  public static TypeAdapter<ProfileMessageRequestData> typeAdapter(final Gson gson) {
    return new AutoValue_ProfileMessageRequestData.GsonTypeAdapter(gson);
  }
}
