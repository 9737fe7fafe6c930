/*
 * Reads and writes PoiLiveData as a JSON object holding two lists of strings. The JSON names
 * differ from the getters: getRecommend maps to recommendation and getFollow maps to follower.
 * write always emits both names, with null for an absent list. read collects the lists into locals
 * in any order, ignores nulls and unknown keys, and then constructs the value. Both lists use one
 * List<String> adapter, which is fetched from Gson on first use and cached in a volatile field.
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

final class AutoValue_PoiLiveData extends $AutoValue_PoiLiveData {

    AutoValue_PoiLiveData(
            List<String> recommend,
            List<String> follow) {
        // Passes both lists to the superclass as given, with no copy made here.
        super(recommend, follow);
    }

    static final class GsonTypeAdapter extends TypeAdapter<PoiLiveData> {

        private final Gson gson;
        private volatile TypeAdapter<List<String>> listOfStringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, PoiLiveData object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The JSON name here is recommendation, not recommend, so any change to it must match
            // the case label in read.
            out.name("recommendation");
            if (object.getRecommend() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> listOfStringAdapter = this.listOfStringAdapter;
                if (listOfStringAdapter == null) {
                    // getParameterized builds the List<String> type at runtime. The cast is
                    // unchecked because getAdapter returns a wildcard-typed adapter for such a
                    // token.
                    listOfStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listOfStringAdapter = listOfStringAdapter;
                }
                listOfStringAdapter.write(out, object.getRecommend());
            }
            // The JSON name here is follower, not follow, and it must match the case label in
            // read.
            out.name("follower");
            if (object.getFollow() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<String>> listOfStringAdapter = this.listOfStringAdapter;
                if (listOfStringAdapter == null) {
                    listOfStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.listOfStringAdapter = listOfStringAdapter;
                }
                listOfStringAdapter.write(out, object.getFollow());
            }
            out.endObject();
        }

        @Override
        public PoiLiveData read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Both locals start null, so an absent or null key gives a null list rather than an
            // empty one. For example, {"follower": ["a", "b"]} gives recommend null and a follow
            // list of two entries.
            List<String> recommend = null;
            List<String> follow = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "recommendation": {
                        TypeAdapter<List<String>> listOfStringAdapter = this.listOfStringAdapter;
                        if (listOfStringAdapter == null) {
                            listOfStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listOfStringAdapter = listOfStringAdapter;
                        }
                        recommend = listOfStringAdapter.read(in);
                        break;
                    }
                    case "follower": {
                        TypeAdapter<List<String>> listOfStringAdapter = this.listOfStringAdapter;
                        if (listOfStringAdapter == null) {
                            listOfStringAdapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.listOfStringAdapter = listOfStringAdapter;
                        }
                        // If follower appears twice, only the last list is kept. For example,
                        // ["a"] followed by ["b"] leaves ["b"].
                        follow = listOfStringAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole nested value.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Builds the value directly from the two locals, with no builder.
            return new AutoValue_PoiLiveData(recommend, follow);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PoiLiveData" + ")";
        }
    }
}
