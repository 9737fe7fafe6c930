/*
 * Converts ProfileMessageUserData to and from a JSON object whose only known key is "thankyou",
 * which holds a list of strings. The value class passes its list straight to its superclass. The
 * nested Gson adapter takes the list apart in write and builds a new instance from it in read.
 * Both directions share one list adapter, which is looked up from the Gson instance on first use
 * and then kept in a volatile field.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ProfileMessageUserData extends $AutoValue_ProfileMessageUserData {

  AutoValue_ProfileMessageUserData(@androidx.annotation.Nullable List<String> thankYouIds) {
    super(thankYouIds);
  }

  /**
   * Created through ProfileMessageUserData.typeAdapter; it keeps the Gson instance so the list
   * adapter can be resolved lazily.
   */
  static final class GsonTypeAdapter extends TypeAdapter<ProfileMessageUserData> {

    private final Gson gson;
    private volatile TypeAdapter<List<String>> listStringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ProfileMessageUserData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("thankyou");
      // For a null list the name is still written and then nullValue; whether that pair appears
      // depends on the writer's serializeNulls setting.
      if (object.getThankYouIds() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means the adapter used below is the one just
        // checked or stored; two threads may both do the lookup before either stores it.
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getThankYouIds());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProfileMessageUserData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> thankYouIds = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so "thankyou": null reads back as a
        // null list, just as a missing key does; if "thankyou" repeats, the last value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "thankyou":
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            thankYouIds = listStringAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProfileMessageUserData(thankYouIds);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ProfileMessageUserData" + ")";
    }
  }

}
