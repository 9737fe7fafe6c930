/*
 * Adds JSON conversion to GroupMembershipInput. The nested GsonTypeAdapter reads an object whose
 * hood_group_membership key holds a GroupInviteInput and writes the same shape back. It fetches
 * the GroupInviteInput adapter from the supplied Gson the first time it is needed and caches it.
 */
package de.jalvarel.app.api.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupMembershipInput extends $AutoValue_GroupMembershipInput {
  AutoValue_GroupMembershipInput(
      GroupInviteInput groupInviteInput) {
    super(groupInviteInput);
  }

  static final class GsonTypeAdapter extends TypeAdapter<GroupMembershipInput> {
    private final Gson gson;
    /**
     * volatile so that an adapter cached by one thread is seen by others; a race at worst makes
     * two threads each call getAdapter and store the result.
     */
    private volatile TypeAdapter<GroupInviteInput> groupInviteInput_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override public GroupMembershipInput read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      GroupInviteInput _v0 = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null for any key is consumed and skipped, so the value stays null. Like an absent
        // key, this reaches the constructor, which throws NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "hood_group_membership": {
            TypeAdapter<GroupInviteInput> groupInviteInput_adapter = this.groupInviteInput_adapter;
            if (groupInviteInput_adapter == null) {
              this.groupInviteInput_adapter = groupInviteInput_adapter = gson.getAdapter(GroupInviteInput.class);
            }
            _v0 = groupInviteInput_adapter.read(in);
            continue;
          }
          default: {
            // Unknown keys are skipped whole, so extra fields in the object do not stop reading.
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_GroupMembershipInput(_v0);
    }

    @Override public void write(JsonWriter out, GroupMembershipInput object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("hood_group_membership");
      if (object.getGroupInviteInput() == null) {
        out.nullValue();
      } else {
        TypeAdapter<GroupInviteInput> groupInviteInput_adapter = this.groupInviteInput_adapter;
        if (groupInviteInput_adapter == null) {
          this.groupInviteInput_adapter = groupInviteInput_adapter = gson.getAdapter(GroupInviteInput.class);
        }
        groupInviteInput_adapter.write(out, object.getGroupInviteInput());
      }
      out.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "GroupMembershipInput" + ")";
    }
  }

}
