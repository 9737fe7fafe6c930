/*
 * Converts HoodGroupResult values to and from JSON objects with the keys "hood_group",
 * "linked_users" and "linked_hoods". The outer class only passes its three values to its
 * superclass. The nested GsonTypeAdapter does the conversion and hands each value to a Gson
 * adapter for that value's own type. Those adapters are looked up on first use and cached in
 * fields that write and read share. Reading fills a HoodGroupResult builder and returns what its
 * build() produces.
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

final class AutoValue_HoodGroupResult extends $AutoValue_HoodGroupResult {
  AutoValue_HoodGroupResult(
      HoodGroupListObject hoodGroup,
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods) {
    super(hoodGroup, linkedUsers, linkedHoods);
  }

  /**
   * Keeps the Gson instance so it can look up adapters for the nested types, which lets them
   * follow the same Gson configuration.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodGroupResult> {

    private final Gson gson;
    /**
     * Each adapter is looked up lazily and cached here; volatile makes a reference set by one
     * thread visible to others, and a race at worst looks the same adapter up twice.
     */
    private volatile TypeAdapter<HoodGroupListObject> hoodGroupAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> linkedUsersAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, HoodGroupResult object) throws IOException {
      // A null result is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three names are always written, with null values included, so a result with only a
      // hood group serializes as {"hood_group":{...},"linked_users":null,"linked_hoods":null}.
      jsonWriter.beginObject();
      jsonWriter.name("hood_group");
      if (object.getHoodGroup() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field into a local means the null check and the write below use the same
        // reference, even if another thread sets the field in between.
        TypeAdapter<HoodGroupListObject> tmp_hoodGroupAdapter = this.hoodGroupAdapter;
        if (tmp_hoodGroupAdapter == null) {
          this.hoodGroupAdapter = tmp_hoodGroupAdapter = gson.getAdapter(HoodGroupListObject.class);
        }
        tmp_hoodGroupAdapter.write(jsonWriter, object.getHoodGroup());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> tmp_linkedUsersAdapter = this.linkedUsersAdapter;
        if (tmp_linkedUsersAdapter == null) {
          // getParameterized builds the List<NeighbourResult> type so each element goes through
          // the NeighbourResult adapter; getAdapter's wildcard result needs the unchecked cast
          // that the annotation on write suppresses.
          this.linkedUsersAdapter = tmp_linkedUsersAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
        }
        tmp_linkedUsersAdapter.write(jsonWriter, object.getLinkedUsers());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> tmp_linkedHoodsAdapter = this.linkedHoodsAdapter;
        if (tmp_linkedHoodsAdapter == null) {
          this.linkedHoodsAdapter = tmp_linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
        }
        tmp_linkedHoodsAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public HoodGroupResult read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as a null result rather than passed to
      // beginObject, which would throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      HoodGroupResult.Builder builder = HoodGroupResult.builder();
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // A member with a null value is consumed and its setter is never called, so it is treated
        // the same as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively against the snake_case names used by
        // write.
        switch (jsonName) {
          case "hood_group": {
            TypeAdapter<HoodGroupListObject> tmp_hoodGroupAdapter = this.hoodGroupAdapter;
            if (tmp_hoodGroupAdapter == null) {
              this.hoodGroupAdapter = tmp_hoodGroupAdapter = gson.getAdapter(HoodGroupListObject.class);
            }
            builder.setHoodGroup(tmp_hoodGroupAdapter.read(jsonReader));
            continue;
          }
          case "linked_users": {
            TypeAdapter<List<NeighbourResult>> tmp_linkedUsersAdapter = this.linkedUsersAdapter;
            if (tmp_linkedUsersAdapter == null) {
              this.linkedUsersAdapter = tmp_linkedUsersAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
            }
            builder.setLinkedUsers(tmp_linkedUsersAdapter.read(jsonReader));
            continue;
          }
          case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> tmp_linkedHoodsAdapter = this.linkedHoodsAdapter;
            if (tmp_linkedHoodsAdapter == null) {
              this.linkedHoodsAdapter = tmp_linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
            }
            builder.setLinkedHoods(tmp_linkedHoodsAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped whole, including nested objects or arrays, so extra fields in
          // the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Only gives the adapter a readable name for debugging; it plays no part in conversion.
      StringBuilder sb = new StringBuilder(35);
      sb.append("TypeAdapter(").append("HoodGroupResult").append(")");
      return sb.toString();
    }

  }
}
