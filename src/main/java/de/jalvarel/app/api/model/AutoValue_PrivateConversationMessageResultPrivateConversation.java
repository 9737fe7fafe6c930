/*
 * Converts a PrivateConversationMessageResultPrivateConversation, a message with body, two
 * timestamps, id, images and receiver id, to and from a JSON object. The outer class passes its
 * six values to the superclass constructor, while the nested GsonTypeAdapter writes every key in a
 * fixed order and reads keys in any order into a Builder. Adapters for String, List<Image> and
 * Date are fetched from the given Gson on first use and cached in volatile fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

final class AutoValue_PrivateConversationMessageResultPrivateConversation extends $AutoValue_PrivateConversationMessageResultPrivateConversation {

  AutoValue_PrivateConversationMessageResultPrivateConversation(
      final String body,
      final String createdAt,
      final String id,
      final List<Image> images,
      final String receiverId,
      final Date updatedAt) {
    super(body, createdAt, id, images, receiverId, updatedAt);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PrivateConversationMessageResultPrivateConversation> {

    private final Gson gson;
    /**
     * One String adapter is shared by the four string fields body, created_at, id and receiver_id.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<Image>> list__image_adapter;
    /**
     * updated_at is a Date while created_at stays a raw String, so only updated_at depends on how
     * this Gson's Date adapter formats and parses dates.
     */
    private volatile TypeAdapter<Date> date_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter,
        final PrivateConversationMessageResultPrivateConversation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is emitted, with an explicit JSON null for a null value.
      jsonWriter.name("body");
      if (object.getBody() == null) {
        jsonWriter.nullValue();
      } else {
        // Local copy of the volatile cache; if racing threads both find it empty, each just stores
        // another adapter obtained from the same Gson.
        TypeAdapter<String> tmpStringAdapter = string_adapter;
        if (tmpStringAdapter == null) {
          string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.getBody());
      }
      jsonWriter.name("created_at");
      if (object.getCreatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = string_adapter;
        if (tmpStringAdapter == null) {
          string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.getCreatedAt());
      }
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = string_adapter;
        if (tmpStringAdapter == null) {
          string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Image>> tmpList__imageAdapter = list__image_adapter;
        if (tmpList__imageAdapter == null) {
          list__image_adapter = tmpList__imageAdapter = gson.getAdapter(new TypeToken<List<Image>>() {
          });
        }
        tmpList__imageAdapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.name("receiver_id");
      if (object.getReceiverId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> tmpStringAdapter = string_adapter;
        if (tmpStringAdapter == null) {
          string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
        }
        tmpStringAdapter.write(jsonWriter, object.getReceiverId());
      }
      jsonWriter.name("updated_at");
      if (object.getUpdatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> tmpDateAdapter = date_adapter;
        if (tmpDateAdapter == null) {
          date_adapter = tmpDateAdapter = gson.getAdapter(Date.class);
        }
        tmpDateAdapter.write(jsonWriter, object.getUpdatedAt());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public PrivateConversationMessageResultPrivateConversation read(final JsonReader jsonReader)
        throws IOException {
      // A JSON null input returns null without creating any builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Values go through the Builder, so a key that is absent or null is never set on it.
      final PrivateConversationMessageResultPrivateConversation.Builder builder =
          PrivateConversationMessageResultPrivateConversation.builder();
      while (jsonReader.hasNext()) {
        final String nextName = jsonReader.nextName();
        // Null values are consumed here, so an explicit null and a missing key behave the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (nextName) {
          case "body":
            TypeAdapter<String> tmpStringAdapter = string_adapter;
            if (tmpStringAdapter == null) {
              string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
            }
            builder.setBody(tmpStringAdapter.read(jsonReader));
            break;
          case "created_at":
            // tmpStringAdapter was declared in the body case; it stays in scope in later cases of
            // the same switch but is not assigned there, so each case reloads it from the cache.
            tmpStringAdapter = string_adapter;
            if (tmpStringAdapter == null) {
              string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
            }
            builder.setCreatedAt(tmpStringAdapter.read(jsonReader));
            break;
          case "id":
            tmpStringAdapter = string_adapter;
            if (tmpStringAdapter == null) {
              string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
            }
            builder.setId(tmpStringAdapter.read(jsonReader));
            break;
          case "images":
            TypeAdapter<List<Image>> tmpList__imageAdapter = list__image_adapter;
            if (tmpList__imageAdapter == null) {
              list__image_adapter =
                  tmpList__imageAdapter = gson.getAdapter(new TypeToken<List<Image>>() {
                  });
            }
            builder.setImages(tmpList__imageAdapter.read(jsonReader));
            break;
          case "receiver_id":
            tmpStringAdapter = string_adapter;
            if (tmpStringAdapter == null) {
              string_adapter = tmpStringAdapter = gson.getAdapter(String.class);
            }
            builder.setReceiverId(tmpStringAdapter.read(jsonReader));
            break;
          case "updated_at":
            TypeAdapter<Date> tmpDateAdapter = date_adapter;
            if (tmpDateAdapter == null) {
              date_adapter = tmpDateAdapter = gson.getAdapter(Date.class);
            }
            builder.setUpdatedAt(tmpDateAdapter.read(jsonReader));
            break;
          default:
            // Unknown keys are skipped whole; for example {"id":"a","x":[1,2]} sets only the id
            // and discards the array.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Runs after the closing brace is consumed; a repeated key has called its setter again, so
      // the builder holds whatever that setter kept.
      return builder.build();
    }

    /**
     * Names the handled type instead of the default class-and-hash string.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "PrivateConversationMessageResultPrivateConversation" + ")";
    }
  }
}
