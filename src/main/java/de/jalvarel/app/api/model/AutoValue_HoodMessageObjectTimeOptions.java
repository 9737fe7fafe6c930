/*
 * Maps HoodMessageObjectTimeOptions to and from JSON objects with the keys id, start_date,
 * start_time, stop_date, stop_time and vote_users. Writing always emits all six keys in that
 * order. Reading accepts them in any order, passes each non-null value to a builder and builds the
 * result once the object closes. Three lazily cached Gson adapters do the per-value work: a String
 * adapter for id, one Date adapter shared by the four time properties, and a List-of-String
 * adapter for vote_users.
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

/**
 * Value type that adds nothing beyond forwarding the id, the four dates and the vote user list to
 * its superclass.
 */
final class AutoValue_HoodMessageObjectTimeOptions extends $AutoValue_HoodMessageObjectTimeOptions {
  AutoValue_HoodMessageObjectTimeOptions(
      final java.lang.String id,
      final java.util.Date startDate,
      final java.util.Date startTime,
      final java.util.Date stopDate,
      final java.util.Date stopTime,
      final List<String> voteUsers) {
    super(id, startDate, startTime, stopDate, stopTime, voteUsers);
  }

  /**
   * Gson adapter for HoodMessageObjectTimeOptions; it keeps the Gson instance only to resolve its
   * three property adapters on first use.
   */
  static final class GsonTypeAdapter extends TypeAdapter<HoodMessageObjectTimeOptions> {
    private final Gson gson;
    /**
     * Each cache field is empty until the matching property is first written or read with a
     * non-null value.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Date> dateAdapter;
    /**
     * Holds the adapter for the generic type List<String>, which a plain class literal cannot
     * express.
     */
    private volatile TypeAdapter<List<String>> listStringAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(final JsonWriter jsonWriter,
        final HoodMessageObjectTimeOptions object) throws IOException {
      // A null value is written as JSON null; reading JSON null gives null back.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // Each property is tested for null first, so the inner adapter is only fetched, and only
      // called, for real values.
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("start_date");
      if (object.getStartDate() == null) {
        jsonWriter.nullValue();
      } else {
        // Fetch-once pattern: copy the volatile field to a local, fill it if empty, then use the
        // local so later reads of the field are avoided.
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
      jsonWriter.name("vote_users");
      if (object.getVoteUsers() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // TypeToken.getParameterized builds the full List<String> type so Gson picks an
          // element-aware collection adapter; the unchecked cast is needed because getAdapter with
          // a runtime type token returns a wildcard-typed adapter.
          this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        listStringAdapter.write(jsonWriter, object.getVoteUsers());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HoodMessageObjectTimeOptions read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      final HoodMessageObjectTimeOptions.Builder builder = HoodMessageObjectTimeOptions.builder();
      while (jsonReader.hasNext()) {
        final String jsonName = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so the builder never receives null
        // from JSON.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // Unlike the start and stop setters of the input time options, this builder uses
            // set-prefixed setter names.
            builder.setId(stringAdapter.read(jsonReader));
            break;
          }
          case "start_date": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setStartDate(dateAdapter.read(jsonReader));
            break;
          }
          case "start_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setStartTime(dateAdapter.read(jsonReader));
            break;
          }
          case "stop_date": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setStopDate(dateAdapter.read(jsonReader));
            break;
          }
          case "stop_time": {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = gson.getAdapter(Date.class);
            }
            builder.setStopTime(dateAdapter.read(jsonReader));
            break;
          }
          case "vote_users": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              // Same lookup as in write; whichever direction runs first fills the shared cache
              // field.
              this.listStringAdapter = listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            // The list comes from Gson's collection adapter, so each element must be a JSON string
            // or null.
            builder.setVoteUsers(listStringAdapter.read(jsonReader));
            break;
          }
          default:
            // skipValue consumes the entire unknown value, keeping the name and value order of the
            // stream intact.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // The builder is only built after the closing brace has been consumed.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(HoodMessageObjectTimeOptions)";
    }
  }
}
