/*
 * Holds one profile message: its id, a user id, body text, creation date, a content-update value
 * and attached images. Fields are keyed through @SerializedName and converted by
 * AutoValue_ProfileMessage's Gson adapter.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Image;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class ProfileMessage {

  @SerializedName("id")
  public abstract String getId();

  @SerializedName("user_id")
  public abstract String getUserId();

  @SerializedName("body")
  public abstract String getBody();

  @SerializedName("created_at")
  public abstract Date getCreatedAt();

  /**
   * This is a primitive long, unlike the Date in created_at, so it can never be null and holds the
   * raw number from content_updated_at.
   */
  @SerializedName("content_updated_at")
  public abstract long getContentUpdatedAt();

  @SerializedName("images")
  public abstract List<Image> getImages();

  public static TypeAdapter<ProfileMessage> typeAdapter(final Gson gson) {
    return new AutoValue_ProfileMessage.GsonTypeAdapter(gson);
  }

  /**
   * The builder starts with an empty image list, so a message without images needs only id,
   * userId, body, createdAt and contentUpdatedAt set before build.
   */
  public static Builder builder() {
    return new $AutoValue_ProfileMessage.Builder()
        .setImages(new ArrayList<>());
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(String id);

    public abstract Builder setUserId(String userId);

    public abstract Builder setBody(String body);

    public abstract Builder setCreatedAt(Date createdAt);

    public abstract Builder setContentUpdatedAt(long contentUpdatedAt);

    public abstract Builder setImages(List<Image> images);

    public abstract ProfileMessage build();

  }
}
