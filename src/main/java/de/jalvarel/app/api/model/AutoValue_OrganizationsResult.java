/*
 * Converts OrganizationsResult values to and from a JSON object whose keys organization_profiles,
 * total_count and next_page hold the organizations list, the total count and the next page. The
 * nested adapter's write emits the three keys in that fixed order. Its read accepts them in any
 * order, then passes what it collected to the constructor. Adapters for the list and for Integer
 * are fetched from the supplied Gson on first use and kept in volatile fields, and one Integer
 * adapter serves both count fields.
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

@SuppressWarnings("NullableProblems")
final class AutoValue_OrganizationsResult extends $AutoValue_OrganizationsResult {

  /**
   * Forwards all three values unchanged to the superclass constructor, nulls included. read calls
   * it with null for every key that was absent or null in the JSON.
   */
  AutoValue_OrganizationsResult(
    List<Organization> organizations,
    Integer totalCount,
    Integer nextPage) {
    super(organizations, totalCount, nextPage);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OrganizationsResult> {

    private final Gson gson;
    /**
     * Filled on first need. It is volatile so that a reference stored by one thread is visible to
     * others, although two threads racing on first use may each do the lookup.
     */
    private volatile TypeAdapter<List<Organization>> organizationListAdapter;
    /**
     * Shared by total_count and next_page, so whichever of them is first handled with a non-null
     * value fills it.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OrganizationsResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null property still writes its key followed by JSON null. Whether the key stays in the
      // output then depends on the writer's serializeNulls setting.
      jsonWriter.name("organization_profiles");
      if (object.getOrganizations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Organization>> organizationListAdapter = this.organizationListAdapter;
        if (organizationListAdapter == null) {
          // getParameterized builds the List<Organization> type, so each element goes through
          // Gson's Organization adapter. The cast is unchecked because getAdapter returns a
          // wildcard-typed adapter.
          organizationListAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
          this.organizationListAdapter = organizationListAdapter;
        }
        organizationListAdapter.write(jsonWriter, object.getOrganizations());
      }
      jsonWriter.name("total_count");
      if (object.getTotalCount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getTotalCount());
      }
      jsonWriter.name("next_page");
      if (object.getNextPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getNextPage());
      }
      jsonWriter.endObject();
    }

    @Override
    public OrganizationsResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Organization> builderOrganizations = null;
      Integer builderTotalCount = null;
      Integer builderNextPage = null;
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing
      // key leaves its local null.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed here, before the switch. So {"total_count":null} acts
        // exactly like an absent key and never reaches a field adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "organization_profiles": {
            TypeAdapter<List<Organization>> organizationListAdapter = this.organizationListAdapter;
            if (organizationListAdapter == null) {
              organizationListAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
              this.organizationListAdapter = organizationListAdapter;
            }
            builderOrganizations = organizationListAdapter.read(jsonReader);
            continue;
          }
          case "total_count": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builderTotalCount = integerAdapter.read(jsonReader);
            continue;
          }
          case "next_page": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builderNextPage = integerAdapter.read(jsonReader);
            continue;
          }
          // The whole value of an unknown key is skipped, nested arrays or objects included, so
          // extra fields do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_OrganizationsResult(
          builderOrganizations,
          builderTotalCount,
          builderNextPage);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "OrganizationsResult" + ")";
    }
  }

}
