/*
 * Converts FeedbackInput values to and from JSON with Gson. The JSON holds five text keys (body,
 * email, firstname, lastname, subject) and a nested device_info object. GsonTypeAdapter caches two
 * adapters, each fetched from the Gson instance on first use: one String adapter shared by all
 * five text properties, and one DeviceInfo adapter. write emits the six keys in a fixed order.
 * read accepts them in any order, passes each decoded value to a FeedbackInput builder and builds
 * once the object ends.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedbackInput extends $AutoValue_FeedbackInput {

  /**
   * Values reach the superclass by position, so this parameter order must match its constructor
   * exactly.
   */
  AutoValue_FeedbackInput(
      final String body,
      final String email,
      final String firstname,
      final String lastname,
      final String subject,
      final DeviceInfo deviceInfo) {
    super(body, email, firstname, lastname, subject, deviceInfo);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FeedbackInput> {

    /**
     * The nested device object is encoded entirely by whatever adapter Gson resolves for
     * DeviceInfo, so its inner field names are decided there, not here.
     */
    private volatile TypeAdapter<DeviceInfo> deviceInfo_adapter;
    /**
     * Both caches are volatile and filled lazily. A race between threads can only repeat the
     * lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FeedbackInput object) throws IOException {
      // A null feedback is written as JSON null, which read maps back to a null result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in the order body, email, firstname, lastname, subject, device_info. A
      // null property becomes nullValue after its name, which Gson's writer omits along with the
      // name when serializeNulls is off.
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field to a local keeps the check and the use on one adapter
        // instance.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("email");
      if (object.getEmail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getEmail());
      }
      jsonWriter.name("firstname");
      if (object.getFirstname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getFirstname());
      }
      jsonWriter.name("lastname");
      if (object.getLastname() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getLastname());
      }
      jsonWriter.name("subject");
      if (object.getSubject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getSubject());
      }
      // This snake-case key differs from the getter name. Any rename must also change the matching
      // case in read, or device info written here is skipped as unknown when read back.
      jsonWriter.name("device_info");
      if (object.getDeviceInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeviceInfo> deviceInfo_adapter = this.deviceInfo_adapter;
        if (deviceInfo_adapter == null) {
          // The lookup is deferred until the first non-null device info is written or read, so the
          // DeviceInfo adapter is not resolved for feedback that never carries one.
          deviceInfo_adapter = gson.getAdapter(DeviceInfo.class);
          this.deviceInfo_adapter = deviceInfo_adapter;
        }
        deviceInfo_adapter.write(jsonWriter, object.getDeviceInfo());
      }
      jsonWriter.endObject();
    }

    @Override
    public FeedbackInput read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null instead of a FeedbackInput.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final FeedbackInput.Builder builder = FeedbackInput.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A key whose value is null is consumed without calling its setter. {"email": null}
        // therefore behaves the same as leaving email out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match case-sensitively and in any order; a duplicate key overwrites the earlier
        // value through its setter.
        switch (_name) {
          case "body":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setBody(string_adapter.read(jsonReader));
              break;
            }
          case "email":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setEmail(string_adapter.read(jsonReader));
              break;
            }
          case "firstname":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setFirstname(string_adapter.read(jsonReader));
              break;
            }
          case "lastname":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setLastname(string_adapter.read(jsonReader));
              break;
            }
          case "subject":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setSubject(string_adapter.read(jsonReader));
              break;
            }
          case "device_info":
            {
              TypeAdapter<DeviceInfo> deviceInfo_adapter = this.deviceInfo_adapter;
              if (deviceInfo_adapter == null) {
                deviceInfo_adapter = gson.getAdapter(DeviceInfo.class);
                this.deviceInfo_adapter = deviceInfo_adapter;
              }
              builder.setDeviceInfo(deviceInfo_adapter.read(jsonReader));
              break;
            }
          default:
            // Keys other than the six known ones are skipped with their full value, so unexpected
            // fields never stop the read.
            jsonReader.skipValue();
        }
      }
      // The closing brace must be consumed before building, so the reader is left just past this
      // object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FeedbackInput" + ")";
    }
  }
}
