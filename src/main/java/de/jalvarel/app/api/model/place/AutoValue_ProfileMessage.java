/*
 * Converts ProfileMessage values to and from a JSON object with the keys id, body, user_id,
 * created_at, content_updated_at and images. Write emits all six keys in that fixed order, looking
 * up adapters from the shared Gson instance on first use and caching them in volatile fields. Read
 * accepts the keys in any order and fills ProfileMessage.builder(). Images are a list handled by
 * Gson's adapter for List<Image>, so each element's form is decided by the adapter Gson has for
 * Image.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.Image;

import java.io.IOException;
import java.util.Date;
import java.util.List;

final class AutoValue_ProfileMessage extends $AutoValue_ProfileMessage {

  /**
   * contentUpdatedAt is the only primitive property; the others are references that may be null.
   */
  AutoValue_ProfileMessage(
      final String id,
      final String body,
      final String userId,
      final Date createdAt,
      final long contentUpdatedAt,
      final List<Image> images) {
    super(id, body, userId, createdAt, contentUpdatedAt, images);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessage> {

    private final Gson gson;
    /**
     * One String adapter serves id, body and user_id alike; whichever of them is written or read
     * first fills this cache.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Date> date_adapter;
    private volatile TypeAdapter<Long> long_adapter;
    private volatile TypeAdapter<List<Image>> imageList_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final ProfileMessage object) throws IOException {
      // A null message becomes a JSON null, matching read, which turns a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("user_id");
      if (object.getUserId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getUserId());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.getCreatedAt());
      }
      // content_updated_at is written with no null check, so a zero value still appears as 0 in
      // the output.
      jsonWriter.name("content_updated_at");
      TypeAdapter<Long> long_adapter = this.long_adapter;
      if (long_adapter == null) {
        this.long_adapter = long_adapter = this.gson.getAdapter(Long.class);
      }
      long_adapter.write(jsonWriter, object.getContentUpdatedAt());
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Image>> imageList_adapter = this.imageList_adapter;
        if (imageList_adapter == null) {
          // The unchecked cast is needed because getAdapter with a runtime-built TypeToken gives
          // back a wildcard-typed adapter.
          this.imageList_adapter = imageList_adapter = (TypeAdapter<List<Image>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
        }
        imageList_adapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileMessage read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProfileMessage.Builder builder = ProfileMessage.builder();
      while (jsonReader.hasNext()) {
        String nextName_ = jsonReader.nextName();
        // A null for any key, content_updated_at included, is consumed and skipped, leaving the
        // builder's value for that property as it was.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
         // The order of the cases has no effect; each key reaches only its own case, and a
         // repeated key replaces the earlier value.
         switch (nextName_) {
            case "images": {
              TypeAdapter<List<Image>> imageList_adapter = this.imageList_adapter;
              if (imageList_adapter == null) {
                this.imageList_adapter = imageList_adapter = (TypeAdapter<List<Image>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
              }
              builder.setImages(imageList_adapter.read(jsonReader));
              break;
            }
            case "content_updated_at": {
              TypeAdapter<Long> long_adapter = this.long_adapter;
              if (long_adapter == null) {
                this.long_adapter = long_adapter = this.gson.getAdapter(Long.class);
              }
              // The Long read here goes to setContentUpdatedAt; a JSON number that doesn't fit in
              // a long makes the Long adapter throw rather than wrap around.
              builder.setContentUpdatedAt(long_adapter.read(jsonReader));
              break;
            }
            case "user_id": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
              }
              builder.setUserId(string_adapter.read(jsonReader));
              break;
            }
            case "id": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
              }
              builder.setId(string_adapter.read(jsonReader));
              break;
            }
            case "body": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
              }
              builder.setBody(string_adapter.read(jsonReader));
              break;
            }
            case "created_at": {
              TypeAdapter<Date> date_adapter = this.date_adapter;
              if (date_adapter == null) {
                this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
              }
              builder.setCreatedAt(date_adapter.read(jsonReader));
              break;
            }
            default: {
              // Unknown keys are skipped along with their full value, so extra fields in the input
              // don't break parsing.
              jsonReader.skipValue();
              break;
            }
          }
      }
      jsonReader.endObject();
      // build() receives only what was seen; an object with none of the keys still reaches it.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileMessage" + ")";
    }
  }
}
