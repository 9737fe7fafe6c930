/*
 * Serializes SearchUsersResponse to a JSON object with "results" and "total_count", and parses
 * that object back. The outer class just forwards both values to its parent's constructor. In the
 * nested GsonTypeAdapter, write emits both keys every time, with JSON null standing for null
 * values, while read accepts the keys in any order, ignores unknown ones and builds a fresh
 * instance once the object ends. Field adapters come from the supplied Gson on first use and are
 * cached for later calls in either direction.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.NeighbourResult;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchUsersResponse extends $AutoValue_SearchUsersResponse {

  AutoValue_SearchUsersResponse(
      List<NeighbourResult> results,
      Integer totalCount) {
    super(results, totalCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchUsersResponse> {

    private final Gson gson;
    /**
     * Both caches begin empty; volatile makes a stored adapter visible across threads, and
     * concurrent first use merely fetches it twice.
     */
    private volatile TypeAdapter<Integer> totalCountAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> neighbourResultsAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchUsersResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> neighbourResultsAdapter = this.neighbourResultsAdapter;
        if (neighbourResultsAdapter == null) {
          // The parameterized token stands in for List<NeighbourResult>, which erasure hides at
          // runtime; the cast is therefore unchecked.
          neighbourResultsAdapter = (TypeAdapter<List<NeighbourResult>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
          this.neighbourResultsAdapter = neighbourResultsAdapter;
        }
        neighbourResultsAdapter.write(jsonWriter, object.getResults());
      }
      jsonWriter.name("total_count");
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> totalCountAdapter = this.totalCountAdapter;
        if (totalCountAdapter == null) {
          totalCountAdapter = gson.getAdapter(Integer.class);
          this.totalCountAdapter = totalCountAdapter;
        }
        totalCountAdapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SearchUsersResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null input produces a null result rather than an empty object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<NeighbourResult> results = null;
      Integer totalCount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit null values are consumed and dropped, so {"results":null} leaves results null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "results": {
            TypeAdapter<List<NeighbourResult>> neighbourResultsAdapter = this.neighbourResultsAdapter;
            if (neighbourResultsAdapter == null) {
              neighbourResultsAdapter = (TypeAdapter<List<NeighbourResult>>) gson
                  .getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
              this.neighbourResultsAdapter = neighbourResultsAdapter;
            }
            results = neighbourResultsAdapter.read(jsonReader);
            break;
          }
          case "total_count": {
            TypeAdapter<Integer> totalCountAdapter = this.totalCountAdapter;
            if (totalCountAdapter == null) {
              totalCountAdapter = gson.getAdapter(Integer.class);
              this.totalCountAdapter = totalCountAdapter;
            }
            totalCount = totalCountAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped with everything nested under them.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The last value wins for a duplicated key, and any key not seen is passed as null.
      return new AutoValue_SearchUsersResponse(results, totalCount);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchUsersResponse" + ")";
    }
  }

}
