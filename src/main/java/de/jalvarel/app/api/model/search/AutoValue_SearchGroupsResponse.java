/*
 * Converts a group search result, a results list and a total count, between JSON and
 * SearchGroupsResponse for Gson. Write emits the keys results and total_count in a fixed order.
 * Read accepts them in any order and feeds each non-null value into a SearchGroupsResponse
 * builder, calling build once the object is closed. Delegate adapters for the list and the count
 * are fetched from Gson on first use and cached in volatile fields that both directions share.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.group.GroupSearchValue;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchGroupsResponse extends $AutoValue_SearchGroupsResponse {

  AutoValue_SearchGroupsResponse(List<GroupSearchValue> results, Integer totalCount) {
    super(results, totalCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchGroupsResponse> {

    private final Gson gson;
    /**
     * Lazily filled on first use; volatile publishes the adapter, and a race only repeats the Gson
     * lookup.
     */
    private volatile TypeAdapter<List<GroupSearchValue>> groupSearchValueListAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchGroupsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<GroupSearchValue>> groupSearchValueListAdapter = this.groupSearchValueListAdapter;
        if (groupSearchValueListAdapter == null) {
          // Parameterized so each list entry is handled by the GroupSearchValue adapter; the
          // unchecked cast narrows the wildcard token getParameterized returns.
          TypeToken<List<GroupSearchValue>> keyTypeToken = (TypeToken<List<GroupSearchValue>>) TypeToken.getParameterized(List.class, GroupSearchValue.class);
          this.groupSearchValueListAdapter = groupSearchValueListAdapter = gson.getAdapter(keyTypeToken);
        }
        groupSearchValueListAdapter.write(jsonWriter, object.getResults());
      }
      jsonWriter.name("total_count");
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.endObject();
    }

    /**
     * Unlike constructor-based reads, values go straight into a builder, and a setter is called
     * only for a key that is present with a non-null value. Example: {"total_count":3} calls
     * setTotalCount(3) and never setResults.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SearchGroupsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SearchGroupsResponse.Builder _object = SearchGroupsResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null here keeps it away from the setters, so a JSON null leaves the
        // builder untouched for that field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "results": {
            TypeAdapter<List<GroupSearchValue>> groupSearchValueListAdapter = this.groupSearchValueListAdapter;
            if (groupSearchValueListAdapter == null) {
              TypeToken<List<GroupSearchValue>> keyTypeToken = (TypeToken<List<GroupSearchValue>>) TypeToken.getParameterized(List.class, GroupSearchValue.class);
              this.groupSearchValueListAdapter = groupSearchValueListAdapter = gson.getAdapter(keyTypeToken);
            }
            _object.setResults(groupSearchValueListAdapter.read(jsonReader));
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
          // Unknown keys are skipped with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build runs only after endObject has consumed the closing brace.
      return _object.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchGroupsResponse" + ")";
    }
  }

}
