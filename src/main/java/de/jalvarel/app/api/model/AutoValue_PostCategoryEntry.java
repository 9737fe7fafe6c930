/*
 * Converts PostCategoryEntry values to and from a JSON object with position, title, id and
 * is_active keys. The nested GsonTypeAdapter lazily asks its Gson instance for an Integer, a
 * Map<String, String> and a Boolean adapter and reuses them, with position and id sharing the
 * Integer one. Writing emits all four keys in a fixed order. Reading feeds whatever known keys
 * appear into a PostCategoryEntry builder and returns the result of its build call. The
 * constructor takes position, id and isActive as primitives and passes all four values to the
 * superclass.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_PostCategoryEntry extends $AutoValue_PostCategoryEntry {

  static final class GsonTypeAdapter extends TypeAdapter<PostCategoryEntry> {

    private final Gson gson;

    /**
     * Shared by position and id. Each use copies the volatile field into a local, fills it from
     * Gson when it is null, and stores it back, so whichever key is handled first fills the cache
     * for the other.
     */
    private volatile TypeAdapter<Integer> intAdapter;

    private volatile TypeAdapter<Map<String, String>> mapAdapter;

    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, PostCategoryEntry object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The constructor takes position, id and isActive as primitives, and none of them is
      // null-checked before writing. Only title gets a null branch.
      jsonWriter.name("position");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.getPosition());
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
        if (mapAdapter == null) {
          // title goes out as a JSON object mapping string keys to string values, for example
          // {"en":"Sale"}. The unchecked cast is needed because getAdapter with a parameterized
          // token returns an adapter of wildcard type.
          mapAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
          this.mapAdapter = mapAdapter;
        }
        mapAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("id");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        intAdapter1 = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter1;
      }
      intAdapter1.write(jsonWriter, object.getId());
      jsonWriter.name("is_active");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.getIsActive());
      jsonWriter.endObject();
    }

    @Override public PostCategoryEntry read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PostCategoryEntry.Builder builder = PostCategoryEntry.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and its setter is never called. So {"position":null} leaves
        // position unset on the builder, exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "position": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setPosition(intAdapter.read(jsonReader));
            break;
          }
          case "title": {
            TypeAdapter<Map<String, String>> mapAdapter = this.mapAdapter;
            if (mapAdapter == null) {
              mapAdapter = (TypeAdapter<Map<String, String>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, String.class));
              this.mapAdapter = mapAdapter;
            }
            builder.setTitle(mapAdapter.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            builder.setId(intAdapter.read(jsonReader));
            break;
          }
          case "is_active": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.setIsActive(booleanAdapter.read(jsonReader));
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The builder decides what an unset property means. This method adds no check of its own
      // beyond skipping nulls and unknown keys.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PostCategoryEntry" + ")";
    }
  }

  AutoValue_PostCategoryEntry(
      final int position,
      final Map<String, String> title,
      final int id,
      final boolean isActive) {
    super(position, title, id, isActive);
  }
}
