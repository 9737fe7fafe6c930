/*
 * Maps an InvitedNeighboursResponse to and from a JSON object whose only key is "users", which
 * holds the list returned by getNeighbours. The list goes through a Gson adapter for
 * List<NeighbourResult>. That adapter is looked up from the given Gson the first time it is needed
 * and cached in a field shared by write and read.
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

final class AutoValue_InvitedNeighboursResponse extends $AutoValue_InvitedNeighboursResponse {

  AutoValue_InvitedNeighboursResponse(
      final List<NeighbourResult> neighbours) {
    super(neighbours);
  }

  static final class GsonTypeAdapter extends TypeAdapter<InvitedNeighboursResponse> {
    private final Gson gson;
    /**
     * Volatile so a cached adapter stored by one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    private volatile TypeAdapter<List<NeighbourResult>> neighbourResultListAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, InvitedNeighboursResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key "users" differs from the accessor name getNeighbours. Renaming the key here
      // without also changing the case in read would break round-tripping, and JSON that still
      // uses the old key would then be skipped as unknown.
      jsonWriter.name("users");
      if (object.getNeighbours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> adapter = neighbourResultListAdapter;
        if (adapter == null) {
          // A parameterized TypeToken keeps the NeighbourResult element type that List.class alone
          // loses to erasure. getAdapter on such a token returns a wildcard-typed adapter, which
          // is why the unchecked cast is needed.
          adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
          neighbourResultListAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getNeighbours());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public InvitedNeighboursResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<NeighbourResult> neighbourResultList = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "users":null entry is skipped, leaving the list null just as an absent key does. So
        // both {} and {"users":null} produce a response holding a null list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "users": {
            TypeAdapter<List<NeighbourResult>> adapter = neighbourResultListAdapter;
            if (adapter == null) {
              adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
              neighbourResultListAdapter = adapter;
            }
            neighbourResultList = adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty JSON array [] produces an empty list, not null, so null here only means the key
      // was missing or null.
      return new AutoValue_InvitedNeighboursResponse(neighbourResultList);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InvitedNeighboursResponse" + ")";
    }
  }
}
