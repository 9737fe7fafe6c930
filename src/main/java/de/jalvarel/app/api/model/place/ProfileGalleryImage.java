/*
 * Holds one gallery image of a profile: its id, image url, a user id and its creation time. Fields
 * are mapped to JSON through @SerializedName and converted by AutoValue_ProfileGalleryImage's Gson
 * adapter.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
public abstract class ProfileGalleryImage {

  @SerializedName("id")
  public abstract String getId();

  @SerializedName("url")
  public abstract String getUrl();

  @SerializedName("user_id")
  public abstract String getUserId();

  /**
   * The value is typed as java.util.Date, so the date format accepted depends on how the Gson
   * instance passed to typeAdapter handles Date.
   */
  @SerializedName("created_at")
  public abstract Date getCreatedAt();

  public static TypeAdapter<ProfileGalleryImage> typeAdapter(final Gson gson) {
    return new AutoValue_ProfileGalleryImage.GsonTypeAdapter(gson);
  }

  /**
   * There are no defaults: all four properties are required and must be set before build.
   */
  public static Builder builder() {
    return new $AutoValue_ProfileGalleryImage.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setId(String id);

    public abstract Builder setUrl(String url);

    public abstract Builder setUserId(String userId);

    public abstract Builder setCreatedAt(Date createdAt);

    public abstract ProfileGalleryImage build();
  }
}
