/*
 * Reads and writes PoiCounterData as a JSON object with two integer keys, recommendation and
 * follow. write always emits both names, using null for an absent count. read takes the keys in
 * any order into locals, skips nulls and unknown keys, and constructs the value directly. Both
 * keys share one Integer adapter, which is fetched lazily from Gson and cached in a volatile
 * field.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PoiCounterData extends $AutoValue_PoiCounterData {

    AutoValue_PoiCounterData(
            Integer recommendation,
            Integer follow) {
        // Passes both counts to the superclass unchanged, and either may be null.
        super(recommendation, follow);
    }

    static final class GsonTypeAdapter extends TypeAdapter<PoiCounterData> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, PoiCounterData object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("recommendation");
            if (object.getRecommendation() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    // This is whatever Integer adapter the Gson holds. With Gson's built-in one, a
                    // JSON value such as 1.5 or "x" fails to parse instead of being rounded.
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, object.getRecommendation());
            }
            out.name("follow");
            if (object.getFollow() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(out, object.getFollow());
            }
            out.endObject();
        }

        @Override
        public PoiCounterData read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Both locals start null, so a missing or null key leaves that count null. For
            // example, {"follow": 3} gives recommendation null and follow 3.
            Integer recommendation = null;
            Integer follow = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "recommendation": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // If recommendation appears twice, the later value overwrites the earlier
                        // one in the local.
                        recommendation = integerAdapter.read(in);
                        break;
                    }
                    case "follow": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        follow = integerAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole nested value.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Builds the value directly from the locals, with no builder and no validation of the
            // counts.
            return new AutoValue_PoiCounterData(recommendation, follow);
        }

        @Override
        public String toString() {
            // Names the handled type so the adapter can be identified in logs or a debugger.
            return "TypeAdapter(" + "PoiCounterData" + ")";
        }
    }
}
