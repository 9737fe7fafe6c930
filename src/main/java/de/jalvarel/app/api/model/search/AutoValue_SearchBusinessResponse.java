/*
 * Converts a business-profile search result between JSON and SearchBusinessResponse for Gson. The
 * result holds a results list, a total count and linked hoods. The nested adapter writes the three
 * values under the fixed keys results, total_count and linked_hoods, and reads them back in any
 * order. Each value goes to a delegate adapter that is fetched from Gson on first use and cached
 * in a volatile field. Read gathers the values in locals and calls the constructor only after the
 * object is closed.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class built by read; its constructor passes results, totalCount and linkedHoods
 * to the superclass in that order.
 */
final class AutoValue_SearchBusinessResponse extends $AutoValue_SearchBusinessResponse {

  AutoValue_SearchBusinessResponse(List<BusinessProfileResponseData> results, Integer totalCount, List<HoodDetailOutput> linkedHoods) {
    super(results, totalCount, linkedHoods);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchBusinessResponse> {

    private final Gson gson;
    /**
     * Filled lazily by write or read; a race between threads at worst repeats the Gson lookup, and
     * volatile publishes the stored adapter.
     */
    private volatile TypeAdapter<List<BusinessProfileResponseData>> businessProfileResponseDataListAdapter;
    /**
     * total_count is a boxed Integer, so it can be null: write passes a null count to nullValue,
     * and read leaves it null when the key is absent or null rather than defaulting to 0.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes nullValue for a null response; otherwise it writes results, total_count and
     * linked_hoods in that order, and each null field goes to nullValue.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchBusinessResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BusinessProfileResponseData>> businessProfileResponseDataListAdapter = this.businessProfileResponseDataListAdapter;
        if (businessProfileResponseDataListAdapter == null) {
          // The parameterized token carries BusinessProfileResponseData as the element type so
          // each entry uses that type's adapter; the cast is unchecked because getParameterized
          // returns a wildcard token.
          TypeToken<List<BusinessProfileResponseData>> keyTypeToken = (TypeToken<List<BusinessProfileResponseData>>) TypeToken.getParameterized(List.class, BusinessProfileResponseData.class);
          this.businessProfileResponseDataListAdapter = businessProfileResponseDataListAdapter = gson.getAdapter(keyTypeToken);
        }
        businessProfileResponseDataListAdapter.write(jsonWriter, object.getResults());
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
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
        if (linkedHoodsAdapter == null) {
          TypeToken<List<HoodDetailOutput>> keyTypeToken = (TypeToken<List<HoodDetailOutput>>) TypeToken.getParameterized(List.class, HoodDetailOutput.class);
          this.linkedHoodsAdapter = linkedHoodsAdapter = gson.getAdapter(keyTypeToken);
        }
        linkedHoodsAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.endObject();
    }

    /**
     * Example: {"total_count":12,"results":[],"other":true} yields an empty results list,
     * totalCount 12 and null linkedHoods. Key order is free, and a repeated key keeps its last
     * value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SearchBusinessResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<BusinessProfileResponseData> results = null;
      Integer totalCount = null;
      List<HoodDetailOutput> linkedHoods = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, so that field keeps its null; nextNull is needed to
        // move the reader past the value before the next nextName.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "results": {
            TypeAdapter<List<BusinessProfileResponseData>> businessProfileResponseDataListAdapter = this.businessProfileResponseDataListAdapter;
            if (businessProfileResponseDataListAdapter == null) {
              TypeToken<List<BusinessProfileResponseData>> keyTypeToken = (TypeToken<List<BusinessProfileResponseData>>) TypeToken.getParameterized(List.class, BusinessProfileResponseData.class);
              this.businessProfileResponseDataListAdapter = businessProfileResponseDataListAdapter = gson.getAdapter(keyTypeToken);
            }
            results = businessProfileResponseDataListAdapter.read(jsonReader);
            break;
          }
          case "total_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            totalCount = integerAdapter.read(jsonReader);
            break;
          }
          case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
            if (linkedHoodsAdapter == null) {
              TypeToken<List<HoodDetailOutput>> keyTypeToken = (TypeToken<List<HoodDetailOutput>>) TypeToken.getParameterized(List.class, HoodDetailOutput.class);
              this.linkedHoodsAdapter = linkedHoodsAdapter = gson.getAdapter(keyTypeToken);
            }
            linkedHoods = linkedHoodsAdapter.read(jsonReader);
            break;
          }
          // Skips an unknown key's entire value so parsing continues with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The constructor runs only after the closing brace is consumed, so the reader is left just
      // past this object.
      jsonReader.endObject();
      return new AutoValue_SearchBusinessResponse(
          results,
          totalCount,
          linkedHoods);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchBusinessResponse" + ")";
    }
  }

}
