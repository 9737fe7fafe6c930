/*
 * Converts PlainSuccessResponse to and from a JSON object with the keys error and success, holding
 * a String and a Boolean. write emits both keys in that order, writing JSON null for a null
 * property. read passes each present, non-null value to a PlainSuccessResponse.Builder and returns
 * build(). The String and Boolean adapters come from the supplied Gson on first use and are cached
 * in volatile fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
final class AutoValue_PlainSuccessResponse extends $AutoValue_PlainSuccessResponse {

  AutoValue_PlainSuccessResponse(
    String error,
    Boolean success) {
    super(error, success);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PlainSuccessResponse> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PlainSuccessResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both keys are written even when their values are null. For example, a response with only
      // success=true gives {"error":null,"success":true} when the writer keeps nulls.
      jsonWriter.name("error");
      if (object.getError() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getError());
      }
      jsonWriter.name("success");
      if (object.getSuccess() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
        if (booleanAdapter == null) {
          booleanAdapter = gson.getAdapter(Boolean.class);
          this.booleanAdapter = booleanAdapter;
        }
        booleanAdapter.write(jsonWriter, object.getSuccess());
      }
      jsonWriter.endObject();
    }

    @Override
    public PlainSuccessResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values go to the builder as they are read instead of being collected in locals. So a key
      // that is missing or null simply leaves its setter uncalled.
      PlainSuccessResponse.Builder builder = PlainSuccessResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so {"error":null,"success":false} only calls
        // setSuccess(false).
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "error": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setError(stringAdapter.read(jsonReader));
            continue;
          }
          case "success": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            builder.setSuccess(booleanAdapter.read(jsonReader));
            continue;
          }
          // Keys other than error and success are skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The response is whatever build() returns from the values that were set.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PlainSuccessResponse" + ")";
    }
  }

}
