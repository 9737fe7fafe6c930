/*
 * Maps an email and password pair to and from a JSON object with keys email and password. The
 * nested adapter writes both keys in that order and reads them in any order into locals before
 * calling the constructor. Both fields share one lazily fetched String adapter.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_User extends $AutoValue_User {
    AutoValue_User(
            String email,
            String password) {
        super(
                email,
                password);
    }

    static final class GsonTypeAdapter extends TypeAdapter<User> {

        private final Gson gson;
        /**
         * One cached String adapter serves both keys, using the same lazy, race-tolerant lookup as
         * the other model adapters.
         */
        private volatile TypeAdapter<String> stringAdapter;
        
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Always writes both names. A null field goes through nullValue, so the writer's
         * serializeNulls setting decides between an explicit null and an omitted key. The password
         * is written exactly as the getter returns it.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, User object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("email");
            if (object.getEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter = this.stringAdapter;
                if (tempAdapter == null) {
                    stringAdapter = tempAdapter = gson.getAdapter(
                            String.class);
                }
                tempAdapter.write(jsonWriter, object.getEmail());
            }

            jsonWriter.name("password");
            if (object.getPassword() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> tempAdapter1 = this.stringAdapter;
                if (tempAdapter1 == null) {
                    stringAdapter = tempAdapter1 = gson.getAdapter(
                            String.class);
                }
                tempAdapter1.write(jsonWriter, object.getPassword());
            }

            jsonWriter.endObject();
        }

        /**
         * Uses no builder: absent, null or unknown keys leave the matching local as null, and the
         * constructor is called with whatever was collected. For example,
         * {"email":"a","password":null,"x":2} gives email "a" and password null, with x skipped.
         */
        @Override
        @SuppressWarnings("unchecked")
        public User read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String email = null;
            String password = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "email":
                        TypeAdapter<String> tempAdapter = this.stringAdapter;
                        if (tempAdapter == null) {
                            stringAdapter = tempAdapter = gson.getAdapter(
                                    String.class);
                        }
                        email = tempAdapter.read(jsonReader);
                        break;
                    case "password":
                        TypeAdapter<String> tempAdapter1 = this.stringAdapter;
                        if (tempAdapter1 == null) {
                            stringAdapter = tempAdapter1 = gson.getAdapter(
                                    String.class);
                        }
                        password = tempAdapter1.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_User(
                    email,
                    password);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "User" + ")";
        }
    }

}
