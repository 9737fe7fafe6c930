/*
 * Converts a result holding five lists of linked entities and one list of private conversation
 * messages to and from a JSON object with snake_case keys. The nested GsonTypeAdapter is built
 * with a Gson instance. The first time each list type is needed, it asks Gson for a list adapter
 * for that element type and caches it in a volatile field that write and read share. write emits
 * all six keys in a fixed order and writes JSON null for absent lists. read accepts keys in any
 * order, ignores null and unknown values, and fills a builder from
 * PrivateConversationMessagesResult.builder().
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.io.IOException;
import java.util.List;

/**
 * Holds the six lists by passing them, in this exact order, to the superclass constructor; a new
 * property has to be added at the matching position in both parameter lists.
 */
final class AutoValue_PrivateConversationMessagesResult extends $AutoValue_PrivateConversationMessagesResult {
    AutoValue_PrivateConversationMessagesResult(List<NeighbourResult> linkedUsers, List<HoodDetailOutput> linkedHoods, List<PoiProfile> linkedUnclaimedProfiles, List<Organization> linkedOrgs, List<BusinessProfileResponseData> linkedBusinesses, List<PrivateConversationMessageObject> privateConversationMessages) {
        super(linkedUsers, linkedHoods, linkedUnclaimedProfiles, linkedOrgs, linkedBusinesses, privateConversationMessages);
    }

    /**
     * The unchecked casts exist because gson.getAdapter(TypeToken.getParameterized(...)) returns
     * an adapter of a wildcard type, since the parameterized token is built at runtime. Each cast
     * is correct only while the element class passed to getParameterized matches the element type
     * of the field it is stored in.
     */
    @SuppressWarnings("unchecked")
    static final class GsonTypeAdapter extends TypeAdapter<PrivateConversationMessagesResult> {

        /**
         * Only source of delegate adapters; it is consulted once per field, on that field's first
         * use.
         */
        private final Gson gson;
        /**
         * Each cached adapter starts null and is filled the first time write or read meets its key
         * with a non-null value. volatile makes a stored adapter visible to other threads without
         * a lock. If two threads race on first use, both may look it up, and the later store wins.
         */
        private volatile TypeAdapter<List<NeighbourResult>> neighbourResultListAdapter;
        private volatile TypeAdapter<List<HoodDetailOutput>> hoodDetailOutputListAdapter;
        private volatile TypeAdapter<List<PoiProfile>> poiProfileListAdapter;
        private volatile TypeAdapter<List<Organization>> organizationListAdapter;
        private volatile TypeAdapter<List<BusinessProfileResponseData>> businessProfileResponseDataListAdapter;
        private volatile TypeAdapter<List<PrivateConversationMessageObject>> privateConversationMessageObjectListAdapter;

        /**
         * Keeps only the Gson reference and looks up no adapters, so building this adapter does
         * not touch element types that are never serialized.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null result becomes a bare JSON null. Otherwise the keys are written in the order
         * linked_users, linked_hoods, linked_unclaimed_profiles, linked_organization_profiles,
         * linked_business_profiles, private_conversation_messages. Each name is written before its
         * value is checked, so a null list becomes the name followed by nullValue, and a
         * JsonWriter with serializeNulls turned off drops that pair.
         */
        @Override
        public void write(JsonWriter jsonWriter, PrivateConversationMessagesResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("linked_users");
            if (object.getLinkedUsers() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field into a local once, so the null check and the later
                // write use the same adapter even if another thread stores one in between.
                TypeAdapter<List<NeighbourResult>> localAdapter = neighbourResultListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class, NeighbourResult.class));
                    neighbourResultListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getLinkedUsers());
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
            jsonWriter.name("linked_unclaimed_profiles");
            if (object.getLinkedUnclaimedProfiles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PoiProfile>> localAdapter = poiProfileListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
                    poiProfileListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
            }
            // The key differs from the getter: linked_organization_profiles carries getLinkedOrgs,
            // and linked_business_profiles below carries getLinkedBusinesses. read maps the same
            // keys back to setLinkedOrgs and setLinkedBusinesses, so renaming a key on one side
            // alone breaks the round trip.
            jsonWriter.name("linked_organization_profiles");
            if (object.getLinkedOrgs() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Organization>> localAdapter = organizationListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
                    organizationListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getLinkedOrgs());
            }
            jsonWriter.name("linked_business_profiles");
            if (object.getLinkedBusinesses() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<BusinessProfileResponseData>> localAdapter = businessProfileResponseDataListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
                    businessProfileResponseDataListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getLinkedBusinesses());
            }
            jsonWriter.name("private_conversation_messages");
            if (object.getPrivateConversationMessages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PrivateConversationMessageObject>> localAdapter = privateConversationMessageObjectListAdapter;
                if (localAdapter == null) {
                    localAdapter = (TypeAdapter<List<PrivateConversationMessageObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, PrivateConversationMessageObject.class));
                    privateConversationMessageObjectListAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.getPrivateConversationMessages());
            }
            // Every key above is emitted even when its list is null, so all six names appear
            // unless the writer discards null members.
            jsonWriter.endObject();
        }

        /**
         * A top-level JSON null yields a null result, not an empty one. Example:
         * {"linked_users":null,"extra":5,"private_conversation_messages":[]} skips linked_users,
         * skips extra, and calls setPrivateConversationMessages with the empty list decoded by the
         * list adapter.
         */
        @Override
        public PrivateConversationMessagesResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PrivateConversationMessagesResult.Builder builder = PrivateConversationMessagesResult.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed and skipped, so that key's setter is never
                // called and the property is left to whatever build() does with an unset value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys match exactly and case-sensitively; a key repeated in the input calls its
                // setter again with the later value.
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
                    case "linked_hoods": {
                        TypeAdapter<List<HoodDetailOutput>> localAdapter = hoodDetailOutputListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class, HoodDetailOutput.class));
                            hoodDetailOutputListAdapter = localAdapter;
                        }
                        builder.setLinkedHoods(localAdapter.read(jsonReader));
                        break;
                    }
                    case "linked_unclaimed_profiles": {
                        TypeAdapter<List<PoiProfile>> localAdapter = poiProfileListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
                            poiProfileListAdapter = localAdapter;
                        }
                        builder.setLinkedUnclaimedProfiles(localAdapter.read(jsonReader));
                        break;
                    }
                    case "linked_organization_profiles": {
                        TypeAdapter<List<Organization>> localAdapter = organizationListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class, Organization.class));
                            organizationListAdapter = localAdapter;
                        }
                        builder.setLinkedOrgs(localAdapter.read(jsonReader));
                        break;
                    }
                    case "linked_business_profiles": {
                        TypeAdapter<List<BusinessProfileResponseData>> localAdapter = businessProfileResponseDataListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
                            businessProfileResponseDataListAdapter = localAdapter;
                        }
                        builder.setLinkedBusinesses(localAdapter.read(jsonReader));
                        break;
                    }
                    case "private_conversation_messages": {
                        TypeAdapter<List<PrivateConversationMessageObject>> localAdapter = privateConversationMessageObjectListAdapter;
                        if (localAdapter == null) {
                            localAdapter = (TypeAdapter<List<PrivateConversationMessageObject>>) gson.getAdapter(TypeToken.getParameterized(List.class, PrivateConversationMessageObject.class));
                            privateConversationMessageObjectListAdapter = localAdapter;
                        }
                        builder.setPrivateConversationMessages(localAdapter.read(jsonReader));
                        break;
                    }
                    // The whole value of an unknown key, including any nested object or array, is
                    // consumed so the reader lands on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consuming the closing brace keeps an enclosing array or object in step for the
            // caller.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Returns a fixed label naming the handled type; it reads no state.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "PrivateConversationMessagesResult" + ")";
        }
    }
}
