/*
 * Converts ProfileGalleryImage values to and from a JSON object with the keys id, url, user_id and
 * created_at, using a Gson TypeAdapter nested in the concrete subclass. Writing asks each getter
 * in a fixed order and hands non-null values to adapters taken from the shared Gson instance.
 * Reading walks the object's keys in whatever order they arrive and feeds them to
 * ProfileGalleryImage.builder(). String and Date adapters are looked up on first use and kept in
 * fields for later calls.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_ProfileGalleryImage extends $AutoValue_ProfileGalleryImage {

  /**
   * Forwards all four properties unchanged to the superclass constructor; no checks happen here.
   */
  AutoValue_ProfileGalleryImage(
      final String id,
      final String url,
      final String userId,
      final Date createdAt) {
    super(id, url, userId, createdAt);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileGalleryImage> {

    private final Gson gson;
    /**
     * Lazily filled cache shared by all three String keys, volatile so a value set by one thread
     * is seen by others. If two threads both find it null, each fetches an adapter from Gson and
     * one assignment simply replaces the other.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Date> date_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileGalleryImage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each key is named before its value is checked, so a null property is written as an
      // explicit null; whether the key then survives depends on the writer's null-serialization
      // setting.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        // Read into a local first so the call below uses the adapter that was checked, not a
        // second read of the field.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getUrl());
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileGalleryImage read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProfileGalleryImage.Builder builder = ProfileGalleryImage.builder();
      while (jsonReader.hasNext()) {
        String nextName_ = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so the builder keeps whatever it held
        // for that property; {"url":null} sets nothing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
         // Keys may come in any order and a repeated key overwrites the earlier value, e.g.
         // {"id":"a","id":"b"} ends with id b.
         switch (nextName_) {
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
            case "url": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
              }
              builder.setUrl(string_adapter.read(jsonReader));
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
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // in the input don't break parsing.
            default: {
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
      return "TypeAdapter(" + "ProfileGalleryImage" + ")";
    }
  }
}
