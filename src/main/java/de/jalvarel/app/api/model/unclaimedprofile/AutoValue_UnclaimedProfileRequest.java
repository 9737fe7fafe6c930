/*
 * Converts an UnclaimedProfileRequest, which wraps one UnclaimedProfileRequestData, to and from a
 * JSON object with a single unclaimed_profile key. The nested GsonTypeAdapter keeps the Gson
 * instance it was given. On first use by write or read, it fetches the UnclaimedProfileRequestData
 * adapter from Gson and then reuses it for both.
 */
package de.jalvarel.app.api.model.unclaimedprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UnclaimedProfileRequest extends $AutoValue_UnclaimedProfileRequest {

  /**
   * Passes the single value to the superclass constructor, which decides whether null is accepted.
   */
  AutoValue_UnclaimedProfileRequest(
      UnclaimedProfileRequestData unclaimedProfile) {
    super(unclaimedProfile);
  }

  static final class GsonTypeAdapter extends TypeAdapter<UnclaimedProfileRequest> {

    private final Gson gson;
    /**
     * Filled on first use; volatile so that a value stored by one thread is visible to others. If
     * two threads both find it null, each looks the adapter up from gson and the later store
     * remains.
     */
    private volatile TypeAdapter<UnclaimedProfileRequestData> unclaimedProfileRequestDataAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UnclaimedProfileRequest object) throws IOException {
      // A null request is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("unclaimed_profile");
      // A null inner value still writes the key, followed by a null value, instead of leaving the
      // key out.
      if (object.getUnclaimedProfile() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the volatile field once into a local variable, so the null check and the later
        // write call use the same adapter.
        TypeAdapter<UnclaimedProfileRequestData> unclaimedProfileRequestDataAdapter = this.unclaimedProfileRequestDataAdapter;
        if (unclaimedProfileRequestDataAdapter == null) {
          this.unclaimedProfileRequestDataAdapter = unclaimedProfileRequestDataAdapter = this.gson.getAdapter(UnclaimedProfileRequestData.class);
        }
        unclaimedProfileRequestDataAdapter.write(jsonWriter, object.getUnclaimedProfile());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UnclaimedProfileRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without building a request.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      UnclaimedProfileRequestData unclaimedProfile = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _n = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so an explicit null leaves
        // unclaimedProfile null, the same as when the key is missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_n) {
          case "unclaimed_profile":
            TypeAdapter<UnclaimedProfileRequestData> unclaimedProfileRequestDataAdapter = this.unclaimedProfileRequestDataAdapter;
            if (unclaimedProfileRequestDataAdapter == null) {
              this.unclaimedProfileRequestDataAdapter = unclaimedProfileRequestDataAdapter = this.gson.getAdapter(UnclaimedProfileRequestData.class);
            }
            unclaimedProfile = unclaimedProfileRequestDataAdapter.read(jsonReader);
            continue;
          default:
            // Unknown keys are skipped along with their whole value, nested objects included, so
            // extra fields in the input do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Builds the result even when the key was absent, in which case null is passed on.
      return new AutoValue_UnclaimedProfileRequest(unclaimedProfile);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UnclaimedProfileRequest" + ")";
    }

  }

}
