/*
 * Converts ProfileMessageRequestData to and from a JSON object with an images key, a list of Id
 * values, and a body key, a string. Writing emits both keys in that order through adapters fetched
 * lazily from the shared Gson instance. Reading collects the two values into locals and passes
 * them to the constructor once the object ends.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.Id;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProfileMessageRequestData extends $AutoValue_ProfileMessageRequestData {

  /**
   * Arguments go to the superclass in images, body order, the same order read passes them in.
   */
  AutoValue_ProfileMessageRequestData(
      final List<Id> images,
      final String body) {
    super(images, body);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessageRequestData> {

    private final Gson gson;
    /**
     * Adapter for List<Id>, so each list element goes through the adapter Gson resolves for Id.
     */
    private volatile TypeAdapter<List<Id>> idList_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final ProfileMessageRequestData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Id>> idList_adapter = this.idList_adapter;
        if (idList_adapter == null) {
          // The cast is unchecked because the adapter for a runtime-built parameterized TypeToken
          // comes back typed with a wildcard.
          this.idList_adapter = idList_adapter = (TypeAdapter<List<Id>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
        }
        idList_adapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.name("body");
      // A null body is written as an explicit null under the key rather than left out by this
      // code.
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileMessageRequestData read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both start as null; a key that is missing or explicitly null leaves its local null, so
      // {"body":"hi"} yields images null and body hi.
      List<Id> images = null;
      String body = null;
      while (jsonReader.hasNext()) {
        String nextName_ = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
         switch (nextName_) {
            case "images": {
              TypeAdapter<List<Id>> idList_adapter = this.idList_adapter;
              if (idList_adapter == null) {
                this.idList_adapter = idList_adapter = (TypeAdapter<List<Id>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
              }
              images = idList_adapter.read(jsonReader);
              break;
            }
            case "body": {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
              }
              body = string_adapter.read(jsonReader);
              break;
            }
            default: {
              // Unknown keys are skipped together with their full value.
              jsonReader.skipValue();
              break;
            }
          }
      }
      jsonReader.endObject();
      return new AutoValue_ProfileMessageRequestData(images, body);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileMessageRequestData" + ")";
    }
  }
}
