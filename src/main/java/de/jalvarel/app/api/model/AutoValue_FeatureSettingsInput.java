/*
 * Converts FeatureSettingsInput values to and from JSON with Gson, using the keys disable, enable,
 * reason_type_id and comment. The nested GsonTypeAdapter holds one Gson instance. It looks up a
 * String adapter and an Integer adapter on first use, caches them, and hands each property to the
 * matching one. write and read share those cached adapters. Reading fills a FeatureSettingsInput
 * builder one key at a time and builds the value only after the JSON object closes.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeatureSettingsInput extends $AutoValue_FeatureSettingsInput {

  /**
   * Arguments reach the superclass by position, so their order must stay disable, enable,
   * reasonTypeId, comment.
   */
  AutoValue_FeatureSettingsInput(
      final String disable, final String enable, final Integer reasonTypeId, final String comment) {
    super(disable, enable, reasonTypeId, comment);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FeatureSettingsInput> {

    /**
     * Each cache is volatile so an adapter stored by one thread is seen by others. If two threads
     * race, the only effect is a repeated gson.getAdapter call, and whichever adapter is stored
     * last is used from then on.
     */
    private volatile TypeAdapter<Integer> integer_adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The source of every delegate adapter; it is set once in the constructor and never replaced.
     */
    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FeatureSettingsInput object)
        throws IOException {
      // A null value is written as a bare JSON null rather than an empty object; read turns that
      // null back into a null result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is emitted, with nullValue for an absent property. Gson's JsonWriter drops a
      // name that is followed by nullValue when its serializeNulls setting is off, so whether
      // {"disable": null} appears depends on the writer.
      jsonWriter.name("disable");
      if (object.getDisable() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the later write use
        // the same adapter even if another thread stores one meanwhile.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getDisable());
      }
      jsonWriter.name("enable");
      if (object.getEnable() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getEnable());
      }
      // The JSON key is snake case while the getter is not. Renaming it here needs the same change
      // in read's case label, or the value written here is silently skipped when read back.
      jsonWriter.name("reason_type_id");
      if (object.getReasonTypeId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          integer_adapter = gson.getAdapter(Integer.class);
          this.integer_adapter = integer_adapter;
        }
        integer_adapter.write(jsonWriter, object.getReasonTypeId());
      }
      jsonWriter.name("comment");
      if (object.getComment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getComment());
      }
      jsonWriter.endObject();
    }

    @Override
    public FeatureSettingsInput read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final FeatureSettingsInput.Builder builder = FeatureSettingsInput.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null member is consumed and skipped, so its setter is never called and the builder
        // keeps what it held. For example, {"comment": null} reads exactly like an object with no
        // comment key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match exactly and may come in any order. A repeated key calls its setter again, so
        // the last occurrence wins.
        switch (_name) {
          case "disable":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setDisable(string_adapter.read(jsonReader));
              break;
            }
          case "enable":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setEnable(string_adapter.read(jsonReader));
              break;
            }
          case "reason_type_id":
            {
              TypeAdapter<Integer> integer_adapter = this.integer_adapter;
              if (integer_adapter == null) {
                integer_adapter = gson.getAdapter(Integer.class);
                this.integer_adapter = integer_adapter;
              }
              builder.setReasonTypeId(integer_adapter.read(jsonReader));
              break;
            }
          case "comment":
            {
              TypeAdapter<String> string_adapter = this.string_adapter;
              if (string_adapter == null) {
                string_adapter = gson.getAdapter(String.class);
                this.string_adapter = string_adapter;
              }
              builder.setComment(string_adapter.read(jsonReader));
              break;
            }
          default:
            // Any unrecognised key is skipped together with its whole value, nested objects and
            // arrays included, so extra fields do not fail the read.
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object for whatever
      // enclosing adapter called read.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "FeatureSettingsInput" + ")";
    }
  }
}
