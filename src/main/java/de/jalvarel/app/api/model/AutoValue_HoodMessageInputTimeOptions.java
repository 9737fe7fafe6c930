/*
 * Converts HoodMessageInputTimeOptions values to and from JSON objects with the four keys
 * start_date, start_time, stop_date and stop_time, and every one of them holds a Date. Writing
 * emits the keys in that fixed order. Reading takes the keys in any order, fills a builder and
 * builds the value at the end. Both directions share one lazily fetched Gson Date adapter, so the
 * date format is whatever the supplied Gson instance is set up to use.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Concrete value type whose constructor passes the four dates unchanged to the superclass, which
 * holds and exposes them.
 */
final class AutoValue_HoodMessageInputTimeOptions extends $AutoValue_HoodMessageInputTimeOptions {
  AutoValue_HoodMessageInputTimeOptions(
      final java.util.Date startDate,
      final java.util.Date startTime,
      final java.util.Date stopDate,
      final java.util.Date stopTime) {
    super(startDate, startTime, stopDate, stopTime);
  }

  /**
   * Created with a Gson instance and looks up nothing at construction, so building it costs
   * nothing until the first value is written or read.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageInputTimeOptions> {
    private final Gson gson;
    /**
     * One cache serves all four date properties; volatile makes an adapter stored by one thread
     * visible to the others.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final HoodMessageInputTimeOptions object) throws IOException {
      // A null value becomes a bare JSON null rather than an empty object, and read turns that
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("start_date");
      // A null date goes through nullValue; when the writer does not serialize nulls, Gson's
      // JsonWriter also drops the pending name, so the key is then left out entirely.
      if (object.getStartDate() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is read once into a local; if it is empty the adapter is fetched and stored.
        // Two threads may both fetch it, and either stored result works the same.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getStartDate());
      }
      jsonWriter.name("start_time");
      if (object.getStartTime() == null) {
        jsonWriter.nullValue();
      } else {
        // The same cache as for start_date, so after the first non-null date is written the later
        // properties skip the lookup.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getStartTime());
      }
      jsonWriter.name("stop_date");
      if (object.getStopDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getStopDate());
      }
      jsonWriter.name("stop_time");
      if (object.getStopTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.getStopTime());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HoodMessageInputTimeOptions read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to null, so write and read agree on absent
      // values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The builder starts empty; any key missing from the input is never set on it.
      final HoodMessageInputTimeOptions.Builder builder = HoodMessageInputTimeOptions.builder();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so {"stop_time": null} reads the same as
        // an object without stop_time.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "start_date": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.startDate(dateAdapter.read(jsonReader));
            break;
          }
          case "start_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.startTime(dateAdapter.read(jsonReader));
            break;
          }
          case "stop_date": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.stopDate(dateAdapter.read(jsonReader));
            break;
          }
          case "stop_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.stopTime(dateAdapter.read(jsonReader));
            break;
          }
          default:
            // Unknown keys are skipped along with their whole value, nested objects and arrays
            // included, so {"start_date": ..., "extra": [1, 2]} still parses and the loop stays
            // positioned on the next name.
            jsonReader.skipValue();
            break;
        }
      }
      // Consumes the closing brace once hasNext reports no more names, which leaves an enclosing
      // reader positioned after this object.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(HoodMessageInputTimeOptions)";
    }
  }
}
