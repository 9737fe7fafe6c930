/*
 * Converts OpenInvitations values, which hold one list of invitation responses, to and from a JSON
 * object with a single "invites" key. write always emits that key, using an explicit null when the
 * list is absent. read ignores null and unrecognized keys and passes what it found straight to the
 * constructor. The list adapter is looked up from Gson on first use and cached for reuse by both
 * directions.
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

final class AutoValue_OpenInvitations extends $AutoValue_OpenInvitations {

    AutoValue_OpenInvitations(List<InvitationResponse> invites) {
        super(invites);
    }

    /**
     * Write and read share one volatile cache for the List<InvitationResponse> adapter, filled on
     * first use by either path.
     */
    static final class GsonTypeAdapter extends TypeAdapter<OpenInvitations> {
        private final Gson gson;
        private volatile TypeAdapter<List<InvitationResponse>> list__invitationResponse_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, OpenInvitations object) throws IOException {
            // A null value becomes JSON null, and read turns JSON null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("invites");
            // When the list is absent the output is "invites":null, so the key never disappears.
            if (object.getInvites() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<InvitationResponse>> list__invitationResponse_adapter = this.list__invitationResponse_adapter;
                if (list__invitationResponse_adapter == null) {
                    list__invitationResponse_adapter = (TypeAdapter<List<InvitationResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, InvitationResponse.class));
                    this.list__invitationResponse_adapter = list__invitationResponse_adapter;
                }
                list__invitationResponse_adapter.write(jsonWriter, object.getInvites());
            }
            jsonWriter.endObject();
        }

        @Override
        public OpenInvitations read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Left null if invites is missing, explicitly null, or the object has no keys, and
            // then passed as is to the constructor.
            List<InvitationResponse> invites = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                CharSequence charSequence = _name;
                String _name_ = "invites";
                // The hashCode switch picks a candidate and equals confirms the name, so a
                // different key with a colliding hash still falls through to skipValue.
                switch (charSequence.hashCode()) {
                    case 1960030858: {
                        if (charSequence.equals(_name_)) {
                            TypeAdapter<List<InvitationResponse>> list__invitationResponse_adapter = this.list__invitationResponse_adapter;
                            if (list__invitationResponse_adapter == null) {
                                list__invitationResponse_adapter = (TypeAdapter<List<InvitationResponse>>) gson.getAdapter(TypeToken.getParameterized(List.class, InvitationResponse.class));
                                this.list__invitationResponse_adapter = list__invitationResponse_adapter;
                            }
                            invites = list__invitationResponse_adapter.read(jsonReader);
                            // continue avoids skipping the next value, since the delegate has
                            // already consumed the array; a second invites key overwrites the
                            // first.
                            continue;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Skips the entire value of an unrecognized key, nested arrays or objects
                // included, keeping the reader aligned on names.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Constructs the result directly from the single collected field, without a builder.
            return new AutoValue_OpenInvitations(invites);
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "OpenInvitations" + ")");
        }
    }
}
