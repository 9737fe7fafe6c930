/*
 * Maps a UserWithEmailBody to and from a JSON object of the form {"user": ...}, handing the nested
 * value to Gson's adapter for EmailAddressBody. The outer class only forwards its single value to
 * its superclass; the nested adapter writes and reads that one key and builds results by calling
 * the constructor directly.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserWithEmailBody extends $AutoValue_UserWithEmailBody {

    AutoValue_UserWithEmailBody(
            EmailAddressBody user) {
        super(user);
    }

    /**
     * Adapter that takes its EmailAddressBody delegate from the Gson instance it was constructed
     * with.
     */
    static final class GsonTypeAdapter extends TypeAdapter<UserWithEmailBody> {

        private final Gson gson;
        /**
         * Fetched from Gson on first use and reused afterwards; volatile, so a reference stored by
         * one thread is seen by others.
         */
        private volatile TypeAdapter<EmailAddressBody> emailAddressBodyAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null body becomes a JSON null; a body whose user is null writes a null for the "user"
         * name without calling the delegate.
         */
        @Override
        public void write(JsonWriter jsonWriter, UserWithEmailBody object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user");
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<EmailAddressBody> emailAddressBodyAdapter = this.emailAddressBodyAdapter;
                if (emailAddressBodyAdapter == null) {
                    emailAddressBodyAdapter = this.gson.getAdapter(EmailAddressBody.class);
                    this.emailAddressBodyAdapter = emailAddressBodyAdapter;
                }
                emailAddressBodyAdapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.endObject();
        }

        @Override
        public UserWithEmailBody read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null if the key is missing, its value is a JSON null, or only unknown keys
            // appear; the result then has a null user.
            EmailAddressBody user = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                case "user": {
                    TypeAdapter<EmailAddressBody> emailAddressBodyAdapter = this.emailAddressBodyAdapter;
                    if (emailAddressBodyAdapter == null) {
                        emailAddressBodyAdapter = this.gson.getAdapter(EmailAddressBody.class);
                        this.emailAddressBodyAdapter = emailAddressBodyAdapter;
                    }
                    user = emailAddressBodyAdapter.read(jsonReader);
                    break;
                }
                // Unknown keys are skipped along with their whole value.
                default:
                    jsonReader.skipValue();
                    break;
                }
            }
            jsonReader.endObject();
            // The result is built through the constructor rather than a builder, so this method
            // performs no further checks.
            return new AutoValue_UserWithEmailBody(user);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserWithEmailBody" + ")";
        }
    }

}
