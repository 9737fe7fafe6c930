/*
 * Converts PartnerRequestUser, which carries only an id, to and from a JSON object with the single
 * key partner_user_id. A String adapter from the supplied Gson is fetched lazily and cached.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
final class AutoValue_PartnerRequestUser extends $AutoValue_PartnerRequestUser {

  AutoValue_PartnerRequestUser(
    String id) {
    super(id);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PartnerRequestUser> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PartnerRequestUser object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key differs from the getter name: getId() is written under partner_user_id, and
      // read maps that same key back to the id argument.
      jsonWriter.name("partner_user_id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.endObject();
    }

    @Override
    public PartnerRequestUser read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String builderId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is skipped. So {"partner_user_id":null} and {} both give a user whose
        // id is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "partner_user_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builderId = stringAdapter.read(jsonReader);
            continue;
          }
          // Other keys, including a plain id key, are skipped rather than mapped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PartnerRequestUser(
          builderId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PartnerRequestUser" + ")";
    }
  }

}
