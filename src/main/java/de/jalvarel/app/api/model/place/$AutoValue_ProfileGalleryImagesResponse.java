/*
 * Holds an immutable pair: a gallery image list and an optional total count. Equality, hashing and
 * the string form are all based on these values. The getters carry the Gson names "gallery_images"
 * and "total_count" for JSON mapping. Instances come from the constructor or from the nested
 * Builder. The Builder's build() checks that the list was set, then passes both values to
 * AutoValue_ProfileGalleryImagesResponse.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProfileGalleryImagesResponse extends ProfileGalleryImagesResponse {

  private final List<ProfileGalleryImage> profileGalleryImages;
  private final Integer totalCount;

  $AutoValue_ProfileGalleryImagesResponse(
      List<ProfileGalleryImage> profileGalleryImages,
      Integer totalCount) {
    // The list is required and is rejected here, so equals and hashCode can call it without a null
    // check. totalCount may be null and is compared null-aware.
    if (profileGalleryImages == null) {
      throw new NullPointerException("Null profileGalleryImages");
    }
    this.profileGalleryImages = profileGalleryImages;
    this.totalCount = totalCount;
  }

  @Override
  public String toString() {
    return "ProfileGalleryImagesResponse{"
        + "profileGalleryImages=" + profileGalleryImages
        + ", totalCount=" + totalCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProfileGalleryImagesResponse is accepted, not only this class, and it is compared
    // through its getters. Two implementations holding the same values are therefore equal.
    if (o instanceof ProfileGalleryImagesResponse) {
      ProfileGalleryImagesResponse that = (ProfileGalleryImagesResponse) o;
      return (this.profileGalleryImages.equals(that.getProfileGalleryImages()))
           && (this.totalCount == null ? that.getTotalCount() == null : this.totalCount.equals(that.getTotalCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with int
    // overflow allowed. For example, an empty list (hash 1) and a null count give ((1000003 ^ 1) *
    // 1000003) ^ 0.
    h *= 1000003;
    h ^= this.profileGalleryImages.hashCode();
    h *= 1000003;
    h ^= (totalCount == null) ? 0 : this.totalCount.hashCode();
    return h;
  }

  @SerializedName("gallery_images")
  @Override
  public List<ProfileGalleryImage> getProfileGalleryImages() {
    return profileGalleryImages;
  }

  @SerializedName("total_count")
  @Override
  public Integer getTotalCount() {
    return totalCount;
  }

  static class Builder extends ProfileGalleryImagesResponse.Builder {
    private List<ProfileGalleryImage> profileGalleryImages;
    private Integer totalCount;
    Builder() {
    }
    @Override
    public ProfileGalleryImagesResponse.Builder setProfileGalleryImages(
        List<ProfileGalleryImage> profileGalleryImages) {
      if (profileGalleryImages == null) {
        throw new NullPointerException("Null profileGalleryImages");
      }
      this.profileGalleryImages = profileGalleryImages;
      return this;
    }
    @Override
    public ProfileGalleryImagesResponse.Builder setTotalCount(Integer totalCount) {
      this.totalCount = totalCount;
      return this;
    }
    @Override
    public ProfileGalleryImagesResponse build() {
      String missing = "";
      // Only the gallery list is required; a count left unset stays null. When a name has been
      // appended, build throws an IllegalStateException that lists it.
      if (this.profileGalleryImages == null) {
        missing += " profileGalleryImages";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProfileGalleryImagesResponse(
          this.profileGalleryImages,
          this.totalCount);
    }
  }

}
