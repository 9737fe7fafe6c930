/*
 * Converts an organization search result between JSON and SearchOrgsResponse for Gson, holding a
 * results list and an int total count. Write emits results, which may be null, followed by
 * total_count. Read walks the object in any key order and feeds each non-null value into a
 * SearchOrgsResponse builder, building once the object is closed. Delegate adapters are fetched
 * from Gson on first use and cached in volatile fields shared by both directions.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.Organization;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchOrgsResponse extends $AutoValue_SearchOrgsResponse {

  /**
   * The count is a primitive int here, unlike the boxed Integer in the groups and business
   * responses.
   */
  AutoValue_SearchOrgsResponse(List<Organization> results, int totalCount) {
    super(results, totalCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchOrgsResponse> {

    private final Gson gson;
    private volatile TypeAdapter<List<Organization>> organizationListAdapter;
    /**
     * Serves the int count by boxing; filled lazily, and a thread race only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchOrgsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Organization>> organizationListAdapter = this.organizationListAdapter;
        if (organizationListAdapter == null) {
          TypeToken<List<Organization>> keyTypeToken = (TypeToken<List<Organization>>) TypeToken.getParameterized(List.class, Organization.class);
          this.organizationListAdapter = organizationListAdapter = gson.getAdapter(keyTypeToken);
        }
        organizationListAdapter.write(jsonWriter, object.getResults());
      }
      jsonWriter.name("total_count");
      // The count is written without a null check, in line with the constructor taking a primitive
      // int.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getTotalCount());
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise each present, non-null key calls one builder setter.
     * Example: {"results":[],"total_count":7} calls setResults with an empty list and
     * setTotalCount(7).
     */
    @Override
    @SuppressWarnings("unchecked")
    public SearchOrgsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SearchOrgsResponse.Builder _object = SearchOrgsResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null total_count is consumed here, so setTotalCount is not called for it and the
        // builder keeps whatever it held.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "results": {
            TypeAdapter<List<Organization>> organizationListAdapter = this.organizationListAdapter;
            if (organizationListAdapter == null) {
              TypeToken<List<Organization>> keyTypeToken = (TypeToken<List<Organization>>) TypeToken.getParameterized(List.class, Organization.class);
              this.organizationListAdapter = organizationListAdapter = gson.getAdapter(keyTypeToken);
            }
            _object.setResults(organizationListAdapter.read(jsonReader));
            break;
          }
          case "total_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            _object.setTotalCount(integerAdapter.read(jsonReader));
            break;
          }
          default: {
            // Skips the whole value of an unknown key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return _object.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchOrgsResponse" + ")";
    }
  }

}
