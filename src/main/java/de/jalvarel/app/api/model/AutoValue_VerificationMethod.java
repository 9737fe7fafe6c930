/*
 * Maps a VerificationMethod to and from a JSON object with the keys "status" (a nullable Integer)
 * and "enabled" (a primitive boolean). The nested adapter writes both keys in that order. It reads
 * them in any order into local variables, then calls the constructor; keys it does not know are
 * skipped.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VerificationMethod extends $AutoValue_VerificationMethod {

    /**
     * status is boxed so it can be null; isEnabled is primitive and always has a value.
     */
    AutoValue_VerificationMethod(
            Integer status,
            boolean isEnabled) {
        super(status, isEnabled);
    }

    static final class GsonTypeAdapter extends TypeAdapter<VerificationMethod> {

        private final Gson gson;
        /**
         * Both delegates are fetched from Gson on first use and then reused; volatile, so other
         * threads see a stored reference.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes a null VerificationMethod as a JSON null; otherwise writes an object with status
         * followed by enabled.
         */
        @Override
        public void write(JsonWriter jsonWriter, VerificationMethod object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("status");
            // A null status writes a null without calling the Integer delegate.
            if (object.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.getStatus());
            }
            // "enabled" is the key for getIsEnabled. The primitive is boxed and written with no
            // null check, so it is always true or false.
            jsonWriter.name("enabled");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.getIsEnabled());
            jsonWriter.endObject();
        }

        @Override
        public VerificationMethod read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer status = null;
            // Defaults to false, so a missing "enabled" key or "enabled": null yields a disabled
            // method. For example, {"status":2} reads as status 2 with isEnabled false.
            boolean isEnabled = false;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Null values are skipped before the switch, so the unboxing in the enabled case
                // never meets a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                case "status": {
                    TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                    if (integerAdapter == null) {
                        integerAdapter = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = integerAdapter;
                    }
                    status = integerAdapter.read(jsonReader);
                    break;
                }
                case "enabled": {
                    TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                    if (booleanAdapter == null) {
                        booleanAdapter = this.gson.getAdapter(Boolean.class);
                        this.booleanAdapter = booleanAdapter;
                    }
                    // Auto-unboxes the Boolean returned by the delegate into the primitive local.
                    isEnabled = booleanAdapter.read(jsonReader);
                    break;
                }
                default:
                    jsonReader.skipValue();
                    break;
                }
            }
            jsonReader.endObject();
            // A missing or null status stays null here.
            return new AutoValue_VerificationMethod(status, isEnabled);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VerificationMethod" + ")";
        }
    }

}
