/*
 * Converts HoodMessageResult values to and from a JSON object holding one hood message, six lists
 * of linked entities and optional live data. write always emits the eight keys in one fixed order,
 * writing each present value through a delegate adapter and each null property as an explicit JSON
 * null. read walks the object's keys in any order and pushes each non-null value into
 * HoodMessageResult.builder(), which already holds empty lists. Because of that, missing list keys
 * come back as empty lists rather than null. Delegate adapters come from the shared Gson instance
 * on first use and are cached in volatile fields that write and read share.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.io.IOException;
import java.util.List;

/**
 * The constructor passes the eight properties, in declaration order, to
 * $AutoValue_HoodMessageResult.
 */
final class AutoValue_HoodMessageResult extends $AutoValue_HoodMessageResult {
  AutoValue_HoodMessageResult(
      HoodMessageDto hoodMessage,
      List<PoiProfile> linkedUnclaimedProfiles,
      List<HoodGroupObject> linkedHoodGroups,
      List<NeighbourResult> linkedUsers,
      List<HoodDetailOutput> linkedHoods,
      List<Organization> linkedOrgs,
      List<BusinessProfileResponseData> linkedBusinesses,
      UserData liveData) {
    super(
        hoodMessage,
        linkedUnclaimedProfiles,
        linkedHoodGroups,
        linkedUsers,
        linkedHoods,
        linkedOrgs,
        linkedBusinesses,
        liveData);
  }

  /**
   * Each instance is bound to one Gson. Whatever adapters that Gson has registered for the nested
   * types decide how those values look in JSON.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageResult> {
    private final Gson gson;
    /**
     * One cached delegate per distinct property type. Each starts null and is set on first use in
     * either write or read. Volatile makes a stored reference visible across threads. A race can
     * only cause a repeated getAdapter call, after which either result is kept.
     */
    private volatile TypeAdapter<HoodMessageDto> hoodMessageDtoAdapter;
    private volatile TypeAdapter<List<PoiProfile>> listPoiProfileAdapter;
    private volatile TypeAdapter<List<HoodGroupObject>> listHoodGroupObjectAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> listNeighbourResultAdapter;
    private volatile TypeAdapter<List<HoodDetailOutput>> listHoodDetailOutputAdapter;
    private volatile TypeAdapter<List<Organization>> listOrganizationAdapter;
    private volatile TypeAdapter<List<BusinessProfileResponseData>>
        listBusinessProfileResponseDataAdapter;
    private volatile TypeAdapter<UserData> userDataAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HoodMessageResult object) throws IOException {
      // A null result is written as a bare JSON null, not as an object full of null keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key names here must stay in step with the case labels in read and the @SerializedName
      // values on HoodMessageResult, or values written here will not round-trip.
      jsonWriter.name("hood_message");
      // A null property still writes its key followed by null. The JsonWriter's serialize-nulls
      // setting decides whether that pair appears in the output.
      if (object.getHoodMessage() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read once per property, and the
        // adapter just checked is the one used.
        TypeAdapter<HoodMessageDto> hoodMessageDtoAdapter = this.hoodMessageDtoAdapter;
        if (hoodMessageDtoAdapter == null) {
          hoodMessageDtoAdapter = gson.getAdapter(HoodMessageDto.class);
          this.hoodMessageDtoAdapter = hoodMessageDtoAdapter;
        }
        hoodMessageDtoAdapter.write(jsonWriter, object.getHoodMessage());
      }
      jsonWriter.name("linked_unclaimed_profiles");
      if (object.getLinkedUnclaimedProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<PoiProfile>> listPoiProfileAdapter = this.listPoiProfileAdapter;
        if (listPoiProfileAdapter == null) {
          // getParameterized returns a wildcard-typed token, so the unchecked cast is needed. The
          // token carries List<PoiProfile>, and Gson builds a list adapter around the PoiProfile
          // adapter.
          listPoiProfileAdapter =
              (TypeAdapter<List<PoiProfile>>)
                  gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
          this.listPoiProfileAdapter = listPoiProfileAdapter;
        }
        listPoiProfileAdapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
      }
      jsonWriter.name("linked_hood_groups");
      // A value built through builder() holds an empty list here unless a setter replaced it. In
      // that case the output is [] rather than null.
      if (object.getLinkedHoodGroups() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodGroupObject>> listHoodGroupObjectAdapter =
            this.listHoodGroupObjectAdapter;
        if (listHoodGroupObjectAdapter == null) {
          listHoodGroupObjectAdapter =
              (TypeAdapter<List<HoodGroupObject>>)
                  gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupObject.class));
          this.listHoodGroupObjectAdapter = listHoodGroupObjectAdapter;
        }
        listHoodGroupObjectAdapter.write(jsonWriter, object.getLinkedHoodGroups());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> listNeighbourResultAdapter =
            this.listNeighbourResultAdapter;
        if (listNeighbourResultAdapter == null) {
          listNeighbourResultAdapter =
              (TypeAdapter<List<NeighbourResult>>)
                  gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
          this.listNeighbourResultAdapter = listNeighbourResultAdapter;
        }
        listNeighbourResultAdapter.write(jsonWriter, object.getLinkedUsers());
      }
      jsonWriter.name("linked_hoods");
      if (object.getLinkedHoods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodDetailOutput>> listHoodDetailOutputAdapter =
            this.listHoodDetailOutputAdapter;
        if (listHoodDetailOutputAdapter == null) {
          listHoodDetailOutputAdapter =
              (TypeAdapter<List<HoodDetailOutput>>)
                  gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
          this.listHoodDetailOutputAdapter = listHoodDetailOutputAdapter;
        }
        listHoodDetailOutputAdapter.write(jsonWriter, object.getLinkedHoods());
      }
      // The JSON key is linked_organization_profiles, although the getter is getLinkedOrgs.
      jsonWriter.name("linked_organization_profiles");
      if (object.getLinkedOrgs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Organization>> listOrganizationAdapter = this.listOrganizationAdapter;
        if (listOrganizationAdapter == null) {
          listOrganizationAdapter =
              (TypeAdapter<List<Organization>>)
                  gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
          this.listOrganizationAdapter = listOrganizationAdapter;
        }
        listOrganizationAdapter.write(jsonWriter, object.getLinkedOrgs());
      }
      // The JSON key is linked_business_profiles, although the getter is getLinkedBusinesses.
      jsonWriter.name("linked_business_profiles");
      if (object.getLinkedBusinesses() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BusinessProfileResponseData>> listBusinessProfileResponseDataAdapter =
            this.listBusinessProfileResponseDataAdapter;
        if (listBusinessProfileResponseDataAdapter == null) {
          listBusinessProfileResponseDataAdapter =
              (TypeAdapter<List<BusinessProfileResponseData>>)
                  gson.getAdapter(
                      TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
          this.listBusinessProfileResponseDataAdapter = listBusinessProfileResponseDataAdapter;
        }
        listBusinessProfileResponseDataAdapter.write(jsonWriter, object.getLinkedBusinesses());
      }
      // live_data is the last key written. Like hood_message, builder() gives it no default.
      jsonWriter.name("live_data");
      if (object.getLiveData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserData> userDataAdapter = this.userDataAdapter;
        if (userDataAdapter == null) {
          userDataAdapter = gson.getAdapter(UserData.class);
          this.userDataAdapter = userDataAdapter;
        }
        userDataAdapter.write(jsonWriter, object.getLiveData());
      }
      jsonWriter.endObject();
    }

    @Override
    public HoodMessageResult read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null result rather than a value with empty lists.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // builder() presets all six lists to empty ArrayLists, and every key absent from the JSON
      // keeps that empty list.
      HoodMessageResult.Builder builder = HoodMessageResult.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is skipped, so the builder keeps its default. For example,
        // {"hood_message":{},"linked_users":null} ends with an empty linked_users list and
        // live_data never set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys can appear in any order. If a key occurs twice, its setter runs twice and the later
        // value replaces the earlier one.
        switch (_name) {
          case "hood_message":
          {
            TypeAdapter<HoodMessageDto> hoodMessageDtoAdapter = this.hoodMessageDtoAdapter;
            if (hoodMessageDtoAdapter == null) {
              hoodMessageDtoAdapter = gson.getAdapter(HoodMessageDto.class);
              this.hoodMessageDtoAdapter = hoodMessageDtoAdapter;
            }
            builder.setHoodMessage(hoodMessageDtoAdapter.read(jsonReader));
            break;
          }
          case "linked_unclaimed_profiles":
          {
            TypeAdapter<List<PoiProfile>> listPoiProfileAdapter = this.listPoiProfileAdapter;
            if (listPoiProfileAdapter == null) {
              listPoiProfileAdapter =
                  (TypeAdapter<List<PoiProfile>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
              this.listPoiProfileAdapter = listPoiProfileAdapter;
            }
            builder.setLinkedUnclaimedProfiles(listPoiProfileAdapter.read(jsonReader));
            break;
          }
          case "linked_hood_groups":
          {
            TypeAdapter<List<HoodGroupObject>> listHoodGroupObjectAdapter =
                this.listHoodGroupObjectAdapter;
            if (listHoodGroupObjectAdapter == null) {
              listHoodGroupObjectAdapter =
                  (TypeAdapter<List<HoodGroupObject>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupObject.class));
              this.listHoodGroupObjectAdapter = listHoodGroupObjectAdapter;
            }
            builder.setLinkedHoodGroups(listHoodGroupObjectAdapter.read(jsonReader));
            break;
          }
          case "linked_users":
          {
            TypeAdapter<List<NeighbourResult>> listNeighbourResultAdapter =
                this.listNeighbourResultAdapter;
            if (listNeighbourResultAdapter == null) {
              listNeighbourResultAdapter =
                  (TypeAdapter<List<NeighbourResult>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
              this.listNeighbourResultAdapter = listNeighbourResultAdapter;
            }
            builder.setLinkedUsers(listNeighbourResultAdapter.read(jsonReader));
            break;
          }
          case "linked_hoods":
          {
            TypeAdapter<List<HoodDetailOutput>> listHoodDetailOutputAdapter =
                this.listHoodDetailOutputAdapter;
            if (listHoodDetailOutputAdapter == null) {
              listHoodDetailOutputAdapter =
                  (TypeAdapter<List<HoodDetailOutput>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
              this.listHoodDetailOutputAdapter = listHoodDetailOutputAdapter;
            }
            builder.setLinkedHoods(listHoodDetailOutputAdapter.read(jsonReader));
            break;
          }
          case "linked_organization_profiles":
          {
            TypeAdapter<List<Organization>> listOrganizationAdapter = this.listOrganizationAdapter;
            if (listOrganizationAdapter == null) {
              listOrganizationAdapter =
                  (TypeAdapter<List<Organization>>)
                      gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
              this.listOrganizationAdapter = listOrganizationAdapter;
            }
            builder.setLinkedOrgs(listOrganizationAdapter.read(jsonReader));
            break;
          }
          case "linked_business_profiles":
          {
            // The unchecked cast follows the same pattern as the other list properties. The
            // element adapter comes from Gson for BusinessProfileResponseData.
            TypeAdapter<List<BusinessProfileResponseData>>
                listBusinessProfileResponseDataAdapter =
                    this.listBusinessProfileResponseDataAdapter;
            if (listBusinessProfileResponseDataAdapter == null) {
              listBusinessProfileResponseDataAdapter =
                  (TypeAdapter<List<BusinessProfileResponseData>>)
                      gson.getAdapter(
                          TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
              this.listBusinessProfileResponseDataAdapter =
                  listBusinessProfileResponseDataAdapter;
            }
            builder.setLinkedBusinesses(listBusinessProfileResponseDataAdapter.read(jsonReader));
            break;
          }
          case "live_data":
          {
            TypeAdapter<UserData> userDataAdapter = this.userDataAdapter;
            if (userDataAdapter == null) {
              userDataAdapter = gson.getAdapter(UserData.class);
              this.userDataAdapter = userDataAdapter;
            }
            builder.setLiveData(userDataAdapter.read(jsonReader));
            break;
          }
          default:
            // An unrecognised key has its entire value, nested or not, consumed with skipValue, so
            // the reader stays positioned at the next key.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // build() sees the six preset lists plus whatever keys were read. An input of {} reaches
      // build() with every list empty and hood_message and live_data unset.
      return builder.build();
    }

    @Override
    public String toString() {
      // Names the handled type when the adapter is printed, for example in debug output.
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("HoodMessageResult")
          .append(")")
          .toString();
    }
  }
}
