/*
 * Maps PartnerRequest to and from a JSON object with the keys id and user, where user is a nested
 * NeighbourResult converted by Gson's adapter for that type. write emits both keys in that order,
 * writing JSON null for a null property. read collects the two values in any order and then calls
 * the package-private constructor. The String and NeighbourResult adapters are looked up from the
 * supplied Gson on first use and cached in volatile fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
final class AutoValue_PartnerRequest extends $AutoValue_PartnerRequest {

  AutoValue_PartnerRequest(
    String id,
    NeighbourResult user) {
    super(id, user);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PartnerRequest> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<NeighbourResult> neighbourResultAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PartnerRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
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
      jsonWriter.name("user");
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        // The adapter is resolved here rather than in the constructor. As a result, a
        // PartnerRequest whose user is always null never triggers a NeighbourResult adapter
        // lookup.
        TypeAdapter<NeighbourResult> neighbourResultAdapter = this.neighbourResultAdapter;
        if (neighbourResultAdapter == null) {
          neighbourResultAdapter = gson.getAdapter(NeighbourResult.class);
          this.neighbourResultAdapter = neighbourResultAdapter;
        }
        neighbourResultAdapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }

    @Override
    public PartnerRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String builderId = null;
      NeighbourResult builderUser = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is drained and skipped, so {"id":null} gives the same result as {}:
        // both fields stay null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builderId = stringAdapter.read(jsonReader);
            continue;
          }
          case "user": {
            TypeAdapter<NeighbourResult> neighbourResultAdapter = this.neighbourResultAdapter;
            if (neighbourResultAdapter == null) {
              neighbourResultAdapter = gson.getAdapter(NeighbourResult.class);
              this.neighbourResultAdapter = neighbourResultAdapter;
            }
            // The nested adapter consumes the entire user value, which leaves the reader at the
            // next key or at the object's end.
            builderUser = neighbourResultAdapter.read(jsonReader);
            continue;
          }
          // The value of any other key is skipped whole. A later duplicate of id or user replaces
          // the earlier value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PartnerRequest(
          builderId,
          builderUser);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PartnerRequest" + ")";
    }
  }

}
