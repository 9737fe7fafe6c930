/*
 * Converts ProfileGalleryImagesResponse values to and from a JSON object holding a gallery_images
 * array and a total_count number. The list is handled by a Gson adapter for
 * List<ProfileGalleryImage>, so each element goes through whatever adapter Gson resolves for
 * ProfileGalleryImage; the count goes through the Integer adapter. Reading fills
 * ProfileGalleryImagesResponse.builder() key by key, and writing emits both keys in a fixed order.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProfileGalleryImagesResponse extends $AutoValue_ProfileGalleryImagesResponse {

  AutoValue_ProfileGalleryImagesResponse(
      final List<ProfileGalleryImage> profileGalleryImages,
      final Integer totalCount) {
    super(profileGalleryImages, totalCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileGalleryImagesResponse> {

    private final Gson gson;
    /**
     * Holds the adapter for the parameterized list type, built from TypeToken.getParameterized
     * because a plain class literal can't express List<ProfileGalleryImage>.
     */
    private volatile TypeAdapter<List<ProfileGalleryImage>> galleryImageList_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final ProfileGalleryImagesResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("gallery_images");
      if (object.getProfileGalleryImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProfileGalleryImage>> galleryImageList_adapter = this.galleryImageList_adapter;
        if (galleryImageList_adapter == null) {
          // getAdapter returns a wildcard-typed adapter here, so the cast to the list type is
          // unchecked, which is why the method suppresses that warning.
          this.galleryImageList_adapter = galleryImageList_adapter = (TypeAdapter<List<ProfileGalleryImage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ProfileGalleryImage.class));
        }
        galleryImageList_adapter.write(jsonWriter, object.getProfileGalleryImages());
      }
      jsonWriter.name("total_count");
      // totalCount is a boxed Integer, so a missing count is written as null rather than 0.
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileGalleryImagesResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProfileGalleryImagesResponse.Builder builder = ProfileGalleryImagesResponse.builder();
      while (jsonReader.hasNext()) {
        String nextName_ = jsonReader.nextName();
        // A JSON null for either key leaves the builder untouched, e.g.
        // {"total_count":null,"gallery_images":[]} sets only an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
         switch (nextName_) {
            case "total_count": {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                this.integer_adapter = integer_adapter = this.gson.getAdapter(Integer.class);
              }
              builder.setTotalCount(integer_adapter.read(jsonReader));
              break;
            }
            case "gallery_images": {
              TypeAdapter<List<ProfileGalleryImage>> galleryImageList_adapter = this.galleryImageList_adapter;
              if (galleryImageList_adapter == null) {
                this.galleryImageList_adapter = galleryImageList_adapter = (TypeAdapter<List<ProfileGalleryImage>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ProfileGalleryImage.class));
              }
              builder.setProfileGalleryImages(galleryImageList_adapter.read(jsonReader));
              break;
            }
            default: {
              // Unknown keys are skipped together with their whole value.
              jsonReader.skipValue();
              break;
            }
          }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileGalleryImagesResponse" + ")";
    }
  }
}
