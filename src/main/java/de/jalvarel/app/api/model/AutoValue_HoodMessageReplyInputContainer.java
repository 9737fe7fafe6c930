/*
 * Wraps a HoodMessageReplyInput together with a user agent string and converts the pair to and
 * from a JSON object with the keys hood_message and user_agent. The nested reply is never encoded
 * here: its adapter is taken from the same Gson instance, so the inner object's layout is whatever
 * Gson resolves for HoodMessageReplyInput. Reading gathers the present, non-null keys into a
 * builder, and writing always emits both keys, hood_message first.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete holder whose constructor forwards the nested reply and the user agent unchanged.
 */
final class AutoValue_HoodMessageReplyInputContainer extends $AutoValue_HoodMessageReplyInputContainer {
  AutoValue_HoodMessageReplyInputContainer(
      final HoodMessageReplyInput hoodMessage,
      final String userAgent) {
    super(hoodMessage, userAgent);
  }

  /**
   * Adapter for the container; its two cache fields start empty and are filled by write or read,
   * whichever runs first.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageReplyInputContainer> {
    private final Gson gson;
    /**
     * Cached adapter for the nested reply input, fetched by class from the Gson instance.
     */
    private volatile TypeAdapter<HoodMessageReplyInput> hoodMessageReplyInputAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final HoodMessageReplyInputContainer object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hood_message");
      // With no nested message the key is written with a null value, so the inner adapter is not
      // fetched at all.
      if (object.getHoodMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HoodMessageReplyInput> hoodMessageReplyInputAdapter = this.hoodMessageReplyInputAdapter;
        if (hoodMessageReplyInputAdapter == null) {
          this.hoodMessageReplyInputAdapter = hoodMessageReplyInputAdapter = gson.getAdapter(HoodMessageReplyInput.class);
        }
        // Delegates the full nested object to the resolved adapter, which writes its own braces
        // and fields inside this object.
        hoodMessageReplyInputAdapter.write(jsonWriter, object.getHoodMessage());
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
    public HoodMessageReplyInputContainer read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final HoodMessageReplyInputContainer.Builder builder = HoodMessageReplyInputContainer.builder();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A null hood_message or user_agent is read and discarded, leaving the builder without
        // that value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "hood_message": {
            TypeAdapter<HoodMessageReplyInput> hoodMessageReplyInputAdapter = this.hoodMessageReplyInputAdapter;
            if (hoodMessageReplyInputAdapter == null) {
              this.hoodMessageReplyInputAdapter = hoodMessageReplyInputAdapter = gson.getAdapter(HoodMessageReplyInput.class);
            }
            // The nested adapter reads the complete inner object, so when this returns the reader
            // is back at this object's next name.
            builder.setHoodMessage(hoodMessageReplyInputAdapter.read(jsonReader));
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
            // Other keys are skipped whole, nested values included.
            jsonReader.skipValue();
            break;
        }
      }
      // Ends this object so that a reader holding it inside a larger document stays in step.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(HoodMessageReplyInputContainer)";
    }
  }
}
