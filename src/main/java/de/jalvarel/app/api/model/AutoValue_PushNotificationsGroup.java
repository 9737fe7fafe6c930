/*
 * Converts a push-notification group, made of a name, a disabled flag and a string-keyed map of
 * translations, to and from a JSON object. The nested GsonTypeAdapter caches the String, Boolean
 * and Map delegates it gets from Gson on first use and shares them between write and read. write
 * always emits name, is_blacklisted and translate in that order. read accepts the keys in any
 * order, skips null or unknown values, and fills PushNotificationsGroup.builder().
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Passes name, isDisabled and translation to the superclass constructor in that order.
 */
final class AutoValue_PushNotificationsGroup extends $AutoValue_PushNotificationsGroup {
    AutoValue_PushNotificationsGroup(String name, Boolean isDisabled, Map<String, PushNotificationTranslation> translation) {
        super(name, isDisabled, translation);
    }

    /**
     * Only the Map lookup needs an unchecked cast, because its parameterized token is built at
     * runtime and yields a wildcard-typed adapter.
     */
    @SuppressWarnings("unchecked")
    static final class GsonTypeAdapter extends TypeAdapter<PushNotificationsGroup> {

        private final Gson gson;
        /**
         * Each cached delegate starts null and is filled on first use. volatile publishes it to
         * other threads; a first-use race can only repeat the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Adapter for Map<String, PushNotificationTranslation>; with String keys, the JSON
         * object's member names become the map keys directly.
         */
        private volatile TypeAdapter<Map<String, PushNotificationTranslation>> translationMapAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null group becomes a bare JSON null. For the other keys, a null property writes the
         * name followed by nullValue, which a writer with serializeNulls off drops.
         */
        @Override
        public void write(JsonWriter jsonWriter, PushNotificationsGroup object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = stringAdapter;
                if (localAdapter == null) {
                    localAdapter = gson.getAdapter(String.class);
                    stringAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getName());
            }
            // The key is is_blacklisted while the property is getIsDisabled. read pairs them the
            // same way through setIsDisabled, so renaming either side alone breaks the round trip.
            jsonWriter.name("is_blacklisted");
            if (object.getIsDisabled() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> localAdapter = booleanAdapter;
                if (localAdapter == null) {
                    localAdapter = gson.getAdapter(Boolean.class);
                    booleanAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getIsDisabled());
            }
            // A null map writes JSON null, while an empty map goes through the map adapter and
            // comes out as {}.
            jsonWriter.name("translate");
            if (object.getTranslation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Map<String, PushNotificationTranslation>> localAdapter = translationMapAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<Map<String, PushNotificationTranslation>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, PushNotificationTranslation.class));
                    translationMapAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getTranslation());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Example:
         * {"name":"x","is_blacklisted":true,"translate":null} calls setName("x") and
         * setIsDisabled(true), and never calls setTranslation.
         */
        @Override
        public PushNotificationsGroup read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PushNotificationsGroup.Builder builder = PushNotificationsGroup.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null member values are consumed and skipped, so their setters are never called.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "name": {
                        TypeAdapter<String> localAdapter = stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = gson.getAdapter(String.class);
                            stringAdapter = localAdapter;
                        }
                        builder.setName(localAdapter.read(jsonReader));
                        break;
                    }
                    case "is_blacklisted": {
                        TypeAdapter<Boolean> localAdapter = booleanAdapter;
                        if (localAdapter == null) {
                            localAdapter = gson.getAdapter(Boolean.class);
                            booleanAdapter = localAdapter;
                        }
                        builder.setIsDisabled(localAdapter.read(jsonReader));
                        break;
                    }
                    case "translate": {
                        TypeAdapter<Map<String, PushNotificationTranslation>> localAdapter = translationMapAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<Map<String, PushNotificationTranslation>>) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, PushNotificationTranslation.class));
                            translationMapAdapter = localAdapter;
                        }
                        builder.setTranslation(localAdapter.read(jsonReader));
                        break;
                    }
                    // Unknown keys have their entire value skipped, nested content included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before building, so the reader is positioned after this
            // object.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Fixed label naming the handled type.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "PushNotificationsGroup" + ")";
        }
    }
}
