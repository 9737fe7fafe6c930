/*
 * Converts a Location to and from a JSON object with one "geometry" key. The nested value is
 * handed to the Gson adapter for Geometry, which is fetched on first use and cached in a field
 * shared by write and read.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Location extends $AutoValue_Location {

  AutoValue_Location(
      final Geometry geometry) {
    super(geometry);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Location> {
    private final Gson gson;
    /**
     * Volatile so a value stored by one thread is visible to others; concurrent first calls at
     * worst repeat the lookup.
     */
    private volatile TypeAdapter<Geometry> geometryAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Location object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("geometry");
      // A null geometry is written as "geometry":null. Reading that back skips the null and passes
      // null to the constructor, so the round trip preserves it.
      if (object.getGeometry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Geometry> adapter = geometryAdapter;
        if (adapter == null) {
          adapter = gson.getAdapter(Geometry.class);
          geometryAdapter = adapter;
        }
        adapter.write(jsonWriter, object.getGeometry());
      }
      jsonWriter.endObject();
    }

    @Override
    public Location read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Geometry geometry = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here before the switch, so the Geometry adapter is never asked
        // to read a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "geometry": {
            TypeAdapter<Geometry> adapter = geometryAdapter;
            if (adapter == null) {
              adapter = gson.getAdapter(Geometry.class);
              geometryAdapter = adapter;
            }
            geometry = adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys, for example "type" next to "geometry", are skipped so extra fields in
            // incoming JSON do not cause an error.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If "geometry" appears more than once, the local variable holds the last one read.
      return new AutoValue_Location(geometry);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Location" + ")";
    }
  }
}
