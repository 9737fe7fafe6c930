/*
 * Converts OpeningHoursExtension values, which carry a single by_appointment flag, to and from
 * JSON with Gson. AutoValue_OpeningHoursExtension adds a constructor over
 * $AutoValue_OpeningHoursExtension. Its GsonTypeAdapter writes {"by_appointment": true or false}
 * and reads that back through OpeningHoursExtension.builder().
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OpeningHoursExtension extends $AutoValue_OpeningHoursExtension {

  AutoValue_OpeningHoursExtension(
      boolean byAppointment) {
    super(byAppointment);
  }

  static final class GsonTypeAdapter extends TypeAdapter<OpeningHoursExtension> {
    /**
     * Fetched from gson on first use, then kept and shared by write and read.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public void write(JsonWriter jsonWriter, OpeningHoursExtension object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("by_appointment");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // isByAppointment returns a primitive boolean, so the key always gets true or false and
      // never null.
      booleanAdapter.write(jsonWriter, object.isByAppointment());
      jsonWriter.endObject();
    }
    @Override
    public OpeningHoursExtension read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      OpeningHoursExtension.Builder builder0 = OpeningHoursExtension.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null or missing by_appointment leaves the builder's flag unset instead of passing null
        // to the setter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "by_appointment":
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder0.setByAppointment(booleanAdapter.read(jsonReader));
            break;
          default:
            // Any other key is skipped along with its value; for example,
            // {"by_appointment":true,"note":"x"} sets only the flag.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return builder0.build();
    }
    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("OpeningHoursExtension").append(")").toString();
    }
  }

}
