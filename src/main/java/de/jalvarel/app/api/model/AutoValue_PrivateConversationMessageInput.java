/*
 * Converts PrivateConversationMessageInput values to and from a JSON object with body, images,
 * receiver_id and embeddables keys. The nested GsonTypeAdapter keeps three lazily fetched adapters
 * from its Gson instance: a String adapter shared by body and receiver_id, and list adapters for
 * Id and Embeddable elements. The element formats come from whatever adapters that Gson has for
 * those types. Writing emits the four keys in a fixed order, with a null check on each. Reading
 * passes the non-null values it finds to a PrivateConversationMessageInput builder and returns its
 * build result.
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

final class AutoValue_PrivateConversationMessageInput extends $AutoValue_PrivateConversationMessageInput {

  static final class GsonTypeAdapter extends TypeAdapter<PrivateConversationMessageInput> {

    private final Gson gson;

    /**
     * Serves both body and receiver_id, so whichever is handled first fills the cache for the
     * other.
     */
    private volatile TypeAdapter<String> stringAdapter;

    /**
     * Obtained through a parameterized type token so Gson resolves the Id element type. The
     * unchecked cast restores the generic type that getAdapter returns as a wildcard.
     */
    private volatile TypeAdapter<List<Id>> listIdAdapter;

    private volatile TypeAdapter<List<Embeddable>> listEmbeddableAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, PrivateConversationMessageInput object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written even when its value is null. In that case a JSON null follows the
      // name, and JsonWriter drops both when null serialization is off.
      jsonWriter.beginObject();
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Id>> listIdAdapter = this.listIdAdapter;
        if (listIdAdapter == null) {
          listIdAdapter = (TypeAdapter<List<Id>>) gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
          this.listIdAdapter = listIdAdapter;
        }
        // Each Id in the list is written by the Gson adapter for Id, in list order, so an empty
        // list becomes [].
        listIdAdapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.name("receiver_id");
      if (object.getReceiverId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getReceiverId());
      }
      jsonWriter.name("embeddables");
      if (object.getEmbeddables() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Embeddable>> listEmbeddableAdapter = this.listEmbeddableAdapter;
        if (listEmbeddableAdapter == null) {
          listEmbeddableAdapter = (TypeAdapter<List<Embeddable>>) gson.getAdapter(TypeToken.getParameterized(List.class, Embeddable.class));
          this.listEmbeddableAdapter = listEmbeddableAdapter;
        }
        listEmbeddableAdapter.write(jsonWriter, object.getEmbeddables());
      }
      jsonWriter.endObject();
    }

    @Override public PrivateConversationMessageInput read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PrivateConversationMessageInput.Builder builder = PrivateConversationMessageInput.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value skips the setter. So {"body":null,"receiver_id":"7"} calls only
        // setReceiverId and leaves body unset on the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "body": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setBody(stringAdapter.read(jsonReader));
            break;
          }
          case "images": {
            TypeAdapter<List<Id>> listIdAdapter = this.listIdAdapter;
            if (listIdAdapter == null) {
              listIdAdapter = (TypeAdapter<List<Id>>) gson.getAdapter(TypeToken.getParameterized(List.class, Id.class));
              this.listIdAdapter = listIdAdapter;
            }
            builder.setImages(listIdAdapter.read(jsonReader));
            break;
          }
          case "receiver_id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.setReceiverId(stringAdapter.read(jsonReader));
            break;
          }
          case "embeddables": {
            TypeAdapter<List<Embeddable>> listEmbeddableAdapter = this.listEmbeddableAdapter;
            if (listEmbeddableAdapter == null) {
              listEmbeddableAdapter = (TypeAdapter<List<Embeddable>>) gson.getAdapter(TypeToken.getParameterized(List.class, Embeddable.class));
              this.listEmbeddableAdapter = listEmbeddableAdapter;
            }
            builder.setEmbeddables(listEmbeddableAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are skipped whole, including any nested arrays or objects, so
            // extra fields in the input do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any check that a property is present happens inside build, not in this loop.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PrivateConversationMessageInput" + ")";
    }
  }

  AutoValue_PrivateConversationMessageInput(
      final String body,
      final List<Id> images,
      final String receiverId,
      final List<Embeddable> embeddables) {
    super(body, images, receiverId, embeddables);
  }
}
