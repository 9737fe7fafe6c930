/*
 * Converts PhotoTransformParams to and from a JSON object with the keys x, y, scale, width and
 * height. scale is a Double and the other four are Integers. write emits the keys in that fixed
 * order, writing JSON null for null properties. Unlike a direct constructor call, read feeds each
 * present, non-null value to a PhotoTransformParams.Builder and returns build(). One cached
 * Integer adapter serves the four integer keys, and a separate Double adapter serves scale. Both
 * are fetched from the supplied Gson on first use.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("NullableProblems")
final class AutoValue_PhotoTransformParams extends $AutoValue_PhotoTransformParams {

  /**
   * Takes the values in the order x, y, scale, width, height. read does not call this constructor
   * directly; it goes through the builder.
   */
  AutoValue_PhotoTransformParams(
    Integer x,
    Integer y,
    Double scale,
    Integer width,
    Integer height) {
    super(x, y, scale, width, height);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PhotoTransformParams> {

    private final Gson gson;
    /**
     * Shared by x, y, width and height. The first of them that is written or read with a value
     * stores it for the rest.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * Used only for scale.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PhotoTransformParams object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Example output for x=10, y=20, scale=1.5, width=300, height=200:
      // {"x":10,"y":20,"scale":1.5,"width":300,"height":200}.
      jsonWriter.name("x");
      if (object.getX() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getX());
      }
      jsonWriter.name("y");
      if (object.getY() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getY());
      }
      jsonWriter.name("scale");
      if (object.getScale() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          doubleAdapter = gson.getAdapter(Double.class);
          this.doubleAdapter = doubleAdapter;
        }
        doubleAdapter.write(jsonWriter, object.getScale());
      }
      jsonWriter.name("width");
      if (object.getWidth() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getWidth());
      }
      jsonWriter.name("height");
      if (object.getHeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          integerAdapter = gson.getAdapter(Integer.class);
          this.integerAdapter = integerAdapter;
        }
        integerAdapter.write(jsonWriter, object.getHeight());
      }
      jsonWriter.endObject();
    }

    @Override
    public PhotoTransformParams read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A setter is called only when its key is present with a non-null value. Any property not
      // set this way keeps whatever the builder holds when build() runs.
      PhotoTransformParams.Builder builder = PhotoTransformParams.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed here, so the matching setter is never called with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "x": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setX(integerAdapter.read(jsonReader));
            continue;
          }
          case "y": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setY(integerAdapter.read(jsonReader));
            continue;
          }
          case "scale": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              doubleAdapter = gson.getAdapter(Double.class);
              this.doubleAdapter = doubleAdapter;
            }
            // The Double adapter also accepts a JSON integer: "scale":2 sets 2.0.
            builder.setScale(doubleAdapter.read(jsonReader));
            continue;
          }
          case "width": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setWidth(integerAdapter.read(jsonReader));
            continue;
          }
          case "height": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              integerAdapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integerAdapter;
            }
            builder.setHeight(integerAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped. A repeated known key calls its setter again, so the last
          // value wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Trace for {"x":10,"scale":2,"crop":true}: setX(10) is called, then setScale(2.0), crop is
      // skipped, and build() assembles the result.
      return builder.build();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "PhotoTransformParams" + ")";
    }
  }

}
