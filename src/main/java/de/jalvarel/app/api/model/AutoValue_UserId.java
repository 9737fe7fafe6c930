/*
 * Maps UserId to and from a JSON object with one key "user_id", using Gson's String adapter for
 * the value; the outer class only passes that string to its superclass.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_UserId extends $AutoValue_UserId {
  AutoValue_UserId(String userId) {
    super(userId);
  }
  static final class GsonTypeAdapter extends TypeAdapter<UserId> {
    private final Gson gson;
    /**
     * Fetched from gson on first non-null use and then reused; volatile publishes it to other
     * threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserId object) throws IOException {
      // Null ids become JSON null, and read returns null for JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user_id");
      if (object.getUserId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getUserId());
      }
      jsonWriter.endObject();
    }
    @Override
    public UserId read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String userId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and dropped, so {"user_id":null} gives the same result as {}:
        // an id holding null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // Gson's String adapter also takes numbers and booleans, so {"user_id":42} yields
            // "42".
            userId = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole; a repeated "user_id" keeps the last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserId(userId);
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "UserId" + ")";
    }
  }
}
