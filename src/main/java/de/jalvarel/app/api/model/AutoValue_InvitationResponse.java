/*
 * Serializes an InvitationResponse to a JSON object with keys id, emails, updated_at, token and
 * resend_counter, and rebuilds one from JSON through InvitationResponse.builder(). Three adapters
 * obtained from the given Gson cover the values: one for String (shared by id, emails and token),
 * one for Date and one for the integer counter. Each adapter is fetched on first need and cached
 * in a volatile field. Writing emits the keys in a fixed order; reading accepts them in any order
 * and skips keys it does not know.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_InvitationResponse extends $AutoValue_InvitationResponse {

  AutoValue_InvitationResponse(
      final String id,
      final String emails,
      final Date updatedAt,
      final String token,
      final int resendCounter) {
    super(id, emails, updatedAt, token, resendCounter);
  }

  static final class GsonTypeAdapter extends TypeAdapter<InvitationResponse> {
    private final Gson gson;
    /**
     * One String adapter serves id, emails and token, so whichever of those is handled first fills
     * the cache for the other two. Volatile makes the stored adapter visible across threads, and a
     * race at worst repeats the lookup.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InvitationResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null properties are written as explicit JSON nulls rather than left out, so every one of
      // the five keys is present in the output.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("emails");
      if (object.getEmails() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getEmails());
      }
      // How the date is formatted is decided by the Date adapter this Gson instance returns, not
      // by this class.
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> adapter = dateAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Date.class);
          dateAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.name("token");
      if (object.getToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> adapter = stringAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(String.class);
          stringAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getToken());
      }
      // resend_counter is an int, so it has no null branch. It is boxed to Integer for the
      // adapter; for example, a counter of 3 is written as "resend_counter":3.
      jsonWriter.name("resend_counter");
      TypeAdapter<Integer> adapter = integerAdapter;
      if (adapter == null) {
        adapter = gson.getAdapter(Integer.class);
        integerAdapter = adapter;
      }
      adapter.write(jsonWriter, object.getResendCounter());
      jsonWriter.endObject();
    }

    @Override
    public InvitationResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null response rather than a builder with nothing set.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      InvitationResponse.Builder builder = InvitationResponse.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed without calling any setter. A property given as null, such as
        // "token":null, is therefore treated exactly like a missing key, and what build() does
        // with the unset property is up to the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The case order differs from the write order, which has no effect because each key is
          // matched by name. A key that appears twice calls its setter twice.
          case "resend_counter": {
            TypeAdapter<Integer> adapter = integerAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Integer.class);
              integerAdapter = adapter;
            }
            builder.setResendCounter(adapter.read(jsonReader));
            break;
          }
          case "emails": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            builder.setEmails(adapter.read(jsonReader));
            break;
          }
          case "updated_at": {
            TypeAdapter<Date> adapter = dateAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Date.class);
              dateAdapter = adapter;
            }
            builder.setUpdatedAt(adapter.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            builder.setId(adapter.read(jsonReader));
            break;
          }
          case "token": {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(String.class);
              stringAdapter = adapter;
            }
            builder.setToken(adapter.read(jsonReader));
            break;
          }
          // Keys outside these five are skipped with skipValue, which also passes over any nested
          // object or array they hold.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // build() runs only after endObject has consumed the closing brace, so the reader is left
      // positioned after this object.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "InvitationResponse" + ")";
    }
  }
}
