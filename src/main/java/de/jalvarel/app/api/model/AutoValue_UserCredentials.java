/*
 * Maps UserCredentials to and from a JSON object whose single key "user" holds a nested value
 * encoded by Gson's adapter for User; the outer class only passes that value to its superclass.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_UserCredentials extends $AutoValue_UserCredentials {
  AutoValue_UserCredentials(User user) {
    super(user);
  }
  static final class GsonTypeAdapter extends TypeAdapter<UserCredentials> {
    private final Gson gson;
    /**
     * Fetched from gson on first non-null use and then reused; volatile makes it visible across
     * threads, and a race only repeats the lookup.
     */
    private volatile TypeAdapter<User> user_adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, UserCredentials object) throws IOException {
      // Null credentials become JSON null; read maps JSON null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      if (object.getUser() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<User> user_adapter = this.user_adapter;
        if (user_adapter == null) {
          user_adapter = gson.getAdapter(User.class);
          this.user_adapter = user_adapter;
        }
        user_adapter.write(jsonWriter, object.getUser());
      }
      jsonWriter.endObject();
    }
    @Override
    public UserCredentials read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      User user = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and dropped, so {"user":null} reads like {} and gives a null
        // user.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly; unknown ones such as "User" are skipped whole, and a repeated "user"
        // keeps the last value.
        switch (_name) {
          case "user": {
            TypeAdapter<User> user_adapter = this.user_adapter;
            if (user_adapter == null) {
              user_adapter = gson.getAdapter(User.class);
              this.user_adapter = user_adapter;
            }
            user = user_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserCredentials(user);
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "UserCredentials" + ")";
    }
  }
}
