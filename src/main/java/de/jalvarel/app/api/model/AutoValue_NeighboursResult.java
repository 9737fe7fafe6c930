/*
 * Translates a NeighboursResult to and from JSON: two Integer values under next_page and
 * total_count, and a list of NeighbourResult under users. Writing always emits all three keys in
 * that order, using JSON null for absent values. Reading goes through NeighboursResult.builder(),
 * matches keys in any order and skips unknown ones. The Integer and List<NeighbourResult> adapters
 * are looked up from the given Gson when first needed and cached in fields that write and read
 * share.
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

final class AutoValue_NeighboursResult extends $AutoValue_NeighboursResult {
  AutoValue_NeighboursResult(
      final Integer nextPage,
      final Integer totalCount,
      @SuppressWarnings("mutable") final List<NeighbourResult> users) {
    super(nextPage, totalCount, users);
  }

  static final class GsonTypeAdapter extends TypeAdapter<NeighboursResult> {
    private final Gson gson;
    /**
     * One Integer adapter serves both next_page and total_count, so whichever is handled first
     * fills the cache for the other. Volatile makes the stored adapter visible to other threads,
     * and a race only repeats the lookup.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> neighbourResultListAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final NeighboursResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("next_page");
      // next_page is a boxed Integer, so an absent value is written explicitly. For example, a
      // result with no next page and 42 total gives
      // {"next_page":null,"total_count":42,"users":[...]}.
      if (object.getNextPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> adapter = integerAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Integer.class);
          integerAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getNextPage());
      }
      jsonWriter.name("total_count");
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> adapter = integerAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Integer.class);
          integerAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.name("users");
      if (object.getUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> adapter = neighbourResultListAdapter;
        if (adapter == null) {
          // A parameterized TypeToken keeps the NeighbourResult element type that List.class alone
          // would lose to erasure. The cast is unchecked because getAdapter returns a
          // wildcard-typed adapter for such a token.
          adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
          neighbourResultListAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getUsers());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public NeighboursResult read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null result, not an empty builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final NeighboursResult.Builder builder = NeighboursResult.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value, for example "next_page":null, is consumed and its setter is not called. An
        // explicit null therefore reads the same as a missing key, and build() decides how an
        // unset property is treated.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // Case order differs from the write order but has no effect, since each key is matched
          // by name. A key that appears twice calls its setter twice.
          case "total_count": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Integer.class);
              integerAdapter = adapter;
            }
            builder.setTotalCount(adapter.read(jsonReader));
            break;
          }
          case "users": {
            TypeAdapter<List<NeighbourResult>> adapter = neighbourResultListAdapter;
            if (adapter == null) {
              adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, NeighbourResult.class));
              neighbourResultListAdapter = adapter;
            }
            // An empty JSON array arrives as an empty list, which is distinct from the unset users
            // property left by a null or missing key.
            builder.setUsers(adapter.read(jsonReader));
            break;
          }
          case "next_page": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Integer.class);
              integerAdapter = adapter;
            }
            builder.setNextPage(adapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped together with their values, so extra fields in incoming
            // JSON are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Reached only after endObject has consumed the closing brace, leaving the reader positioned
      // just past this object.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NeighboursResult" + ")";
    }
  }
}
