/*
 * Converts a paged list of private conversations, with linked users and hoods plus next-page and
 * total-count numbers, to and from a JSON object. The nested GsonTypeAdapter looks up delegate
 * adapters from its Gson instance on first use and caches them in volatile fields that write and
 * read share. write always emits the five keys in one order, with JSON null for absent values.
 * read takes keys in any order, skips nulls and unknown keys, and fills
 * PrivateConversationsResult.builder(). The two Integer properties share one cached adapter.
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

/**
 * Passes linkedUsers, nextPage, privateConversations, totalCount and linkedHoods to the superclass
 * in that order. nextPage and totalCount are both Integer, so swapping them here would still
 * compile and would silently exchange the two values.
 */
final class AutoValue_PrivateConversationsResult extends $AutoValue_PrivateConversationsResult {
    AutoValue_PrivateConversationsResult(List<NeighbourResult> linkedUsers, Integer nextPage, List<PrivateConversationObject> privateConversations, Integer totalCount, List<HoodDetailOutput> linkedHoods) {
        super(linkedUsers, nextPage, privateConversations, totalCount, linkedHoods);
    }

    /**
     * Only the list lookups need casts, because getParameterized builds a wildcard-typed token at
     * runtime. The Integer lookup goes through getAdapter(Class), which is already typed.
     */
    @SuppressWarnings("unchecked")
    static final class GsonTypeAdapter extends TypeAdapter<PrivateConversationsResult> {

        private final Gson gson;
        /**
         * Each cached adapter starts null, is filled on first use by write or read, and is
         * published through volatile. A race on first use can at worst repeat the lookup.
         */
        private volatile TypeAdapter<List<NeighbourResult>> neighbourResultListAdapter;
        /**
         * One adapter serves both next_page and total_count; whichever key is handled first fills
         * it and the other reuses it.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<List<PrivateConversationObject>> privateConversationObjectListAdapter;
        private volatile TypeAdapter<List<HoodDetailOutput>> hoodDetailOutputListAdapter;

        /**
         * Stores only the Gson reference; adapter lookup is deferred until a key actually needs
         * it.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null result writes a bare JSON null. Otherwise the keys are written in the order
         * linked_users, next_page, private_conversations, total_count, linked_hoods. A null
         * Integer is written as JSON null rather than 0, which keeps an absent number distinct
         * from zero.
         */
        @Override
        public void write(JsonWriter jsonWriter, PrivateConversationsResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("linked_users");
            if (object.getLinkedUsers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<NeighbourResult>> localAdapter = neighbourResultListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
                    neighbourResultListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getLinkedUsers());
            }
            jsonWriter.name("next_page");
            if (object.getNextPage() == null) {
                jsonWriter.nullValue();
            } else {
                // Example: a getNextPage() of 3 writes "next_page":3 through the Integer adapter.
                // total_count below reuses the same cached instance.
                TypeAdapter<Integer> localAdapter = integerAdapter;
                if (localAdapter == null) {
                    localAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getNextPage());
            }
            jsonWriter.name("private_conversations");
            if (object.getPrivateConversations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PrivateConversationObject>> localAdapter = privateConversationObjectListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<PrivateConversationObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, PrivateConversationObject.class));
                    privateConversationObjectListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getPrivateConversations());
            }
            jsonWriter.name("total_count");
            if (object.getTotalCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> localAdapter = integerAdapter;
                if (localAdapter == null) {
                    localAdapter = gson.getAdapter(Integer.class);
                    integerAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getTotalCount());
            }
            jsonWriter.name("linked_hoods");
            if (object.getLinkedHoods() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodDetailOutput>> localAdapter = hoodDetailOutputListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
                    hoodDetailOutputListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getLinkedHoods());
            }
            // All five names are always written; a writer with serializeNulls off drops the ones
            // whose value is null.
            jsonWriter.endObject();
        }

        /**
         * A JSON null returns null. Otherwise each member is dispatched by exact key name, in
         * whatever order the input gives them.
         */
        @Override
        public PrivateConversationsResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PrivateConversationsResult.Builder builder = PrivateConversationsResult.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed without calling its setter, so a JSON null for
                // next_page leaves that property unset rather than setting 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "linked_users": {
                        TypeAdapter<List<NeighbourResult>> localAdapter = neighbourResultListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
                            neighbourResultListAdapter = localAdapter;
                        }
                        builder.setLinkedUsers(localAdapter.read(jsonReader));
                        break;
                    }
                    // Both numeric keys go through the Integer adapter, so a value such as 2.5, or
                    // one beyond int range, makes that adapter throw instead of being truncated.
                    case "next_page": {
                        TypeAdapter<Integer> localAdapter = integerAdapter;
                        if (localAdapter == null) {
                            localAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = localAdapter;
                        }
                        builder.setNextPage(localAdapter.read(jsonReader));
                        break;
                    }
                    case "private_conversations": {
                        TypeAdapter<List<PrivateConversationObject>> localAdapter = privateConversationObjectListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<PrivateConversationObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, PrivateConversationObject.class));
                            privateConversationObjectListAdapter = localAdapter;
                        }
                        builder.setPrivateConversations(localAdapter.read(jsonReader));
                        break;
                    }
                    case "total_count": {
                        TypeAdapter<Integer> localAdapter = integerAdapter;
                        if (localAdapter == null) {
                            localAdapter = gson.getAdapter(Integer.class);
                            integerAdapter = localAdapter;
                        }
                        builder.setTotalCount(localAdapter.read(jsonReader));
                        break;
                    }
                    case "linked_hoods": {
                        TypeAdapter<List<HoodDetailOutput>> localAdapter = hoodDetailOutputListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
                            hoodDetailOutputListAdapter = localAdapter;
                        }
                        builder.setLinkedHoods(localAdapter.read(jsonReader));
                        break;
                    }
                    // Skipping the unknown value, nested content included, keeps the reader
                    // aligned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so a caller reading an enclosing structure continues in
            // step.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Fixed label naming the handled type.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "PrivateConversationsResult" + ")";
        }
    }
}
