/*
 * Maps SearchPostsResponse to and from a JSON object with the keys "results" and "total_count".
 * The class holds only a constructor that forwards both values to its parent; the nested
 * GsonTypeAdapter writes both keys on every call, using JSON null for null values, and reads them
 * back in any order before building a new instance. Each field's adapter is looked up from the
 * Gson given at construction the first time it is needed and then reused by both directions.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.PostSearchValue;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchPostsResponse extends $AutoValue_SearchPostsResponse {

  AutoValue_SearchPostsResponse(
      List<PostSearchValue> results,
      Integer totalCount) {
    super(results, totalCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchPostsResponse> {

    private final Gson gson;
    /**
     * Lazily filled caches; volatile publishes a stored adapter to other threads, and a race only
     * causes a repeated lookup.
     */
    private volatile TypeAdapter<Integer> totalCountAdapter;
    private volatile TypeAdapter<List<PostSearchValue>> postSearchValuesAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchPostsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PostSearchValue>> postSearchValuesAdapter = this.postSearchValuesAdapter;
        if (postSearchValuesAdapter == null) {
          // The element type is built at runtime since List<PostSearchValue> cannot be written as
          // a class literal; hence the unchecked cast.
          postSearchValuesAdapter = (TypeAdapter<List<PostSearchValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostSearchValue.class));
          this.postSearchValuesAdapter = postSearchValuesAdapter;
        }
        postSearchValuesAdapter.write(jsonWriter, object.getResults());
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
    public SearchPostsResponse read(JsonReader jsonReader) throws IOException {
      // JSON null at the top level maps to a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<PostSearchValue> results = null;
      Integer totalCount = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are skipped after being consumed, leaving the local at null just like a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "results": {
            TypeAdapter<List<PostSearchValue>> postSearchValuesAdapter = this.postSearchValuesAdapter;
            if (postSearchValuesAdapter == null) {
              postSearchValuesAdapter = (TypeAdapter<List<PostSearchValue>>) gson.getAdapter(TypeToken.getParameterized(List.class, PostSearchValue.class));
              this.postSearchValuesAdapter = postSearchValuesAdapter;
            }
            results = postSearchValuesAdapter.read(jsonReader);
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
          // Any key other than the two known ones is discarded with its full value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key appears twice the later value is kept; absent keys are passed as null.
      return new AutoValue_SearchPostsResponse(results, totalCount);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchPostsResponse" + ")";
    }
  }

}
