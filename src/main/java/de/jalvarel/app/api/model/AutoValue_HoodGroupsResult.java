/*
 * Converts HoodGroupsResult values, a list of hood groups with linked users, linked hoods, a total
 * count and a next page, to and from JSON. GsonTypeAdapter writes every key, using JSON null for
 * missing values, and resolves nested adapters lazily through the shared Gson. Reading collects
 * values in locals and then calls the AutoValue_HoodGroupsResult constructor directly, with no
 * builder. Keys that are absent, null or unknown leave the matching argument null.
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

final class AutoValue_HoodGroupsResult extends $AutoValue_HoodGroupsResult {
  /**
   * Arguments must stay in this order, because read passes its parsed values by position.
   */
  AutoValue_HoodGroupsResult(
      List<HoodGroupListObject> groups,
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods,
      Integer totalCount,
      Integer nextPage) {
    super(groups, linkedUsers, linkedHoods, totalCount, nextPage);
  }

  static final class GsonTypeAdapter extends TypeAdapter<HoodGroupsResult> {

    private final Gson gson;
    private volatile TypeAdapter<List<HoodGroupListObject>> groupsAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> linkedUsersAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;
    /**
     * A single Integer adapter serves both total_count and next_page; whichever of the two is
     * handled first loads it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, HoodGroupsResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is "hood_groups" while the accessor is getGroups, so renaming one side does
      // not change the other.
      jsonWriter.name("hood_groups");
      if (object.getGroups() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodGroupListObject>> tmp_groupsAdapter = this.groupsAdapter;
        if (tmp_groupsAdapter == null) {
          this.groupsAdapter = tmp_groupsAdapter = (TypeAdapter<List<HoodGroupListObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupListObject.class));
        }
        tmp_groupsAdapter.write(jsonWriter, object.getGroups());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> tmp_linkedUsersAdapter = this.linkedUsersAdapter;
        if (tmp_linkedUsersAdapter == null) {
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
      // The count is written through Gson's Integer adapter only when present; a null count
      // becomes an explicit JSON null.
      jsonWriter.name("total_count");
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> tmp_integerAdapter = this.integerAdapter;
        if (tmp_integerAdapter == null) {
          this.integerAdapter = tmp_integerAdapter = gson.getAdapter(Integer.class);
        }
        tmp_integerAdapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.name("next_page");
      if (object.getNextPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> tmp_integerAdapter = this.integerAdapter;
        if (tmp_integerAdapter == null) {
          this.integerAdapter = tmp_integerAdapter = gson.getAdapter(Integer.class);
        }
        tmp_integerAdapter.write(jsonWriter, object.getNextPage());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public HoodGroupsResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every value starts as null, so a key missing from the input yields null in the result
      // rather than an empty list or zero.
      List<HoodGroupListObject> tmp_groups = null;
      List<NeighbourResult> tmp_linkedUsers = null;
      List<HoodDetailOutput> tmp_linkedHoods = null;
      Integer tmp_totalCount = null;
      Integer tmp_nextPage = null;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // An explicit null keeps whatever value was read before, so
        // {"next_page":2,"next_page":null} gives a next page of 2.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "hood_groups": {
            TypeAdapter<List<HoodGroupListObject>> tmp_groupsAdapter = this.groupsAdapter;
            if (tmp_groupsAdapter == null) {
              this.groupsAdapter = tmp_groupsAdapter = (TypeAdapter<List<HoodGroupListObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupListObject.class));
            }
            // Each case overwrites its local, so for a repeated key the last non-null occurrence
            // wins, e.g. "total_count":3 then "total_count":5 gives 5.
            tmp_groups = tmp_groupsAdapter.read(jsonReader);
            continue;
          }
          case "linked_users": {
            TypeAdapter<List<NeighbourResult>> tmp_linkedUsersAdapter = this.linkedUsersAdapter;
            if (tmp_linkedUsersAdapter == null) {
              this.linkedUsersAdapter = tmp_linkedUsersAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
            }
            tmp_linkedUsers = tmp_linkedUsersAdapter.read(jsonReader);
            continue;
          }
          case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> tmp_linkedHoodsAdapter = this.linkedHoodsAdapter;
            if (tmp_linkedHoodsAdapter == null) {
              this.linkedHoodsAdapter = tmp_linkedHoodsAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
            }
            tmp_linkedHoods = tmp_linkedHoodsAdapter.read(jsonReader);
            continue;
          }
          case "total_count": {
            TypeAdapter<Integer> tmp_integerAdapter = this.integerAdapter;
            if (tmp_integerAdapter == null) {
              this.integerAdapter = tmp_integerAdapter = gson.getAdapter(Integer.class);
            }
            tmp_totalCount = tmp_integerAdapter.read(jsonReader);
            continue;
          }
          case "next_page": {
            TypeAdapter<Integer> tmp_integerAdapter = this.integerAdapter;
            if (tmp_integerAdapter == null) {
              this.integerAdapter = tmp_integerAdapter = gson.getAdapter(Integer.class);
            }
            tmp_nextPage = tmp_integerAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unrecognized keys are skipped together with any nested structure, so the loop stays
            // aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // totalCount and nextPage are both Integer, so swapping them here would still compile but
      // would exchange the two values silently.
      return new AutoValue_HoodGroupsResult(tmp_groups, tmp_linkedUsers, tmp_linkedHoods, tmp_totalCount, tmp_nextPage);
    }

    /**
     * Only labels the adapter for debugging; the StringBuilder capacity is just an initial size
     * hint.
     */
    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder(36);
      sb.append("TypeAdapter(").append("HoodGroupsResult").append(")");
      return sb.toString();
    }

  }
}
