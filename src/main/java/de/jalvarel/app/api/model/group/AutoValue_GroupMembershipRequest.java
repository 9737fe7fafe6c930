/*
 * Adds JSON conversion to GroupMembershipRequest. Its GsonTypeAdapter reads and writes an object
 * with one key, hood_group_membership_request, whose value is a UserId handled by the adapter Gson
 * returns for UserId.
 */
package de.jalvarel.app.api.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.UserId;

import java.io.IOException;

final class AutoValue_GroupMembershipRequest extends $AutoValue_GroupMembershipRequest {
  AutoValue_GroupMembershipRequest(
      UserId userId) {
    super(userId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<GroupMembershipRequest> {
    private final Gson gson;
    private volatile TypeAdapter<UserId> userId_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override public GroupMembershipRequest read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null request instead of an object, and writing a null
      // request emits null, so nulls round-trip.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      UserId _v0 = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "hood_group_membership_request": {
            // Reads the volatile field once into a local and looks the adapter up from Gson only
            // when it is still unset. It then uses the local, so the value can't change mid-call.
            TypeAdapter<UserId> userId_adapter = this.userId_adapter;
            if (userId_adapter == null) {
              this.userId_adapter = userId_adapter = gson.getAdapter(UserId.class);
            }
            _v0 = userId_adapter.read(in);
            continue;
          }
          default: {
            in.skipValue();
          }
        }
      }
      // If the key was missing or null, the UserId is still null here and the constructor throws
      // NullPointerException.
      in.endObject();
      return new AutoValue_GroupMembershipRequest(_v0);
    }

    @Override public void write(JsonWriter out, GroupMembershipRequest object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("hood_group_membership_request");
      if (object.getUserId() == null) {
        out.nullValue();
      } else {
        TypeAdapter<UserId> userId_adapter = this.userId_adapter;
        if (userId_adapter == null) {
          this.userId_adapter = userId_adapter = gson.getAdapter(UserId.class);
        }
        userId_adapter.write(out, object.getUserId());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "GroupMembershipRequest" + ")";
    }
  }

}
