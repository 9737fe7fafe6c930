/*
 * Serializes a LoginErrorStatus as a JSON object with "access_denied" and "status" keys and reads
 * one back through LoginErrorStatus.builder(). Boolean and UserStatus values go through adapters
 * obtained from the given Gson on first use and cached in volatile fields. Both directions treat
 * JSON null as absence. A null object writes null, a top-level null reads as null, and a null
 * property leaves its builder setter uncalled.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LoginErrorStatus extends $AutoValue_LoginErrorStatus {

  AutoValue_LoginErrorStatus(
      final Boolean accessDenied,
      final UserStatus status) {
    super(accessDenied, status);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LoginErrorStatus> {
    private final Gson gson;
    /**
     * Volatile so a cached adapter stored by one thread is seen by others; a race between threads
     * only repeats the lookup.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<UserStatus> userStatusAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginErrorStatus object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // access_denied is a boxed Boolean, so a missing value is written as "access_denied":null
      // rather than false.
      jsonWriter.name("access_denied");
      if (object.getAccessDenied() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> adapter = booleanAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Boolean.class);
          booleanAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getAccessDenied());
      }
      jsonWriter.name("status");
      if (object.getStatus() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<UserStatus> adapter = userStatusAdapter;
        if (adapter == null) {
          // How a UserStatus looks in JSON is decided entirely by the adapter this Gson returns
          // for that type.
          adapter = gson.getAdapter(UserStatus.class);
          userStatusAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getStatus());
      }
      jsonWriter.endObject();
    }

    @Override
    public LoginErrorStatus read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LoginErrorStatus.Builder builder = LoginErrorStatus.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // "access_denied":null or "status":null is consumed without calling a setter, so that
        // property keeps whatever state the builder starts with, exactly as if the key were
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The cases are matched by name, so the JSON may list status and access_denied in either
          // order.
          case "status": {
            TypeAdapter<UserStatus> adapter = userStatusAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(UserStatus.class);
              userStatusAdapter = adapter;
            }
            builder.setStatus(adapter.read(jsonReader));
            break;
          }
          case "access_denied": {
            TypeAdapter<Boolean> adapter = booleanAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Boolean.class);
              booleanAdapter = adapter;
            }
            builder.setAccessDenied(adapter.read(jsonReader));
            break;
          }
          default: {
            // Keys other than these two are skipped with their full value, nested content
            // included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() is reached only after the whole object, including its closing brace, has been
      // consumed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "LoginErrorStatus" + ")";
    }
  }
}
