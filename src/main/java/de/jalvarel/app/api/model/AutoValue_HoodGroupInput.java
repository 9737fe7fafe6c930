/*
 * Converts HoodGroupInput values to and from JSON objects with the keys title, description,
 * is_private and images. write emits all four keys in that fixed order. read accepts the keys in
 * any order, feeds them into HoodGroupInput.builder() and finishes with build(). Delegate adapters
 * are fetched from the shared Gson instance on first use and kept in volatile fields, so later
 * calls skip the lookup.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_HoodGroupInput extends $AutoValue_HoodGroupInput {
  AutoValue_HoodGroupInput(
      String title,
      String description,
      Boolean isPrivate,
      List<Id> images) {
    super(title, description, isPrivate, images);
  }

  /**
   * One instance serves both directions. write and read share the cached delegates, and the single
   * String adapter handles both title and description.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodGroupInput> {
    private final Gson gson;
    /**
     * These fields are filled lazily and are volatile, so a stored reference becomes visible to
     * other threads. If two threads race, both may look the adapter up and store it, which only
     * repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<Id>> listIdAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HoodGroupInput object) throws IOException {
      // A null value becomes a bare JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // A null property is written as an explicit null after its name. Whether the key survives
      // depends on the JsonWriter's serialize-nulls setting.
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the same adapter is used for the null
        // check and the write.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("is_private");
      if (object.getIsPrivate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getIsPrivate());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Id>> listIdAdapter = this.listIdAdapter;
        if (listIdAdapter == null) {
          // getParameterized yields a wildcard-typed token, so the cast is needed. The token still
          // carries List<Id>, so Gson supplies a list adapter that uses the adapter for Id.
          listIdAdapter = (TypeAdapter<List<Id>>) gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
          this.listIdAdapter = listIdAdapter;
        }
        listIdAdapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.endObject();
    }

    @Override
    public HoodGroupInput read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      HoodGroupInput.Builder builder = HoodGroupInput.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and skipped, so the builder keeps its prior state.
        // For example, {"title":null} leaves title unset.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // When a key repeats, the setter runs again and the last value wins.
        switch (_name) {
          case "title":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setTitle(stringAdapter.read(jsonReader));
            break;
          }
          case "description":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setDescription(stringAdapter.read(jsonReader));
            break;
          }
          case "is_private":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.setIsPrivate(booleanAdapter.read(jsonReader));
            break;
          }
          case "images":
          {
            TypeAdapter<List<Id>> listIdAdapter = this.listIdAdapter;
            if (listIdAdapter == null) {
              listIdAdapter = (TypeAdapter<List<Id>>) gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
              this.listIdAdapter = listIdAdapter;
            }
            builder.setImages(listIdAdapter.read(jsonReader));
            break;
          }
          default:
            // An unknown key is skipped together with its whole value, even a nested one, so extra
            // fields do not break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // For {"title":"A","foo":[1]}, build() is reached with only title set.
      return builder.build();
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("HoodGroupInput")
          .append(")")
          .toString();
    }
  }
}
