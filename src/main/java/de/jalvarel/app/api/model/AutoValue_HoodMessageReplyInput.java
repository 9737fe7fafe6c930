/*
 * Serializes HoodMessageReplyInput as a JSON object with the keys body, hood_message_type_id,
 * images and embeddables, and parses such objects back through the type's builder. A property that
 * is null is written with nullValue, and a JSON null read back is skipped, so it leaves that
 * builder property unset. Four adapters are fetched from the shared Gson instance on first need:
 * String, Integer, List of Id and List of Embeddable. The element adapters for Id and Embeddable
 * are whatever that Gson instance resolves for those types.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class that hands body, type id, images and embeddables straight to the superclass
 * constructor.
 */
final class AutoValue_HoodMessageReplyInput extends $AutoValue_HoodMessageReplyInput {
  AutoValue_HoodMessageReplyInput(
      final java.lang.String body,
      final java.lang.Integer hoodMessageTypeId,
      final List<Id> images,
      final List<Embeddable> embeddables) {
    super(body, hoodMessageTypeId, images, embeddables);
  }

  /**
   * Gson adapter for reply inputs; its four cache fields are filled independently, so one that is
   * never used is never looked up.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageReplyInput> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Caches the adapter for List<Id>, built from a parameterized type token so the list elements
     * are handled as Id values.
     */
    private volatile TypeAdapter<List<Id>> listIdAdapter;
    private volatile TypeAdapter<List<Embeddable>> listEmbeddableAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final HoodMessageReplyInput object) throws IOException {
      // Null input yields a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("hood_message_type_id");
      if (object.getHoodMessageTypeId() == null) {
        jsonWriter.nullValue();
      } else {
        // Integer values are written through Gson's Integer adapter, so hood_message_type_id comes
        // out as a JSON number.
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.getHoodMessageTypeId());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Id>> listIdAdapter = this.listIdAdapter;
        if (listIdAdapter == null) {
          // The adapter is looked up for the exact parameterized type List<Id>; the cast only
          // restores the static type, and the unchecked warning is suppressed for the method.
          this.listIdAdapter = listIdAdapter = (TypeAdapter<List<Id>>) gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
        }
        listIdAdapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.name("embeddables");
      if (object.getEmbeddables() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Embeddable>> listEmbeddableAdapter = this.listEmbeddableAdapter;
        if (listEmbeddableAdapter == null) {
          // Embeddable elements are written by whatever adapter the supplied Gson resolves for
          // Embeddable.
          this.listEmbeddableAdapter = listEmbeddableAdapter = (TypeAdapter<List<Embeddable>>) gson.getAdapter(TypeToken.getParameterized(List.class, Embeddable.class));
        }
        listEmbeddableAdapter.write(jsonWriter, object.getEmbeddables());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HoodMessageReplyInput read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final HoodMessageReplyInput.Builder builder = HoodMessageReplyInput.builder();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // Explicit nulls are read and dropped before the switch, which lets each case assume a
        // real value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "body": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setBody(stringAdapter.read(jsonReader));
            break;
          }
          case "hood_message_type_id": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              // On read the Integer adapter goes through JsonReader.nextInt, which rejects a
              // number that is not a whole int, such as 2.5, instead of rounding it.
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            builder.setHoodMessageTypeId(integerAdapter.read(jsonReader));
            break;
          }
          case "images": {
            TypeAdapter<List<Id>> listIdAdapter = this.listIdAdapter;
            if (listIdAdapter == null) {
              this.listIdAdapter = listIdAdapter = (TypeAdapter<List<Id>>) gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
            }
            // The list read here is whatever collection Gson's collection adapter creates, passed
            // to the builder as is.
            builder.setImages(listIdAdapter.read(jsonReader));
            break;
          }
          case "embeddables": {
            TypeAdapter<List<Embeddable>> listEmbeddableAdapter = this.listEmbeddableAdapter;
            if (listEmbeddableAdapter == null) {
              this.listEmbeddableAdapter = listEmbeddableAdapter = (TypeAdapter<List<Embeddable>>) gson.getAdapter(TypeToken.getParameterized(List.class, Embeddable.class));
            }
            builder.setEmbeddables(listEmbeddableAdapter.read(jsonReader));
            break;
          }
          default:
            // An unrecognised key is skipped along with its full value, so extra fields from the
            // server do not break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      // Closing the object here is required before building; otherwise the reader would still be
      // inside this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(HoodMessageReplyInput)";
    }
  }
}
