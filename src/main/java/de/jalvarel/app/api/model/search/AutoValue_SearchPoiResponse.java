/*
 * Converts SearchPoiResponse values to and from JSON through Gson, using the keys "results",
 * "total_count" and "linked_hoods". The concrete class only passes its three values up to its
 * parent's constructor, and the nested GsonTypeAdapter does the conversion. write always emits all
 * three keys, putting JSON null where a value is null. read collects whichever keys appear into
 * locals and builds one new instance at the end. The adapters for the field types are fetched from
 * the shared Gson on first use and cached in fields that read and write both use.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchPoiResponse extends $AutoValue_SearchPoiResponse {

  AutoValue_SearchPoiResponse(
      List<PoiProfile> results,
      Integer totalCount,
      List<HoodDetailOutput> linkedHoods) {
    super(results, totalCount, linkedHoods);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchPoiResponse> {

    private final Gson gson;
    /**
     * Cached adapters start null and are filled on first need. volatile lets an adapter stored by
     * one thread be seen by others; two threads racing at worst both look it up.
     */
    private volatile TypeAdapter<Integer> totalCountAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;
    private volatile TypeAdapter<List<PoiProfile>> poiProfilesAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchPoiResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order: results, total_count, linked_hoods.
      jsonWriter.beginObject();
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PoiProfile>> poiProfilesAdapter = this.poiProfilesAdapter;
        if (poiProfilesAdapter == null) {
          // getParameterized rebuilds the List<PoiProfile> type at runtime because generics are
          // erased, which is why the cast is unchecked.
          poiProfilesAdapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
          this.poiProfilesAdapter = poiProfilesAdapter;
        }
        poiProfilesAdapter.write(jsonWriter, object.getResults());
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
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
        if (linkedHoodsAdapter == null) {
          linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
          this.linkedHoodsAdapter = linkedHoodsAdapter;
        }
        linkedHoodsAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SearchPoiResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<PoiProfile> results = null;
      Integer totalCount = null;
      List<HoodDetailOutput> linkedHoods = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, so its field stays null, the same
        // as an absent key; {"total_count":null} gives totalCount null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "results": {
            TypeAdapter<List<PoiProfile>> poiProfilesAdapter = this.poiProfilesAdapter;
            if (poiProfilesAdapter == null) {
              poiProfilesAdapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
              this.poiProfilesAdapter = poiProfilesAdapter;
            }
            results = poiProfilesAdapter.read(jsonReader);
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
          case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
            if (linkedHoodsAdapter == null) {
              linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
              this.linkedHoodsAdapter = linkedHoodsAdapter;
            }
            linkedHoods = linkedHoodsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested objects, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A repeated key overwrites its local, so the last occurrence wins; missing keys reach the
      // constructor as null.
      return new AutoValue_SearchPoiResponse(results, totalCount, linkedHoods);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchPoiResponse" + ")";
    }
  }

}
