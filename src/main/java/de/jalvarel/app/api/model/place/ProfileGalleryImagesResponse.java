/*
 * Wraps a page of profile gallery images together with a total count, read from total_count and
 * gallery_images through AutoValue_ProfileGalleryImagesResponse's Gson adapter.
 */
package de.jalvarel.app.api.model.place;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProfileGalleryImagesResponse {

  @SerializedName("total_count")
  public abstract Integer getTotalCount();

  @SerializedName("gallery_images")
  public abstract List<ProfileGalleryImage> getProfileGalleryImages();

  public static TypeAdapter<ProfileGalleryImagesResponse> typeAdapter(final Gson gson) {
    return new AutoValue_ProfileGalleryImagesResponse.GsonTypeAdapter(gson);
  }

  /**
   * Unlike PoiResponse, this builder pre-fills no list, so both the total count and the image list
   * must be set before build.
   */
  public static Builder builder() {
    return new $AutoValue_ProfileGalleryImagesResponse.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setTotalCount(Integer totalCount);

    public abstract Builder setProfileGalleryImages(List<ProfileGalleryImage> profileGalleryImages);

    public abstract ProfileGalleryImagesResponse build();
  }
}
