/*
 * Converts PrivateConversationMessage values to and from a JSON object that wraps a nested
 * private_conversation_message object together with a user_agent string. The nested
 * GsonTypeAdapter delegates the inner object to whatever adapter its Gson instance returns for
 * PrivateConversationMessageInput, so the inner JSON shape is defined there. It handles user_agent
 * with Gson's String adapter. Both adapters are looked up on first use and cached in volatile
 * fields. Reading gathers the two values into locals and builds the result through the
 * package-private constructor.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PrivateConversationMessage extends $AutoValue_PrivateConversationMessage {

  static final class GsonTypeAdapter extends TypeAdapter<PrivateConversationMessage> {

    private final Gson gson;

    /**
     * Looked up from the Gson instance rather than built here. Any adapter registered with that
     * Gson for the input class is therefore the one used for the nested object.
     */
    private volatile TypeAdapter<PrivateConversationMessageInput> privateConversationMessageInputAdapter;

    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, PrivateConversationMessage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are always emitted, in this order. A getter that returns null produces a JSON
      // null, which JsonWriter omits along with its name unless null serialization is on.
      jsonWriter.beginObject();
      jsonWriter.name("private_conversation_message");
      if (object.getPrivateConversationMessage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PrivateConversationMessageInput> privateConversationMessageInputAdapter = this.privateConversationMessageInputAdapter;
        if (privateConversationMessageInputAdapter == null) {
          privateConversationMessageInputAdapter = gson.getAdapter(PrivateConversationMessageInput.class);
          this.privateConversationMessageInputAdapter = privateConversationMessageInputAdapter;
        }
        privateConversationMessageInputAdapter.write(jsonWriter, object.getPrivateConversationMessage());
      }
      jsonWriter.name("user_agent");
      if (object.getUserAgent() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getUserAgent());
      }
      jsonWriter.endObject();
    }

    @Override public PrivateConversationMessage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PrivateConversationMessageInput privateConversationMessage = null;
      String userAgent = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values and unknown keys leave the locals at null. So {"user_agent":"x"} yields a
        // message whose inner object is null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "private_conversation_message": {
            TypeAdapter<PrivateConversationMessageInput> privateConversationMessageInputAdapter = this.privateConversationMessageInputAdapter;
            if (privateConversationMessageInputAdapter == null) {
              privateConversationMessageInputAdapter = gson.getAdapter(PrivateConversationMessageInput.class);
              this.privateConversationMessageInputAdapter = privateConversationMessageInputAdapter;
            }
            // The delegate consumes the whole nested object, leaving the reader positioned at the
            // next key of this outer object.
            privateConversationMessage = privateConversationMessageInputAdapter.read(jsonReader);
            break;
          }
          case "user_agent": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            userAgent = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // No field is required here. Whatever was found goes to the constructor, including two nulls
      // for an empty object.
      return new AutoValue_PrivateConversationMessage(privateConversationMessage, userAgent);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PrivateConversationMessage" + ")";
    }
  }

  AutoValue_PrivateConversationMessage(
      final PrivateConversationMessageInput privateConversationMessage,
      final String userAgent) {
    super(privateConversationMessage, userAgent);
  }
}
