/*
 * Converts NewsFeedThankingUsersResult values, which hold one list of users, to and from a JSON
 * object with a single "users" key. write emits that key even when the list is absent, using an
 * explicit null. read skips null and unknown keys and builds the result directly through the
 * constructor. The list adapter is fetched from Gson on first use and cached for both directions.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_NewsFeedThankingUsersResult extends $AutoValue_NewsFeedThankingUsersResult {

    AutoValue_NewsFeedThankingUsersResult(List<NeighbourResult> users) {
        super(users);
    }

    /**
     * Shares one lazily filled, volatile list adapter between write and read; a racing first
     * lookup stores an adapter from the same Gson.
     */
    static final class GsonTypeAdapter extends TypeAdapter<NewsFeedThankingUsersResult> {
        private final Gson gson;
        private volatile TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, NewsFeedThankingUsersResult object) throws IOException {
            // A null result is written as JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("users");
            // An absent list is written as "users":null, so the key is always present in the
            // output.
            if (object.getUsers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter = this.list__neighbourResult_adapter;
                if (list__neighbourResult_adapter == null) {
                    list__neighbourResult_adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
                    this.list__neighbourResult_adapter = list__neighbourResult_adapter;
                }
                list__neighbourResult_adapter.write(jsonWriter, object.getUsers());
            }
            jsonWriter.endObject();
        }

        @Override
        public NewsFeedThankingUsersResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is missing, has a null value, or the object is empty; that
            // null is passed to the constructor unchanged.
            List<NeighbourResult> users = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                CharSequence charSequence = _name;
                String _name_ = "users";
                // The switch on hashCode selects a candidate and equals confirms the exact name,
                // so another key that happens to share the hash value still reaches skipValue.
                switch (charSequence.hashCode()) {
                    case 111578632: {
                        if (charSequence.equals(_name_)) {
                            TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter = this.list__neighbourResult_adapter;
                            if (list__neighbourResult_adapter == null) {
                                list__neighbourResult_adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
                                this.list__neighbourResult_adapter = list__neighbourResult_adapter;
                            }
                            users = list__neighbourResult_adapter.read(jsonReader);
                            // continue skips the skipValue below because the delegate already
                            // consumed the array; a repeated users key replaces the earlier list.
                            continue;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Consumes the value of any unmatched key, nested content included, so reading
                // resumes at the next name.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Builds the result directly through the constructor rather than a builder, since
            // there is only one field.
            return new AutoValue_NewsFeedThankingUsersResult(users);
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "NewsFeedThankingUsersResult" + ")");
        }
    }
}
