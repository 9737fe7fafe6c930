/*
 * Converts a NotificationsResponse to and from a JSON object with eight keys: seven lists
 * (notifications plus linked hood messages, users, hood groups, organizations, business profiles
 * and unclaimed profiles) and one live-data object. The concrete class only forwards its
 * constructor arguments to its superclass, and the nested GsonTypeAdapter does all the JSON work.
 * The adapter for each key is fetched from the shared Gson the first time write or read meets a
 * non-null value for that key. It is then cached in a volatile field that both directions reuse.
 * Reading gathers values into locals and builds the object only once the whole JSON object has
 * been consumed.
 */
package de.jalvarel.app.api.model.notifications;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.HoodGroupListObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.Organization;
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileResponseData;

import java.io.IOException;
import java.util.List;

final class AutoValue_NotificationsResponse extends $AutoValue_NotificationsResponse {

  /**
   * The parameter order here must match the argument order in read's final constructor call,
   * because every list shares the same erased type and a swap would still compile.
   */
  AutoValue_NotificationsResponse(
      List<Notification> notifications,
      List<HoodMessageDto> linkedHoodMessages,
      List<NeighbourResult> linkedUsers,
      List<HoodGroupListObject> linkedHoodGroups,
      List<Organization> linkedOrgs,
      List<BusinessProfileResponseData> linkedBusinesses,
      List<UnclaimedProfileResponseData> linkedUnclaimedProfiles,
      UserData liveData) {
    super(notifications, linkedHoodMessages, linkedUsers, linkedHoodGroups, linkedOrgs, linkedBusinesses, linkedUnclaimedProfiles, liveData);
  }

  /**
   * Instances come from NotificationsResponse.typeAdapter, and every adapter it needs is resolved
   * through the Gson passed in.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NotificationsResponse> {

    private final Gson gson;
    /**
     * Each of these eight cache fields starts null and is filled on first use; volatile makes a
     * filled value visible to other threads. If two threads race, both call gson.getAdapter and
     * each stores an adapter for the same type.
     */
    private volatile TypeAdapter<List<Notification>> notificationsAdapter;
    private volatile TypeAdapter<List<HoodMessageDto>> hoodMessagesAdapter;
    private volatile TypeAdapter<List<NeighbourResult>> usersAdapter;
    private volatile TypeAdapter<List<HoodGroupListObject>> hoodGroupsAdapter;
    private volatile TypeAdapter<List<Organization>> organizationsAdapter;
    private volatile TypeAdapter<List<BusinessProfileResponseData>> businessProfilesAdapter;
    private volatile TypeAdapter<List<UnclaimedProfileResponseData>> unclaimedProfilesAdapter;
    private volatile TypeAdapter<UserData> userDataAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, NotificationsResponse object) throws IOException {
      // A null response becomes a JSON null rather than an object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Each key name is emitted before its value check, so a null getter result is written as
      // nullValue. Whether the key then appears depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("notifications");
      if (object.getNotifications() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the volatile field once into a local keeps the null check and the later write on
        // the same reference.
        TypeAdapter<List<Notification>> localAdapter = notificationsAdapter;
        if (localAdapter == null) {
          // getParameterized builds the runtime type List<Notification>, so Gson returns a list
          // adapter that delegates each element to the Notification adapter. The cast is needed
          // because a Type-based lookup is not typed by the list.
          notificationsAdapter = localAdapter = (TypeAdapter<List<Notification>>) gson.getAdapter(TypeToken.getParameterized(List.class, Notification.class));
        }
        localAdapter.write(jsonWriter, object.getNotifications());
      }
      jsonWriter.name("linked_hood_messages");
      if (object.getLinkedHoodMessages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodMessageDto>> localAdapter = hoodMessagesAdapter;
        if (localAdapter == null) {
          hoodMessagesAdapter = localAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodMessageDto.class));
        }
        localAdapter.write(jsonWriter, object.getLinkedHoodMessages());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> localAdapter = usersAdapter;
        if (localAdapter == null) {
          usersAdapter = localAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
        }
        localAdapter.write(jsonWriter, object.getLinkedUsers());
      }
      jsonWriter.name("linked_hood_groups");
      if (object.getLinkedHoodGroups() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<HoodGroupListObject>> localAdapter = hoodGroupsAdapter;
        if (localAdapter == null) {
          hoodGroupsAdapter = localAdapter = (TypeAdapter<List<HoodGroupListObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupListObject.class));
        }
        localAdapter.write(jsonWriter, object.getLinkedHoodGroups());
      }
      jsonWriter.name("linked_organization_profiles");
      if (object.getLinkedOrgs() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Organization>> localAdapter = organizationsAdapter;
        if (localAdapter == null) {
          organizationsAdapter = localAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
        }
        localAdapter.write(jsonWriter, object.getLinkedOrgs());
      }
      jsonWriter.name("linked_business_profiles");
      if (object.getLinkedBusinesses() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BusinessProfileResponseData>> localAdapter = businessProfilesAdapter;
        if (localAdapter == null) {
          businessProfilesAdapter = localAdapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
        }
        localAdapter.write(jsonWriter, object.getLinkedBusinesses());
      }
      jsonWriter.name("linked_unclaimed_profiles");
      if (object.getLinkedUnclaimedProfiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<UnclaimedProfileResponseData>> localAdapter = unclaimedProfilesAdapter;
        if (localAdapter == null) {
          unclaimedProfilesAdapter = localAdapter = (TypeAdapter<List<UnclaimedProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UnclaimedProfileResponseData.class));
        }
        localAdapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
      }
      // live_data holds a single object, so its adapter is looked up by class and needs no cast.
      jsonWriter.name("live_data");
      if (object.getLiveData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserData> localAdapter = userDataAdapter;
        if (localAdapter == null) {
          userDataAdapter = localAdapter = gson.getAdapter(UserData.class);
        }
        localAdapter.write(jsonWriter, object.getLiveData());
      }
      jsonWriter.endObject();
    }

    @Override
    public NotificationsResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed with nextNull so the reader moves past it, and read
      // returns null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These locals start null, so any key missing from the input leaves that property null in
      // the result, including the lists.
      List<Notification> notifications = null;
      List<HoodMessageDto> linkedHoodMessages = null;
      List<NeighbourResult> linkedUsers = null;
      List<HoodGroupListObject> linkedHoodGroups = null;
      List<Organization> linkedOrgs = null;
      List<BusinessProfileResponseData> linkedBusinesses = null;
      List<UnclaimedProfileResponseData> linkedUnclaimedProfiles = null;
      UserData liveData = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and skipped, leaving the local unchanged. For
        // {"notifications":[...],"notifications":null}, the first list is therefore kept. A
        // repeated non-null key instead overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The matched names are the same literals that write emits, so a key renamed on one side
        // must also be renamed on the other.
        switch (_name) {
          case "notifications": {
            TypeAdapter<List<Notification>> localAdapter = notificationsAdapter;
            if (localAdapter == null) {
              notificationsAdapter = localAdapter = (TypeAdapter<List<Notification>>) gson.getAdapter(TypeToken.getParameterized(List.class, Notification.class));
            }
            notifications = (List<Notification>) localAdapter.read(jsonReader);
            break;
          }
          case "linked_hood_messages": {
            TypeAdapter<List<HoodMessageDto>> localAdapter = hoodMessagesAdapter;
            if (localAdapter == null) {
              hoodMessagesAdapter = localAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodMessageDto.class));
            }
            linkedHoodMessages = (List<HoodMessageDto>) localAdapter.read(jsonReader);
            break;
          }
          case "linked_users": {
            TypeAdapter<List<NeighbourResult>> localAdapter = usersAdapter;
            if (localAdapter == null) {
              usersAdapter = localAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
            }
            linkedUsers = (List<NeighbourResult>) localAdapter.read(jsonReader);
            break;
          }
          case "linked_hood_groups": {
            TypeAdapter<List<HoodGroupListObject>> localAdapter = hoodGroupsAdapter;
            if (localAdapter == null) {
              hoodGroupsAdapter = localAdapter = (TypeAdapter<List<HoodGroupListObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodGroupListObject.class));
            }
            linkedHoodGroups = (List<HoodGroupListObject>) localAdapter.read(jsonReader);
            break;
          }
          case "linked_organization_profiles": {
            TypeAdapter<List<Organization>> localAdapter = organizationsAdapter;
            if (localAdapter == null) {
              organizationsAdapter = localAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
            }
            linkedOrgs = (List<Organization>) localAdapter.read(jsonReader);
            break;
          }
          case "linked_business_profiles": {
            TypeAdapter<List<BusinessProfileResponseData>> localAdapter = businessProfilesAdapter;
            if (localAdapter == null) {
              businessProfilesAdapter = localAdapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
            }
            linkedBusinesses = (List<BusinessProfileResponseData>) localAdapter.read(jsonReader);
            break;
          }
          case "linked_unclaimed_profiles": {
            TypeAdapter<List<UnclaimedProfileResponseData>> localAdapter = unclaimedProfilesAdapter;
            if (localAdapter == null) {
              unclaimedProfilesAdapter = localAdapter = (TypeAdapter<List<UnclaimedProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, UnclaimedProfileResponseData.class));
            }
            linkedUnclaimedProfiles = (List<UnclaimedProfileResponseData>) localAdapter.read(jsonReader);
            break;
          }
          case "live_data": {
            TypeAdapter<UserData> localAdapter = userDataAdapter;
            if (localAdapter == null) {
              userDataAdapter = localAdapter = gson.getAdapter(UserData.class);
            }
            liveData = localAdapter.read(jsonReader);
            break;
          }
          // skipValue discards an unknown key's whole value, nested arrays and objects included,
          // so extra server fields do not break parsing.
          default:
            jsonReader.skipValue();
            break;
        }
      }
      // endObject runs after hasNext reports false, and only then is the object built from the
      // collected locals.
      jsonReader.endObject();
      return new AutoValue_NotificationsResponse(notifications, linkedHoodMessages, linkedUsers, linkedHoodGroups, linkedOrgs, linkedBusinesses, linkedUnclaimedProfiles, liveData);
    }

    /**
     * toString names the handled type, which helps when an adapter shows up in logs or error
     * messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "NotificationsResponse" + ")";
    }
  }

}
