/*
 * Converts a combined search response between JSON and the SearchAllResponse value type for Gson.
 * The nested GsonTypeAdapter writes the seven sections as one JSON object under fixed snake_case
 * keys. It reads them back in any order and hands each section to the adapter Gson supplies for
 * that section's type. Those delegate adapters are looked up on first use and kept in volatile
 * fields that write and read share. Reading gathers the sections in locals and calls the
 * constructor once, after the closing brace is consumed.
 */
package de.jalvarel.app.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class that read instantiates; it declares no fields of its own and passes all
 * seven sections to the superclass constructor in parameter order.
 */
final class AutoValue_SearchAllResponse extends $AutoValue_SearchAllResponse {

  AutoValue_SearchAllResponse(SearchPostsResponse hoodMessages, SearchUsersResponse users, SearchGroupsResponse groups, SearchOrgsResponse organizations, SearchPoiResponse unclaimedProfiles, SearchBusinessResponse businessProfiles, List<HoodDetailOutput> linkedHoods) {
    super(hoodMessages, users, groups, organizations, unclaimedProfiles, businessProfiles, linkedHoods);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SearchAllResponse> {

    private final Gson gson;
    /**
     * Each delegate starts null and is filled the first time a non-null value of its section is
     * written or read. Volatile makes a filled adapter visible to other threads; if two threads
     * race on a null field, each looks the adapter up and the later store wins, which only repeats
     * the lookup.
     */
    private volatile TypeAdapter<SearchPostsResponse> searchPostsResponseAdapter;
    private volatile TypeAdapter<SearchUsersResponse> searchUsersResponseAdapter;
    private volatile TypeAdapter<SearchGroupsResponse> searchGroupsResponseAdapter;
    private volatile TypeAdapter<SearchOrgsResponse> searchOrgsResponseAdapter;
    private volatile TypeAdapter<SearchPoiResponse> searchPoiResponseAdapter;
    private volatile TypeAdapter<SearchBusinessResponse> searchBusinessResponseAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null response is written as nullValue. Otherwise the keys are always emitted in the same
     * order, hood_messages through linked_hoods. A null section is handed to nullValue, so whether
     * its key appears depends on the writer's serializeNulls setting.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SearchAllResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hood_messages");
      if (object.getHoodMessages() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the non-null adapter used below cannot
        // change even if another thread stores into the field meanwhile.
        TypeAdapter<SearchPostsResponse> searchPostsResponseAdapter = this.searchPostsResponseAdapter;
        if (searchPostsResponseAdapter == null) {
          this.searchPostsResponseAdapter = searchPostsResponseAdapter = gson.getAdapter(SearchPostsResponse.class);
        }
        searchPostsResponseAdapter.write(jsonWriter, object.getHoodMessages());
      }
      jsonWriter.name("users");
      if (object.getUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SearchUsersResponse> searchUsersResponseAdapter = this.searchUsersResponseAdapter;
        if (searchUsersResponseAdapter == null) {
          this.searchUsersResponseAdapter = searchUsersResponseAdapter = gson.getAdapter(SearchUsersResponse.class);
        }
        searchUsersResponseAdapter.write(jsonWriter, object.getUsers());
      }
      // The key is hood_groups, not groups, and read matches the same string; changing it on one
      // side only would silently drop this section on a round trip.
      jsonWriter.name("hood_groups");
      if (object.getGroups() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SearchGroupsResponse> searchGroupsResponseAdapter = this.searchGroupsResponseAdapter;
        if (searchGroupsResponseAdapter == null) {
          this.searchGroupsResponseAdapter = searchGroupsResponseAdapter = gson.getAdapter(SearchGroupsResponse.class);
        }
        searchGroupsResponseAdapter.write(jsonWriter, object.getGroups());
      }
      jsonWriter.name("organization_profiles");
      if (object.getOrganizations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SearchOrgsResponse> searchOrgsResponseAdapter = this.searchOrgsResponseAdapter;
        if (searchOrgsResponseAdapter == null) {
          this.searchOrgsResponseAdapter = searchOrgsResponseAdapter = gson.getAdapter(SearchOrgsResponse.class);
        }
        searchOrgsResponseAdapter.write(jsonWriter, object.getOrganizations());
      }
      jsonWriter.name("unclaimed_profiles");
      if (object.getUnclaimedProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SearchPoiResponse> searchPoiResponseAdapter = this.searchPoiResponseAdapter;
        if (searchPoiResponseAdapter == null) {
          this.searchPoiResponseAdapter = searchPoiResponseAdapter = gson.getAdapter(SearchPoiResponse.class);
        }
        searchPoiResponseAdapter.write(jsonWriter, object.getUnclaimedProfiles());
      }
      jsonWriter.name("business_profiles");
      if (object.getBusinessProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SearchBusinessResponse> searchBusinessResponseAdapter = this.searchBusinessResponseAdapter;
        if (searchBusinessResponseAdapter == null) {
          this.searchBusinessResponseAdapter = searchBusinessResponseAdapter = gson.getAdapter(SearchBusinessResponse.class);
        }
        searchBusinessResponseAdapter.write(jsonWriter, object.getBusinessProfiles());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter = this.linkedHoodsAdapter;
        if (linkedHoodsAdapter == null) {
          // A parameterized token keeps HoodDetailOutput as the element type, so each element goes
          // through that type's own adapter; with the raw List class Gson would read elements back
          // as generic maps. getParameterized returns a wildcard token, hence the unchecked cast.
          TypeToken<List<HoodDetailOutput>> keyTypeToken = (TypeToken<List<HoodDetailOutput>>) TypeToken.getParameterized(List.class, HoodDetailOutput.class);
          this.linkedHoodsAdapter = linkedHoodsAdapter = gson.getAdapter(keyTypeToken);
        }
        linkedHoodsAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; any other token that is not an object makes beginObject throw.
     * Keys may arrive in any order and a repeated key overwrites the earlier value. Example:
     * {"users":null,"extra":[1],"hood_groups":{}} leaves users null, skips extra, fills groups,
     * and leaves the other five sections null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public SearchAllResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SearchPostsResponse hoodMessages = null;
      SearchUsersResponse users = null;
      SearchGroupsResponse groups = null;
      SearchOrgsResponse organizations = null;
      SearchPoiResponse unclaimedProfiles = null;
      SearchBusinessResponse businessProfiles = null;
      List<HoodDetailOutput> linkedHoods = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed before the switch, so a JSON null never reaches a delegate adapter
        // and the section keeps its initial null; without nextNull the reader would still sit on
        // the value when nextName runs.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "hood_messages": {
            TypeAdapter<SearchPostsResponse> searchPostsResponseAdapter = this.searchPostsResponseAdapter;
            if (searchPostsResponseAdapter == null) {
              this.searchPostsResponseAdapter = searchPostsResponseAdapter = gson.getAdapter(SearchPostsResponse.class);
            }
            hoodMessages = searchPostsResponseAdapter.read(jsonReader);
            break;
          }
          case "users": {
            TypeAdapter<SearchUsersResponse> searchUsersResponseAdapter = this.searchUsersResponseAdapter;
            if (searchUsersResponseAdapter == null) {
              this.searchUsersResponseAdapter = searchUsersResponseAdapter = gson.getAdapter(SearchUsersResponse.class);
            }
            users = searchUsersResponseAdapter.read(jsonReader);
            break;
          }
          case "hood_groups": {
            TypeAdapter<SearchGroupsResponse> searchGroupsResponseAdapter = this.searchGroupsResponseAdapter;
            if (searchGroupsResponseAdapter == null) {
              this.searchGroupsResponseAdapter = searchGroupsResponseAdapter = gson.getAdapter(SearchGroupsResponse.class);
            }
            groups = searchGroupsResponseAdapter.read(jsonReader);
            break;
          }
          case "organization_profiles": {
            TypeAdapter<SearchOrgsResponse> searchOrgsResponseAdapter = this.searchOrgsResponseAdapter;
            if (searchOrgsResponseAdapter == null) {
              this.searchOrgsResponseAdapter = searchOrgsResponseAdapter = gson.getAdapter(SearchOrgsResponse.class);
            }
            organizations = searchOrgsResponseAdapter.read(jsonReader);
            break;
          }
          case "unclaimed_profiles": {
            TypeAdapter<SearchPoiResponse> searchPoiResponseAdapter = this.searchPoiResponseAdapter;
            if (searchPoiResponseAdapter == null) {
              this.searchPoiResponseAdapter = searchPoiResponseAdapter = gson.getAdapter(SearchPoiResponse.class);
            }
            unclaimedProfiles = searchPoiResponseAdapter.read(jsonReader);
            break;
          }
          case "business_profiles": {
            TypeAdapter<SearchBusinessResponse> searchBusinessResponseAdapter = this.searchBusinessResponseAdapter;
            if (searchBusinessResponseAdapter == null) {
              this.searchBusinessResponseAdapter = searchBusinessResponseAdapter = gson.getAdapter(SearchBusinessResponse.class);
            }
            businessProfiles = searchBusinessResponseAdapter.read(jsonReader);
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
          // Unknown keys are skipped whole, nested objects and arrays included, so extra fields in
          // the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SearchAllResponse(
          hoodMessages,
          users,
          groups,
          organizations,
          unclaimedProfiles,
          businessProfiles,
          linkedHoods);
    }

    /**
     * Names the handled type instead of the default class-and-hash form.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "SearchAllResponse" + ")";
    }
  }

}
