/*
 * Converts ProfileMessageRequest values to and from a JSON object whose single key,
 * profile_message, holds the nested request data. The nested value is passed to whatever adapter
 * the Gson instance resolves for ProfileMessageRequestData, fetched on first use and cached.
 * Reading builds the result directly through the constructor rather than a builder.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfileMessageRequest extends $AutoValue_ProfileMessageRequest {

  AutoValue_ProfileMessageRequest(
      final ProfileMessageRequestData profileMessageRequestData) {
    super(profileMessageRequestData);
  }

  /**
   * Handles only the wrapper; the nested object is delegated, so its own JSON keys are decided by
   * the adapter Gson returns for it.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessageRequest> {

    private final Gson gson;
    private volatile TypeAdapter<ProfileMessageRequestData> profileMessageRequestData_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileMessageRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("profile_message");
      // A null data object is written as profile_message with a null value, subject to the
      // writer's null-serialization setting.
      if (object.getProfileMessageRequestData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProfileMessageRequestData> profileMessageRequestData_adapter = this.profileMessageRequestData_adapter;
        if (profileMessageRequestData_adapter == null) {
          this.profileMessageRequestData_adapter = profileMessageRequestData_adapter = this.gson.getAdapter(ProfileMessageRequestData.class);
        }
        profileMessageRequestData_adapter.write(jsonWriter, object.getProfileMessageRequestData());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileMessageRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null unless a non-null profile_message arrives, so {} and {"profile_message":null}
      // both lead to a request built with null.
      ProfileMessageRequestData profileMessageRequestData = null;
      while (jsonReader.hasNext()) {
        String nextName_ = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
         switch (nextName_) {
            case "profile_message": {
              TypeAdapter<ProfileMessageRequestData> profileMessageRequestData_adapter = this.profileMessageRequestData_adapter;
              if (profileMessageRequestData_adapter == null) {
                this.profileMessageRequestData_adapter = profileMessageRequestData_adapter = this.gson.getAdapter(ProfileMessageRequestData.class);
              }
              profileMessageRequestData = profileMessageRequestData_adapter.read(jsonReader);
              break;
            }
            default: {
              // Any other key is skipped together with its whole value.
              jsonReader.skipValue();
              break;
            }
          }
      }
      jsonReader.endObject();
      // If profile_message appears twice, the last non-null value is the one passed on.
      return new AutoValue_ProfileMessageRequest(profileMessageRequestData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileMessageRequest" + ")";
    }
  }
}
