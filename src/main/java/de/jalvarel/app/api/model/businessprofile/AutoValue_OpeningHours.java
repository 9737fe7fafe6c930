/*
 * Converts OpeningHours values to and from JSON with Gson. AutoValue_OpeningHours holds fourteen
 * properties: one nested string list per weekday and one OpeningHoursExtension per weekday. Its
 * GsonTypeAdapter writes them as one object whose keys are the day numbers "0" (Sunday) to "6"
 * (Saturday), followed by "0_extension" to "6_extension". It reads such objects back through
 * OpeningHours.builder(). Two element adapters are fetched from the supplied Gson on first use and
 * are then shared by write and read for the adapter's lifetime.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_OpeningHours extends $AutoValue_OpeningHours {

  /**
   * Arguments must keep the order of the super call: the seven day lists from Sunday to Saturday,
   * then the seven extensions in the same day order. Swapping two List parameters still compiles,
   * so a mistake here shows up only in the data.
   */
  AutoValue_OpeningHours(
      List<List<String>> sunday,
      List<List<String>> monday,
      List<List<String>> tuesday,
      List<List<String>> wednesday,
      List<List<String>> thursday,
      List<List<String>> friday,
      List<List<String>> saturday,
      OpeningHoursExtension sundayExtension,
      OpeningHoursExtension mondayExtension,
      OpeningHoursExtension tuesdayExtension,
      OpeningHoursExtension wednesdayExtension,
      OpeningHoursExtension thursdayExtension,
      OpeningHoursExtension fridayExtension,
      OpeningHoursExtension saturdayExtension) {
    super(sunday, monday, tuesday, wednesday, thursday, friday, saturday, sundayExtension, mondayExtension, tuesdayExtension, wednesdayExtension, thursdayExtension, fridayExtension, saturdayExtension);
  }

  /**
   * Reads and writes OpeningHours through the two element adapters below. Apart from caching them
   * lazily it keeps no per-call state, so one instance can handle any number of values.
   */
  static final class GsonTypeAdapter extends TypeAdapter<OpeningHours> {
    /**
     * Shared by all seven day keys because every day has the same List<List<String>> type. It is
     * volatile so that an assignment made by one thread is visible to the others.
     */
    private volatile TypeAdapter<List<List<String>>> listOfListStringAdapter;
    /**
     * Shared by all seven "_extension" keys. It is filled when the first non-null extension is
     * written or read, not in the constructor.
     */
    private volatile TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter;
    /**
     * Supplies the element adapters, so whatever this Gson returns for List<List<String>> and for
     * OpeningHoursExtension decides how the day values look in JSON.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, OpeningHours object) throws IOException {
      // A null OpeningHours becomes a JSON null rather than an empty object, which matches read
      // turning a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Day numbering starts at Sunday, so "0" is Sunday and "6" is Saturday. read uses the same
      // mapping, and changing only one side breaks round trips.
      jsonWriter.name("0");
      // A null day is written as an explicit null value. Whether the key then appears in the
      // output depends on the JsonWriter's serializeNulls setting.
      if (object.getSunday() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so that the null check and the write use a
        // single read. If two threads race here, both fetch an adapter from the same Gson and
        // whichever assignment comes last stays in the field.
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          // The nested type has no class literal, so TypeToken.getParameterized builds
          // List<List<String>> at runtime. getAdapter returns a wildcard-typed adapter, hence the
          // unchecked cast and the method's @SuppressWarnings.
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getSunday());
      }
      jsonWriter.name("1");
      if (object.getMonday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getMonday());
      }
      jsonWriter.name("2");
      if (object.getTuesday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getTuesday());
      }
      jsonWriter.name("3");
      if (object.getWednesday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getWednesday());
      }
      jsonWriter.name("4");
      if (object.getThursday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getThursday());
      }
      jsonWriter.name("5");
      if (object.getFriday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getFriday());
      }
      jsonWriter.name("6");
      if (object.getSaturday() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
        if (listOfListStringAdapter == null) {
          this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
        }
        listOfListStringAdapter.write(jsonWriter, object.getSaturday());
      }
      // Extension keys reuse the day number with an "_extension" suffix; for example, Sunday's
      // extension goes under "0_extension".
      jsonWriter.name("0_extension");
      if (object.getSundayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        // Uses the same lazy caching as the day lists, with a plain Class lookup because
        // OpeningHoursExtension is not generic.
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getSundayExtension());
      }
      jsonWriter.name("1_extension");
      if (object.getMondayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getMondayExtension());
      }
      jsonWriter.name("2_extension");
      if (object.getTuesdayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getTuesdayExtension());
      }
      jsonWriter.name("3_extension");
      if (object.getWednesdayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getWednesdayExtension());
      }
      jsonWriter.name("4_extension");
      if (object.getThursdayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getThursdayExtension());
      }
      jsonWriter.name("5_extension");
      if (object.getFridayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getFridayExtension());
      }
      jsonWriter.name("6_extension");
      if (object.getSaturdayExtension() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
        if (openingHoursExtensionAdapter == null) {
          this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
        }
        openingHoursExtensionAdapter.write(jsonWriter, object.getSaturdayExtension());
      }
      // Closes the object opened by beginObject. Each name() call above is followed by exactly one
      // value, which JsonWriter needs for this call to succeed.
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public OpeningHours read(JsonReader jsonReader) throws IOException {
      // peek() does not consume the token, so nextNull() is needed to step past it before
      // returning null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key that never appears leaves the matching builder property untouched.
      OpeningHours.Builder builder0 = OpeningHours.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A null value is consumed and skipped, so {"0": null} has the same effect as leaving out
        // "0"; no setter is ever called with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key seen twice calls its setter twice, so with AutoValue's builder the later value
        // replaces the earlier one.
        switch (name) {
          case "0":
            // Each case declares its own local (listOfListStringAdapter1 and so on) because all
            // switch cases share one scope. Every one of them reads and fills the same field.
            TypeAdapter<List<List<String>>> listOfListStringAdapter = this.listOfListStringAdapter;
            if (listOfListStringAdapter == null) {
              this.listOfListStringAdapter = listOfListStringAdapter = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            // Example: {"0": [["a","b"]]} arrives here with name "0" and sets Sunday to a list
            // holding one inner list of the strings "a" and "b".
            builder0.setSunday(listOfListStringAdapter.read(jsonReader));
            break;
          case "1":
            TypeAdapter<List<List<String>>> listOfListStringAdapter1 = this.listOfListStringAdapter;
            if (listOfListStringAdapter1 == null) {
              this.listOfListStringAdapter = listOfListStringAdapter1 = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            builder0.setMonday(listOfListStringAdapter1.read(jsonReader));
            break;
          case "2":
            TypeAdapter<List<List<String>>> listOfListStringAdapter2 = this.listOfListStringAdapter;
            if (listOfListStringAdapter2 == null) {
              this.listOfListStringAdapter = listOfListStringAdapter2 = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            builder0.setTuesday(listOfListStringAdapter2.read(jsonReader));
            break;
          case "3":
            TypeAdapter<List<List<String>>> listOfListStringAdapter3 = this.listOfListStringAdapter;
            if (listOfListStringAdapter3 == null) {
              this.listOfListStringAdapter = listOfListStringAdapter3 = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            builder0.setWednesday(listOfListStringAdapter3.read(jsonReader));
            break;
          case "4":
            TypeAdapter<List<List<String>>> listOfListStringAdapter4 = this.listOfListStringAdapter;
            if (listOfListStringAdapter4 == null) {
              this.listOfListStringAdapter = listOfListStringAdapter4 = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            builder0.setThursday(listOfListStringAdapter4.read(jsonReader));
            break;
          case "5":
            TypeAdapter<List<List<String>>> listOfListStringAdapter5 = this.listOfListStringAdapter;
            if (listOfListStringAdapter5 == null) {
              this.listOfListStringAdapter = listOfListStringAdapter5 = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            builder0.setFriday(listOfListStringAdapter5.read(jsonReader));
            break;
          case "6":
            TypeAdapter<List<List<String>>> listOfListStringAdapter6 = this.listOfListStringAdapter;
            if (listOfListStringAdapter6 == null) {
              this.listOfListStringAdapter = listOfListStringAdapter6 = (TypeAdapter<List<List<String>>>) gson.getAdapter(TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, String.class).getType()));
            }
            builder0.setSaturday(listOfListStringAdapter6.read(jsonReader));
            break;
          // The nested extension object is passed whole to the adapter Gson returns for
          // OpeningHoursExtension, which must consume it completely so the loop resumes at the
          // next key.
          case "0_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setSundayExtension(openingHoursExtensionAdapter.read(jsonReader));
            break;
          case "1_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter1 = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter1 == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter1 = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setMondayExtension(openingHoursExtensionAdapter1.read(jsonReader));
            break;
          case "2_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter2 = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter2 == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter2 = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setTuesdayExtension(openingHoursExtensionAdapter2.read(jsonReader));
            break;
          case "3_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter3 = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter3 == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter3 = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setWednesdayExtension(openingHoursExtensionAdapter3.read(jsonReader));
            break;
          case "4_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter4 = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter4 == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter4 = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setThursdayExtension(openingHoursExtensionAdapter4.read(jsonReader));
            break;
          case "5_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter5 = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter5 == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter5 = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setFridayExtension(openingHoursExtensionAdapter5.read(jsonReader));
            break;
          case "6_extension":
            TypeAdapter<OpeningHoursExtension> openingHoursExtensionAdapter6 = this.openingHoursExtensionAdapter;
            if (openingHoursExtensionAdapter6 == null) {
              this.openingHoursExtensionAdapter = openingHoursExtensionAdapter6 = gson.getAdapter(OpeningHoursExtension.class);
            }
            builder0.setSaturdayExtension(openingHoursExtensionAdapter6.read(jsonReader));
            break;
          // An unknown key is skipped together with its whole value, including nested arrays or
          // objects; for example, "7" or "holidays" is ignored without an error.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the reader is left after this object for whatever code
      // called read.
      jsonReader.endObject();
      // build() runs only after the whole object has been consumed, so it sees every property that
      // was set, regardless of the order of the keys.
      return builder0.build();
    }
    @Override
    public String toString() {
      // Labels the adapter as "TypeAdapter(OpeningHours)" in logs and debugger views; the label
      // shows none of the cached adapters.
      return new StringBuilder().append("TypeAdapter(").append("OpeningHours").append(")").toString();
    }
  }

}
