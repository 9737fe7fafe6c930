/*
 * Converts HoodMessageUpdate values, a HoodMessageUpdateObject plus a user agent string, to and
 * from a JSON object keyed hood_message and user_agent. Writing always puts both keys in that
 * order. The nested object is handed to the adapter Gson resolves for HoodMessageUpdateObject.
 * Reading skips null values and unknown keys and builds the value with the builder once the object
 * has closed. The two adapters are fetched from the Gson instance lazily and kept in volatile
 * fields for reuse by both directions.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete holder that forwards the nested update object and the user agent to the superclass
 * unchanged.
 */
final class AutoValue_HoodMessageUpdate extends $AutoValue_HoodMessageUpdate {
  AutoValue_HoodMessageUpdate(
      final HoodMessageUpdateObject hoodMessage,
      final String userAgent) {
    super(hoodMessage, userAgent);
  }

  /**
   * Adapter that holds the Gson instance only for resolving its nested and String adapters on
   * first use.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageUpdate> {
    private final Gson gson;
    /**
     * Empty until a non-null hood_message is first written or read.
     */
    private volatile TypeAdapter<HoodMessageUpdateObject> hoodMessageUpdateObjectAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final HoodMessageUpdate object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hood_message");
      // A missing update object is written as null, so its adapter is only fetched once a real
      // value occurs.
      if (object.getHoodMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HoodMessageUpdateObject> hoodMessageUpdateObjectAdapter = this.hoodMessageUpdateObjectAdapter;
        if (hoodMessageUpdateObjectAdapter == null) {
          this.hoodMessageUpdateObjectAdapter = hoodMessageUpdateObjectAdapter = gson.getAdapter(HoodMessageUpdateObject.class);
        }
        // The nested update is written by its own adapter in place, producing an object value for
        // hood_message.
        hoodMessageUpdateObjectAdapter.write(jsonWriter, object.getHoodMessage());
      }
      jsonWriter.name("user_agent");
      if (object.getUserAgent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUserAgent());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HoodMessageUpdate read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final HoodMessageUpdate.Builder builder = HoodMessageUpdate.builder();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // An explicit null for either key is treated like an absent key and never reaches the
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "hood_message": {
            TypeAdapter<HoodMessageUpdateObject> hoodMessageUpdateObjectAdapter = this.hoodMessageUpdateObjectAdapter;
            if (hoodMessageUpdateObjectAdapter == null) {
              this.hoodMessageUpdateObjectAdapter = hoodMessageUpdateObjectAdapter = gson.getAdapter(HoodMessageUpdateObject.class);
            }
            // Reads the complete nested update object before the loop moves on to the next name.
            builder.setHoodMessage(hoodMessageUpdateObjectAdapter.read(jsonReader));
            break;
          }
          case "user_agent": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setUserAgent(stringAdapter.read(jsonReader));
            break;
          }
          default:
            // Unrecognised keys are consumed with their whole value so parsing can continue past
            // them.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Building happens only after endObject, so the whole JSON object has been consumed by the
      // time the value is returned.
      return builder.build();
    }

    @Override
    public String toString() {
      // Readable name for this adapter, as shown in logs and debugger views.
      return "TypeAdapter(HoodMessageUpdate)";
    }
  }
}
