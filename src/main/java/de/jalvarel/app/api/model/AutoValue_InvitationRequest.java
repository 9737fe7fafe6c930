/*
 * Converts an InvitationRequest to and from a JSON object with a single "invite" key. The nested
 * InvitationData is handed to whatever adapter the supplied Gson returns for that class. That
 * adapter is looked up on first use and kept in a field shared by write and read, so the
 * constructor's Gson must be set before either runs.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_InvitationRequest extends $AutoValue_InvitationRequest {

  AutoValue_InvitationRequest(
      final InvitationData invite) {
    super(invite);
  }

  static final class GsonTypeAdapter extends TypeAdapter<InvitationRequest> {
    private final Gson gson;
    /**
     * Filled on first use. It is volatile so a value stored by one thread is seen by others; a
     * race between threads only repeats the lookup.
     */
    private volatile TypeAdapter<InvitationData> invitationDataAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InvitationRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("invite");
      // A null invite still emits the key, giving {"invite":null}. When read back, that null is
      // skipped and the request again holds a null invite.
      if (object.getInvite() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<InvitationData> adapter = invitationDataAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(InvitationData.class);
          invitationDataAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getInvite());
      }
      jsonWriter.endObject();
    }

    @Override
    public InvitationRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InvitationData invitationData = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored, so {"invite":null} leaves invitationData null, the
        // same as an absent key. A repeated "invite" key overwrites the local variable, so the
        // last one wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "invite": {
            TypeAdapter<InvitationData> adapter = invitationDataAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(InvitationData.class);
              invitationDataAdapter = adapter;
            }
            invitationData = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, nested objects included, so extra
            // fields in incoming JSON do not cause an error.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InvitationRequest(invitationData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InvitationRequest" + ")";
    }
  }
}
