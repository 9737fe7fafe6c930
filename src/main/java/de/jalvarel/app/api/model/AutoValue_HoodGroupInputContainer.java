/*
 * Converts HoodGroupInputContainer values to and from JSON with Gson, wrapping a single
 * HoodGroupInput under the key hood_group. The adapter caches the HoodGroupInput adapter on first
 * use and hands the nested object to it in both directions.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HoodGroupInputContainer extends $AutoValue_HoodGroupInputContainer {

  AutoValue_HoodGroupInputContainer(final HoodGroupInput hoodGroupInput) {
    super(hoodGroupInput);
  }

  static final class GsonTypeAdapter extends TypeAdapter<HoodGroupInputContainer> {

    private volatile TypeAdapter<HoodGroupInput> hoodGroupInput_adapter;
    private final Gson gson;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(
        final JsonWriter jsonWriter, final HoodGroupInputContainer object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Produces {"hood_group": {...}}. A null inner value is written as nullValue, which Gson's
      // writer omits with its name when serializeNulls is off.
      jsonWriter.name("hood_group");
      if (object.getHoodGroupInput() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HoodGroupInput> hoodGroupInput_adapter = this.hoodGroupInput_adapter;
        if (hoodGroupInput_adapter == null) {
          hoodGroupInput_adapter = gson.getAdapter(HoodGroupInput.class);
          this.hoodGroupInput_adapter = hoodGroupInput_adapter;
        }
        hoodGroupInput_adapter.write(jsonWriter, object.getHoodGroupInput());
      }
      jsonWriter.endObject();
    }

    @Override
    public HoodGroupInputContainer read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // No builder is used here. The value is collected in this local and passed straight to the
      // constructor, so it stays null when hood_group is missing or null.
      HoodGroupInput hoodGroupInput = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "hood_group":
            {
              TypeAdapter<HoodGroupInput> hoodGroupInput_adapter = this.hoodGroupInput_adapter;
              if (hoodGroupInput_adapter == null) {
                hoodGroupInput_adapter = gson.getAdapter(HoodGroupInput.class);
                this.hoodGroupInput_adapter = hoodGroupInput_adapter;
              }
              // If hood_group appears twice, the later value replaces the earlier one.
              hoodGroupInput = hoodGroupInput_adapter.read(jsonReader);
              break;
            }
          default:
            // Other keys are skipped with their whole value. For example, {"hood_group": {...},
            // "extra": 1} reads only hood_group.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The closing brace has been consumed, so the container is built from whatever was
      // collected, possibly null.
      return new AutoValue_HoodGroupInputContainer(hoodGroupInput);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "HoodGroupInputContainer" + ")";
    }
  }
}
