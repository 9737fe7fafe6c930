/*
 * Converts a profile-messages response between its value object and a JSON object that holds a
 * list of profile messages, a list of linked users and a user-data object under the key live_data.
 * The nested GsonTypeAdapter writes every field, nulls included. It reads by feeding each
 * recognised key into ProfileMessagesResponse's builder and then calling build. Each of the three
 * field types has its own adapter, fetched from the Gson instance on first use and cached in a
 * volatile field that write and read share. Unknown keys and null values are skipped while
 * reading.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.livedata.UserData;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProfileMessagesResponse extends $AutoValue_ProfileMessagesResponse {
  AutoValue_ProfileMessagesResponse(
      final List<ProfileMessage> profileMessages,
      final List<NeighbourResult> linkedUsers,
      final UserData userData) {
    super(profileMessages, linkedUsers, userData);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessagesResponse> {
    private final Gson gson;
    /**
     * There is one cached adapter per field type. Each starts null and is filled the first time
     * write or read needs it.
     */
    private volatile TypeAdapter<List<ProfileMessage>> profileMessages_adapter;
    private volatile TypeAdapter<List<NeighbourResult>> linkedUsers_adapter;
    private volatile TypeAdapter<UserData> userData_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProfileMessagesResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("profile_messages");
      if (object.getProfileMessages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ProfileMessage>> profileMessages_adapter = this.profileMessages_adapter;
        if (profileMessages_adapter == null) {
          // TypeToken.getParameterized keeps the element type, so list entries go through
          // ProfileMessage's own adapter instead of Gson's generic object handling. The cast is
          // needed because the built TypeToken has a wildcard type, so getAdapter returns a
          // wildcard adapter.
          this.profileMessages_adapter = profileMessages_adapter = (TypeAdapter<List<ProfileMessage>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProfileMessage.class));
        }
        profileMessages_adapter.write(jsonWriter, object.getProfileMessages());
      }
      jsonWriter.name("linked_users");
      if (object.getLinkedUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<NeighbourResult>> linkedUsers_adapter = this.linkedUsers_adapter;
        if (linkedUsers_adapter == null) {
          this.linkedUsers_adapter = linkedUsers_adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
        }
        linkedUsers_adapter.write(jsonWriter, object.getLinkedUsers());
      }
      // The JSON key live_data differs from the getter name getUserData, and read matches on the
      // same literal, so the two must change together.
      jsonWriter.name("live_data");
      if (object.getUserData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserData> userData_adapter = this.userData_adapter;
        if (userData_adapter == null) {
          this.userData_adapter = userData_adapter = gson.getAdapter(UserData.class);
        }
        userData_adapter.write(jsonWriter, object.getUserData());
      }
      jsonWriter.endObject();
    }

   @Override
    public ProfileMessagesResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys and null values leave their setter uncalled, so build sees only the builder's
      // initial state for them. If a property is neither set nor nullable, AutoValue's build
      // throws IllegalStateException.
      ProfileMessagesResponse.Builder builder_ = ProfileMessagesResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "profile_messages": {
            TypeAdapter<List<ProfileMessage>> profileMessages_adapter = this.profileMessages_adapter;
            if (profileMessages_adapter == null) {
              this.profileMessages_adapter = profileMessages_adapter = (TypeAdapter<List<ProfileMessage>>) gson.getAdapter(TypeToken.getParameterized(List.class, ProfileMessage.class));
            }
            builder_.setProfileMessages(profileMessages_adapter.read(jsonReader));
            break;
          }
          case "linked_users": {
            TypeAdapter<List<NeighbourResult>> linkedUsers_adapter = this.linkedUsers_adapter;
            if (linkedUsers_adapter == null) {
              this.linkedUsers_adapter = linkedUsers_adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
            }
            builder_.setLinkedUsers(linkedUsers_adapter.read(jsonReader));
            break;
          }
          case "live_data": {
            TypeAdapter<UserData> userData_adapter = this.userData_adapter;
            if (userData_adapter == null) {
              this.userData_adapter = userData_adapter = gson.getAdapter(UserData.class);
            }
            builder_.setUserData(userData_adapter.read(jsonReader));
            break;
          }
          // Any other key, such as a field the server adds, has its value consumed and ignored, so
          // the reader stays positioned at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder_.build();
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("ProfileMessagesResponse").append(")").toString();
    }
  }
}
