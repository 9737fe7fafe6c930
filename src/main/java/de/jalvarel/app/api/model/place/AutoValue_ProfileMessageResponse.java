/*
 * Converts ProfileMessageResponse values to and from a JSON object whose only key,
 * profile_message, wraps a single message. The nested message goes through whatever adapter the
 * shared Gson instance resolves for ProfileMessage, looked up on first use and cached in a
 * volatile field. Reading gathers it into a local and passes it to the constructor.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfileMessageResponse extends $AutoValue_ProfileMessageResponse {

  AutoValue_ProfileMessageResponse(
      final ProfileMessage profileMessage) {
    super(profileMessage);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessageResponse> {

    private final Gson gson;
    /**
     * Filled by whichever of write or read needs it first; both then use the same cached adapter.
     */
    private volatile TypeAdapter<ProfileMessage> profileMessage_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileMessageResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("profile_message");
      if (object.getProfileMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProfileMessage> profileMessage_adapter = this.profileMessage_adapter;
        if (profileMessage_adapter == null) {
          this.profileMessage_adapter = profileMessage_adapter = this.gson.getAdapter(ProfileMessage.class);
        }
        profileMessage_adapter.write(jsonWriter, object.getProfileMessage());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileMessageResponse read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of a response wrapping null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ProfileMessage profileMessage = null;
      while (jsonReader.hasNext()) {
        String nextName_ = jsonReader.nextName();
        // A null profile_message is skipped, so the local stays null; {"profile_message":null} and
        // {} give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
         switch (nextName_) {
            case "profile_message": {
              TypeAdapter<ProfileMessage> profileMessage_adapter = this.profileMessage_adapter;
              if (profileMessage_adapter == null) {
                this.profileMessage_adapter = profileMessage_adapter = this.gson.getAdapter(ProfileMessage.class);
              }
              profileMessage = profileMessage_adapter.read(jsonReader);
              break;
            }
            default: {
              // Unknown keys are skipped with their whole value, so added fields in the input are
              // ignored.
              jsonReader.skipValue();
              break;
            }
          }
      }
      jsonReader.endObject();
      return new AutoValue_ProfileMessageResponse(profileMessage);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileMessageResponse" + ")";
    }
  }
}
