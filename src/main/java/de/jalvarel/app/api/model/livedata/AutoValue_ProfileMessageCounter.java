/*
 * Reads and writes ProfileMessageCounter as a JSON object with a single integer stored under the
 * key thankyou. write emits that key, with null when the count is absent. read skips unknown keys
 * and nulls, then constructs the value from the count. The Integer adapter comes from the bound
 * Gson on first use and is cached in a volatile field.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfileMessageCounter extends $AutoValue_ProfileMessageCounter {

    AutoValue_ProfileMessageCounter(
            Integer count) {
        // Passes the count to the superclass unchanged, and it may be null.
        super(count);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ProfileMessageCounter> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, ProfileMessageCounter object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The count is stored under the JSON name thankyou, which must match the case label in
            // read.
            out.name("thankyou");
            if (object.getCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, object.getCount());
            }
            out.endObject();
        }

        @Override
        public ProfileMessageCounter read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // The count starts null, so {} and {"thankyou": null} both give a null count, while
            // {"thankyou": 4} gives 4.
            Integer count = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "thankyou": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        count = integerAdapter.read(in);
                        break;
                    }
                    default: {
                        // Any other key is skipped with its whole value, so extra fields in the
                        // payload are tolerated.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Constructs the value directly from the local, with no builder.
            return new AutoValue_ProfileMessageCounter(count);
        }

        @Override
        public String toString() {
            // Names the handled type so the adapter can be identified in logs or a debugger.
            return "TypeAdapter(" + "ProfileMessageCounter" + ")";
        }
    }
}
