/*
 * Converts a thank request between its value object and a JSON object with the keys object_type
 * and id, using Gson's streaming reader and writer. The outer class only hands both strings to its
 * superclass constructor, while the nested GsonTypeAdapter does all of the JSON work. write and
 * read share one String adapter, which is fetched from the Gson instance on first use and kept in
 * a volatile field. A null request is written as JSON null, and JSON null is read back as a null
 * request.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfileMessageThankRequest extends $AutoValue_ProfileMessageThankRequest {
  AutoValue_ProfileMessageThankRequest(
      final String objectType,
      final String id) {
    super(objectType, id);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessageThankRequest> {
    private final Gson gson;
    /**
     * Filled lazily by whichever method needs it first. It is volatile so other threads see the
     * stored adapter, and two racing first calls only repeat the same lookup.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfileMessageThankRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("object_type");
      // A null field is written as an explicit null rather than left out, so the output always
      // carries both keys.
      if (object.getObjectType() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the write use the
        // same reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getObjectType());
      }
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.endObject();
    }

   @Override
    public ProfileMessageThankRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String objectType = null;
      String id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is skipped, which leaves that field null just as if the key were
        // absent. For example, {"object_type":"poi","id":null} gives objectType "poi" and id null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "object_type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            objectType = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is consumed, so extra fields neither break parsing
          // nor shift the reader.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProfileMessageThankRequest(objectType, id);
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("ProfileMessageThankRequest").append(")").toString();
    }
  }
}
