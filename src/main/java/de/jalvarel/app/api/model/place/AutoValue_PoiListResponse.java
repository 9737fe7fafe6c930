/*
 * Concrete PoiListResponse that forwards its four values to its superclass, plus a Gson
 * TypeAdapter that converts it to and from JSON. write() emits an object with the keys "pois",
 * "linked_hoods", "rectangle" and "has_more_pages", writing an explicit null for any null value.
 * read() accepts the same keys in any order, fills a PoiListResponse.Builder and calls build().
 * Each property's delegate adapter is fetched from the Gson instance on first use and stored in a
 * field for later calls.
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

final class AutoValue_PoiListResponse extends $AutoValue_PoiListResponse {

  AutoValue_PoiListResponse(
      List<PoiProfile> pois,
      List<HoodDetailOutput> linkedHoods,
      String rectangle,
      Boolean hasMorePages) {
    super(pois, linkedHoods,  rectangle,
 hasMorePages);
  }

  /**
   * Must be constructed with the Gson instance whose adapters serialize the PoiProfile,
   * HoodDetailOutput, String and Boolean values.
   */
  static final class GsonTypeAdapter extends TypeAdapter<PoiListResponse> {

    private final Gson gson;
    /**
     * These volatile caches start null and are filled lazily. Each method reads a cache field once
     * into a local, so it uses a single value even if another thread fills the field at the same
     * moment.
     */
    private volatile TypeAdapter<List<PoiProfile>> list__poiProfile_adapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PoiListResponse object) throws IOException {
      // A null response is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pois");
      // Null properties are still written, with their key and a null value, so a non-null response
      // always produces all four keys.
      if (object.getPois() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PoiProfile>> list__poiProfile_adapter = this.list__poiProfile_adapter;
        if (list__poiProfile_adapter == null) {
          // TypeToken.getParameterized builds the List<PoiProfile> type at runtime, so Gson
          // returns an adapter that knows the element type rather than a raw-list adapter. The
          // unchecked cast matches that type.
          this.list__poiProfile_adapter = list__poiProfile_adapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
        }
        list__poiProfile_adapter.write(jsonWriter, object.getPois());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter = this.list__hoodDetailOutput_adapter;
        if (list__hoodDetailOutput_adapter == null) {
          this.list__hoodDetailOutput_adapter = list__hoodDetailOutput_adapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
        }
        list__hoodDetailOutput_adapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.name("rectangle");
      if (object.getRectangle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getRectangle());
      }
      jsonWriter.name("has_more_pages");
      if (object.getHasMorePages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.getHasMorePages());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PoiListResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without creating a builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PoiListResponse.Builder result = PoiListResponse.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value for any key is consumed and skipped. The matching setter is not called,
        // exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "pois":
            TypeAdapter<List<PoiProfile>> list__poiProfile_adapter = this.list__poiProfile_adapter;
            if (list__poiProfile_adapter == null) {
              this.list__poiProfile_adapter = list__poiProfile_adapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
            }
            result.setPois(list__poiProfile_adapter.read(jsonReader));
            continue;
          case "linked_hoods":
            TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter = this.list__hoodDetailOutput_adapter;
            if (list__hoodDetailOutput_adapter == null) {
              this.list__hoodDetailOutput_adapter = list__hoodDetailOutput_adapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
            }
            result.setLinkedHoods(list__hoodDetailOutput_adapter.read(jsonReader));
            continue;
          case "rectangle":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            result.setRectangle(string_adapter.read(jsonReader));
            continue;
          case "has_more_pages":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            result.setHasMorePages(boolean__adapter.read(jsonReader));
            continue;
          // Unknown keys are skipped with skipValue, which consumes a whole nested object or
          // array, so extra fields do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The builder's build() decides how unset properties are handled; this adapter adds no
      // checks of its own.
      return result.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PoiListResponse" + ")";
    }
  }
}
