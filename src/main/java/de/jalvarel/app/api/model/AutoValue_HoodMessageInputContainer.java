/*
 * Pairs a HoodMessageInput with a user agent string and converts that pair to and from a two-key
 * JSON object through a Gson TypeAdapter. The nested message is delegated to whatever adapter the
 * supplied Gson returns for HoodMessageInput, so its JSON shape is decided there. Nulls and
 * unknown keys follow the same rules as the message adapter.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds no state of its own; both values live in the superclass.
 */
final class AutoValue_HoodMessageInputContainer extends $AutoValue_HoodMessageInputContainer {

  AutoValue_HoodMessageInputContainer(
      HoodMessageInput hoodMessage,
      String userAgent) {
    // The order must stay message first, then user agent, to match the superclass constructor.
    super(hoodMessage, userAgent);
  }

  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageInputContainer> {
    private final Gson gson;
    /**
     * Both delegates are fetched lazily on first use; a race between threads only repeats the
     * getAdapter lookup.
     */
    private volatile TypeAdapter<HoodMessageInput> hoodMessageInput_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, HoodMessageInputContainer object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hood_message");
      // A missing message is still written as "hood_message":null, so both keys always appear.
      if (object.getHoodMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HoodMessageInput> hoodMessageInput_adapter = this.hoodMessageInput_adapter;
        if (hoodMessageInput_adapter == null) {
          hoodMessageInput_adapter = this.gson.getAdapter(HoodMessageInput.class);
          this.hoodMessageInput_adapter = hoodMessageInput_adapter;
        }
        hoodMessageInput_adapter.write(jsonWriter, object.getHoodMessage());
      }
      jsonWriter.name("user_agent");
      if (object.getUserAgent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = this.gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getUserAgent());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public HoodMessageInputContainer read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      HoodMessageInputContainer.Builder builder = HoodMessageInputContainer.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // continue skips the switch, so a null leaves that builder property untouched.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "hood_message":
            {
              TypeAdapter<HoodMessageInput> hoodMessageInput_adapter = this.hoodMessageInput_adapter;
              if (hoodMessageInput_adapter == null) {
                hoodMessageInput_adapter = this.gson.getAdapter(HoodMessageInput.class);
                this.hoodMessageInput_adapter = hoodMessageInput_adapter;
              }
              // The delegate consumes the entire nested object, so this reader is positioned at
              // the next key when it returns.
              builder.hoodMessage(hoodMessageInput_adapter.read(jsonReader));
              break;
            }
          case "user_agent":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = this.gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.userAgent(string_adapter.read(jsonReader));
              break;
            }
          default:
            {
              // Skips the full value of an unrecognised key, however deeply nested.
              jsonReader.skipValue();
            }
        }
      }
      jsonReader.endObject();
      // Either property may still be unset here if its key was missing or null.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HoodMessageInputContainer" + ")";
    }
  }
}
