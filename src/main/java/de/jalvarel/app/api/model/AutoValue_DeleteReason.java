/*
 * Converts DeleteReason values to and from JSON objects whose one known key, "reason", holds a
 * nested DeleteReasonObject; the subclass constructor hands that value to $AutoValue_DeleteReason,
 * and the nested GsonTypeAdapter does the conversion. The adapter fetches Gson's adapter for
 * DeleteReasonObject lazily on first use, in either write or read, and builds
 * AutoValue_DeleteReason instances when reading.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DeleteReason extends $AutoValue_DeleteReason {

  AutoValue_DeleteReason(
      DeleteReasonObject deleteReasonObject) {
    super(deleteReasonObject);
  }

  static final class GsonTypeAdapter extends TypeAdapter<DeleteReason> {
    private final Gson gson;
    /**
     * Filled on first use rather than in the constructor; volatile so that other threads see the
     * stored adapter, and a race between threads at worst repeats the gson.getAdapter lookup.
     */
    private volatile TypeAdapter<DeleteReasonObject> deleteReasonObject_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DeleteReason object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reason");
      // A null field is written out as "reason": null rather than being dropped from the object.
      if (object.getDeleteReasonObject() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeleteReasonObject> deleteReasonObject_adapter = this.deleteReasonObject_adapter;
        if (deleteReasonObject_adapter == null) {
          this.deleteReasonObject_adapter = deleteReasonObject_adapter = gson.getAdapter(DeleteReasonObject.class);
        }
        deleteReasonObject_adapter.write(jsonWriter, object.getDeleteReasonObject());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DeleteReason read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      DeleteReasonObject deleteReasonObject = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are skipped for every key, so {"reason": null} reads the same as {} and yields a
        // DeleteReason holding null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "reason": {
            TypeAdapter<DeleteReasonObject> deleteReasonObject_adapter = this.deleteReasonObject_adapter;
            if (deleteReasonObject_adapter == null) {
              this.deleteReasonObject_adapter = deleteReasonObject_adapter = gson.getAdapter(DeleteReasonObject.class);
            }
            deleteReasonObject = deleteReasonObject_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed and ignored, so extra fields in the input do not make the
            // read fail.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DeleteReason(deleteReasonObject);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DeleteReason" + ")";
    }

  }
}
