/*
 * Converts a BusinessFeedResponse to and from a JSON object through Gson, and supplies the
 * concrete value class, whose constructor passes its eleven properties straight to the
 * $AutoValue_BusinessFeedResponse superclass. The nested GsonTypeAdapter keeps the Gson instance
 * it was given and fills one adapter field per element type on first use, so write and read share
 * those cached adapters. The three id lists all go through the one List<String> adapter. write
 * emits every property under a fixed snake_case key, and read accepts keys in any order, passing
 * each known one to the matching builder setter before calling build().
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.HoodGroupObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.Organization;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.io.IOException;
import java.util.List;

/**
 * read never calls this constructor itself; it goes through BusinessFeedResponse.builder()
 * instead.
 */
final class AutoValue_BusinessFeedResponse extends $AutoValue_BusinessFeedResponse {

  /**
   * Arguments are positional and are forwarded unchanged, so the order must match the superclass
   * constructor exactly, or same-typed values such as the three List<String> id lists silently
   * swap places.
   */
  AutoValue_BusinessFeedResponse(
      final List<HoodMessageDto> hoodMessages,
      final List<NeighbourResult> linkedUsers,
      final List<PoiProfile> linkedUnclaimedProfiles,
      final List<String> linkedHoodIds,
      final List<HoodDetailOutput> linkedHoods,
      final List<HoodGroupObject> linkedHoodGroups,
      final List<String> linkedBusinessIds,
      final List<String> linkedOrgIds,
      final List<Organization> linkedOrganizations,
      final List<BusinessProfileResponseData> businessProfiles,
      final UserData liveData) {
    super(
        hoodMessages,
        linkedUsers,
        linkedUnclaimedProfiles,
        linkedHoodIds,
        linkedHoods,
        linkedHoodGroups,
        linkedBusinessIds,
        linkedOrgIds,
        linkedOrganizations,
        businessProfiles,
        liveData);
  }

  static final class GsonTypeAdapter extends TypeAdapter<BusinessFeedResponse> {

    /**
     * Gson that owns this adapter; every nested adapter is looked up from it, so adapters
     * registered on that Gson also apply to list elements and live_data.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time its property is written or read.
     * volatile makes a filled value visible to other threads, and a race on first use only repeats
     * the getAdapter lookup.
     */
    private volatile TypeAdapter<List<HoodMessageDto>> hoodMessagesAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> linkedUsersAdapter;
    private volatile TypeAdapter<List<PoiProfile>> linkedUnclaimedProfilesAdapter;
    /**
     * Shared by linked_hood_ids, linked_business_profile_ids and linked_organization_profile_ids,
     * because all three are List<String>; whichever of them is handled first fills it.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> linkedHoodsAdapter;
    private volatile TypeAdapter<List<HoodGroupObject>> linkedHoodGroupsAdapter;
    private volatile TypeAdapter<List<Organization>> organizationListAdapter;
    private volatile TypeAdapter<List<BusinessProfileResponseData>> businessProfilesAdapter;
    private volatile TypeAdapter<UserData> userDataAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes one JSON object with all eleven keys in a fixed order, and a null response becomes a
     * bare JSON null. A null property is written as null after its name; with Gson's JsonWriter
     * the name and value are both dropped when serializeNulls is off, so the key can be absent
     * from the output.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final BusinessFeedResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hood_messages");
      if (object.getHoodMessages() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local, so the null check and the later write call
        // use the same adapter.
        TypeAdapter<List<HoodMessageDto>> adapter = this.hoodMessagesAdapter;

        if (adapter == null) {
          // TypeToken.getParameterized keeps the element type, so Gson returns a list adapter that
          // writes each HoodMessageDto with its own adapter. The unchecked cast depends on this
          // token matching the declared field type.
          this.hoodMessagesAdapter = adapter =
              (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodMessageDto.class));
        }
        adapter.write(jsonWriter, object.getHoodMessages());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> adapter = this.linkedUsersAdapter;

        if (adapter == null) {
          this.linkedUsersAdapter = adapter =
              (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
        }
        adapter.write(jsonWriter, object.getLinkedUsers());
      }
      jsonWriter.name("linked_unclaimed_profiles");
      if (object.getLinkedUnclaimedProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PoiProfile>> adapter = this.linkedUnclaimedProfilesAdapter;

        if (adapter == null) {
          this.linkedUnclaimedProfilesAdapter = adapter =
              (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
        }
        adapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
      }
      jsonWriter.name("linked_hood_ids");
      if (object.getLinkedHoodIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.stringListAdapter;

        if (adapter == null) {
          this.stringListAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getLinkedHoodIds());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> adapter = this.linkedHoodsAdapter;

        if (adapter == null) {
          this.linkedHoodsAdapter = adapter =
              (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
        }
        adapter.write(jsonWriter, object.getLinkedHoods());
      }
      jsonWriter.name("linked_hood_groups");
      if (object.getLinkedHoodGroups() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodGroupObject>> adapter = this.linkedHoodGroupsAdapter;

        if (adapter == null) {
          this.linkedHoodGroupsAdapter = adapter =
              (TypeAdapter<List<HoodGroupObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupObject.class));
        }
        adapter.write(jsonWriter, object.getLinkedHoodGroups());
      }
      // Here and below, the keys differ from the getter names: getLinkedBusinessIds maps to
      // linked_business_profile_ids, getLinkedOrgIds to linked_organization_profile_ids and
      // getBusinessProfiles to linked_business_profiles. read uses the same strings, so renaming a
      // key means changing both methods.
      jsonWriter.name("linked_business_profile_ids");
      if (object.getLinkedBusinessIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.stringListAdapter;

        if (adapter == null) {
          this.stringListAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getLinkedBusinessIds());
      }
      jsonWriter.name("linked_organization_profile_ids");
      if (object.getLinkedOrgIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> adapter = this.stringListAdapter;

        if (adapter == null) {
          this.stringListAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        adapter.write(jsonWriter, object.getLinkedOrgIds());
      }
      jsonWriter.name("linked_organization_profiles");
      if (object.getLinkedOrganizations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Organization>> adapter = this.organizationListAdapter;

        if (adapter == null) {
          this.organizationListAdapter = adapter =
              (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
        }
        adapter.write(jsonWriter, object.getLinkedOrganizations());
      }
      jsonWriter.name("linked_business_profiles");
      if (object.getBusinessProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BusinessProfileResponseData>> adapter = this.businessProfilesAdapter;

        if (adapter == null) {
          this.businessProfilesAdapter = adapter =
              (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
        }
        adapter.write(jsonWriter, object.getBusinessProfiles());
      }
      jsonWriter.name("live_data");
      if (object.getLiveData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserData> adapter = this.userDataAdapter;

        if (adapter == null) {
          // live_data is a single object rather than a list, so a plain class lookup is enough
          // here.
          this.userDataAdapter = adapter = (TypeAdapter<UserData>) gson.getAdapter(UserData.class);
        }
        adapter.write(jsonWriter, object.getLiveData());
      }
      jsonWriter.endObject();
    }

    /**
     * Accepts a JSON null token as a null response. Otherwise it expects an object and returns
     * builder.build() once the closing brace is consumed. If a key appears twice, its setter is
     * called twice, ending with the later value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BusinessFeedResponse read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BusinessFeedResponse.Builder builder = BusinessFeedResponse.builder();
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so no setter is called with a
        // null from JSON and that property keeps whatever the builder holds when it is never set.
        // peek does not consume the token, which is why nextNull is called explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "hood_messages": {
            TypeAdapter<List<HoodMessageDto>> adapter = this.hoodMessagesAdapter;

            if (adapter == null) {
              this.hoodMessagesAdapter = adapter =
                  (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodMessageDto.class));
            }
            builder.setHoodMessages(adapter.read(jsonReader));
            // continue moves straight on to the next key, so the default branch below never runs
            // for a recognised name.
            continue;
          } case "linked_users": {
            TypeAdapter<List<NeighbourResult>> adapter = this.linkedUsersAdapter;

            if (adapter == null) {
              this.linkedUsersAdapter = adapter =
                  (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
            }
            builder.setLinkedUsers(adapter.read(jsonReader));
            continue;
          } case "linked_unclaimed_profiles": {
            TypeAdapter<List<PoiProfile>> adapter = this.linkedUnclaimedProfilesAdapter;

            if (adapter == null) {
              this.linkedUnclaimedProfilesAdapter = adapter =
                  (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
            }
            builder.setLinkedUnclaimedProfiles(adapter.read(jsonReader));
            continue;
          } case "linked_hood_ids": {
            // This is the same shared adapter that the two other id lists use.
            TypeAdapter<List<String>> adapter = this.stringListAdapter;

            if (adapter == null) {
              this.stringListAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.setLinkedHoodIds(adapter.read(jsonReader));
            continue;
          } case "linked_hoods": {
            TypeAdapter<List<HoodDetailOutput>> adapter = this.linkedHoodsAdapter;

            if (adapter == null) {
              this.linkedHoodsAdapter = adapter =
                  (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
            }
            builder.setLinkedHoods(adapter.read(jsonReader));
            continue;
          } case "linked_hood_groups": {
            TypeAdapter<List<HoodGroupObject>> adapter = this.linkedHoodGroupsAdapter;

            if (adapter == null) {
              this.linkedHoodGroupsAdapter = adapter =
                  (TypeAdapter<List<HoodGroupObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupObject.class));
            }
            builder.setLinkedHoodGroups(adapter.read(jsonReader));
            continue;
          } case "linked_business_profile_ids": {
            TypeAdapter<List<String>> adapter = this.stringListAdapter;

            if (adapter == null) {
              this.stringListAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.setLinkedBusinessIds(adapter.read(jsonReader));
            continue;
          } case "linked_organization_profile_ids": {
            TypeAdapter<List<String>> adapter = this.stringListAdapter;

            if (adapter == null) {
              this.stringListAdapter = adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            builder.setLinkedOrgIds(adapter.read(jsonReader));
            continue;
          } case "linked_organization_profiles": {
            TypeAdapter<List<Organization>> adapter = this.organizationListAdapter;

            if (adapter == null) {
              this.organizationListAdapter = adapter =
                  (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
            }
            builder.setLinkedOrganizations(adapter.read(jsonReader));
            continue;
          } case "linked_business_profiles": {
            TypeAdapter<List<BusinessProfileResponseData>> adapter = this.businessProfilesAdapter;

            if (adapter == null) {
              this.businessProfilesAdapter = adapter =
                  (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
            }
            builder.setBusinessProfiles(adapter.read(jsonReader));
            continue;
          } case "live_data": {
            TypeAdapter<UserData> adapter = this.userDataAdapter;

            if (adapter == null) {
              this.userDataAdapter = adapter = (TypeAdapter<UserData>) gson.getAdapter(UserData.class);
            }
            builder.setLiveData(adapter.read(jsonReader));
            continue;
          }
          // Unknown keys have their whole value skipped, including nested objects or arrays, so
          // the reader ends up at the next key. For example, {"x":[1,2],"live_data":{...}} still
          // fills live_data.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace. build() runs only after the whole object has been read, so it
      // sees every property the JSON supplied.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Identifies this adapter by its value type when it is printed, for example in logs or while
      // debugging.
      return "TypeAdapter(" + "BusinessFeedResponse" + ")";
    }
  }
}
