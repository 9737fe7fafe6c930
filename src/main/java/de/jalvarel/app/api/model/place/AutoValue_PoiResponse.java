/*
 * Converts PoiResponse values to and from JSON objects through Gson, using the same pattern as the
 * profile adapter. The response carries a results list of PoiProfileResponseData, a linked_hoods
 * list of HoodDetailOutput and a boxed total_count. List adapters are fetched lazily from the
 * shared Gson instance, so each list element is handled by whatever adapter that Gson has for its
 * element type.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.io.IOException;
import java.util.List;

final class AutoValue_PoiResponse extends $AutoValue_PoiResponse {

  /**
   * Values reach the superclass by position, so the argument order must match its constructor.
   */
  AutoValue_PoiResponse(final List<PoiProfileResponseData> results,
      final List<HoodDetailOutput> linkedHoods,
      final Integer totalCount) {
    super(results, linkedHoods, totalCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PoiResponse> {
    private final Gson gson;
    /**
     * Each of these stays null until first use; volatile lets the adapter be shared across
     * threads, where a race only repeats an identical lookup.
     */
    private volatile TypeAdapter<List<PoiProfileResponseData>> poiProfileResponseDataListAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> hoodDetailOutputListAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter, final PoiResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All three keys are emitted for a non-null object. Null values may still be dropped by the
      // writer when its serializeNulls setting is false.
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PoiProfileResponseData>> listTypeAdapter =
        this.poiProfileResponseDataListAdapter;
        if (listTypeAdapter == null) {
          // The cast is needed because getParameterized produces a wildcard-typed token. The
          // elements are serialized by the adapter Gson holds for PoiProfileResponseData.
          listTypeAdapter = (TypeAdapter<List<PoiProfileResponseData>>) gson
          .getAdapter(TypeToken.getParameterized(List.class, PoiProfileResponseData.class));
          this.poiProfileResponseDataListAdapter = listTypeAdapter;
        }
        listTypeAdapter.write(jsonWriter, object.getResults());
      }

      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> listTypeAdapter =
          this.hoodDetailOutputListAdapter;
        if (listTypeAdapter == null) {
          listTypeAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson
          .getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
          this.hoodDetailOutputListAdapter = listTypeAdapter;
        }
        listTypeAdapter.write(jsonWriter, object.getLinkedHoods());
      }

      jsonWriter.name("total_count");
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
        if (integerTypeAdapter == null) {
          integerTypeAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerTypeAdapter;
        }
        integerTypeAdapter.write(jsonWriter, object.getTotalCount());
      }

      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PoiResponse read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null, matching the null handling in write.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final PoiResponse.Builder resultBuilder = PoiResponse.builder();
      while (jsonReader.hasNext()) {
        final String jsonKeyName = jsonReader.nextName();
        // A null value leaves its property unset in the builder, so "total_count": null behaves
        // exactly like an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonKeyName) {
          case "results": {
            TypeAdapter<List<PoiProfileResponseData>> listTypeAdapter1 = this.poiProfileResponseDataListAdapter;
            if (listTypeAdapter1 == null) {
              listTypeAdapter1 = (TypeAdapter<List<PoiProfileResponseData>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, PoiProfileResponseData.class));
              this.poiProfileResponseDataListAdapter = listTypeAdapter1;
            }
            resultBuilder.setResults(listTypeAdapter1.read(jsonReader));
            continue;
          }

          case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> listTypeAdapter =
              this.hoodDetailOutputListAdapter;
            if (listTypeAdapter == null) {
              listTypeAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson
              .getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
              this.hoodDetailOutputListAdapter = listTypeAdapter;
            }
            resultBuilder.setLinkedHoods(listTypeAdapter.read(jsonReader));
            continue;
          }

          case "total_count": {
            TypeAdapter<Integer> integerTypeAdapter = this.integerAdapter;
            if (integerTypeAdapter == null) {
              integerTypeAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerTypeAdapter;
            }
            resultBuilder.setTotalCount(integerTypeAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped whole, so adding fields to the response does not break
          // parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Returns the built response after endObject has consumed the closing brace.
      return resultBuilder.build();
    }

    @Override
    public String toString() {
      // Names the handled type so this adapter can be identified when it appears in debugging
      // output.
      return  "TypeAdapter(" + "PoiResponse" + ")";
    }
  }
}
