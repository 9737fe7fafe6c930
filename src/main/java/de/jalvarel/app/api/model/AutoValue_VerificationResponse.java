/*
 * Holds a VerificationResponse value and a Gson TypeAdapter that maps it to and from a JSON object
 * with the keys "status" and "verification_code". Writing emits both keys in a fixed order and
 * hands each non-null value to the adapter Gson supplies for its type. Reading walks the object's
 * members in any order, fills two locals and builds the value only after the closing brace is
 * consumed. The two nested adapters are looked up lazily and cached in fields that read and write
 * share.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Both properties accept null, and read passes null for any key that is absent or explicitly JSON
 * null.
 */
final class AutoValue_VerificationResponse extends $AutoValue_VerificationResponse {
  AutoValue_VerificationResponse(
      @Nullable UserStatus status,
      @Nullable PlainSuccessResponse successResponse) {
    super(status, successResponse);
  }

  static final class GsonTypeAdapter extends TypeAdapter<VerificationResponse> {
    private final Gson gson;
    /**
     * Cached on first use and volatile, so a thread sees a fully published adapter; two threads
     * racing may both call gson.getAdapter, and the later store simply replaces the earlier one.
     */
    private volatile TypeAdapter<PlainSuccessResponse> plainSuccessResponse_adapter;
    private volatile TypeAdapter<UserStatus> userStatus_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerificationResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      if (object.getStatus() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the field to a local makes the null check and the write use the same reference,
        // even if another thread stores into the field in between.
        TypeAdapter<UserStatus> userStatus_adapter = this.userStatus_adapter;
        if (userStatus_adapter == null) {
          this.userStatus_adapter = userStatus_adapter = gson.getAdapter(UserStatus.class);
        }
        userStatus_adapter.write(jsonWriter, object.getStatus());
      }
      // The successResponse property travels under the name verification_code, and read matches on
      // that same key, so the two must change together.
      jsonWriter.name("verification_code");
      if (object.getSuccessResponse() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PlainSuccessResponse> plainSuccessResponse_adapter = this.plainSuccessResponse_adapter;
        if (plainSuccessResponse_adapter == null) {
          this.plainSuccessResponse_adapter = plainSuccessResponse_adapter = gson.getAdapter(PlainSuccessResponse.class);
        }
        plainSuccessResponse_adapter.write(jsonWriter, object.getSuccessResponse());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VerificationResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      UserStatus status = null;
      PlainSuccessResponse successResponse = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, which leaves the local null, so
        // {"status": null} reads the same as a missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is read twice, and the last value wins.
        switch (_name) {
          case "status": {
            TypeAdapter<UserStatus> userStatus_adapter = this.userStatus_adapter;
            if (userStatus_adapter == null) {
              this.userStatus_adapter = userStatus_adapter = gson.getAdapter(UserStatus.class);
            }
            status = userStatus_adapter.read(jsonReader);
            continue;
          }
          case "verification_code": {
            TypeAdapter<PlainSuccessResponse> plainSuccessResponse_adapter = this.plainSuccessResponse_adapter;
            if (plainSuccessResponse_adapter == null) {
              this.plainSuccessResponse_adapter = plainSuccessResponse_adapter = gson.getAdapter(PlainSuccessResponse.class);
            }
            successResponse = plainSuccessResponse_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped rather than rejected, so extra members in the JSON do not
          // make the read fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VerificationResponse(status, successResponse);
    }

    @Override
	public String toString() {
      return "TypeAdapter(" + "VerificationResponse" + ")";
    }
  }}
