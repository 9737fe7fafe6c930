/*
 * Converts NewsFeedResult values to and from JSON with Gson, and supplies the concrete class whose
 * constructor hands ten feed components to its superclass. The nested GsonTypeAdapter writes one
 * JSON object with all ten keys in a fixed order, writing an explicit null for any absent
 * component. It reads keys in any order, drops null and unknown values, and feeds the rest into a
 * NewsFeedResult builder. Delegate adapters for each component type are fetched from the shared
 * Gson instance on first use. They are cached in volatile fields that write and read share, so a
 * single GsonTypeAdapter serves both directions.
 */
package de.jalvarel.app.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value class; it adds only a constructor and the nested Gson adapter, and equality,
 * accessors and storage come from the superclass it extends.
 */
final class AutoValue_NewsFeedResult extends $AutoValue_NewsFeedResult {

    /**
     * Arguments are forwarded to the superclass by position, so their order must match its
     * constructor; linkedHoodGroupIds and linkedUserIds are both List<String>, so swapping them
     * would still compile but would mix up the two id lists.
     */
    AutoValue_NewsFeedResult(
            List<HoodMessageDto> hoodMessages,
            List<String> linkedHoodGroupIds,
            List<HoodGroupObject> linkedHoodGroups,
            List<String> linkedUserIds,
            List<NeighbourResult> linkedUsers,
            List<HoodDetailOutput> linkedHoods,
            List<PoiProfile> linkedUnclaimedProfiles,
            List<Organization> linkedOrganisations,
            List<BusinessProfileResponseData> linkedBusinesses,
            UserData liveData) {
        super(
                hoodMessages,
                linkedHoodGroupIds,
                linkedHoodGroups,
                linkedUserIds,
                linkedUsers,
                linkedHoods,
                linkedUnclaimedProfiles,
                linkedOrganisations,
                linkedBusinesses,
                liveData);
    }

    /**
     * Maps a NewsFeedResult to a JSON object keyed by snake_case names and back; keys written by
     * write must stay identical to the case labels in read, or values will not survive a round
     * trip.
     */
    static final class GsonTypeAdapter extends TypeAdapter<NewsFeedResult> {
        /**
         * Used only to look up delegate adapters for the element and component types; this adapter
         * never inspects list elements itself.
         */
        private final Gson gson;
        /**
         * Each cache field starts null and is filled the first time its type is needed by either
         * write or read; volatile makes a reference stored by one thread visible to others, and if
         * two threads race both store an adapter from the same Gson.
         */
        private volatile TypeAdapter<List<HoodMessageDto>> list__hoodMessageDto_adapter;
        /**
         * One cache serves both string-list components, linked_hood_group_ids and linked_user_ids,
         * in both directions.
         */
        private volatile TypeAdapter<List<String>> list__string_adapter;
        private volatile TypeAdapter<List<HoodGroupObject>> list__hoodGroupObject_adapter;
        private volatile TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter;
        private volatile TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter;
        private volatile TypeAdapter<List<PoiProfile>> list__poiProfile_adapter;
        private volatile TypeAdapter<List<Organization>> list__organization_adapter;
        private volatile TypeAdapter<List<BusinessProfileResponseData>> list__businessProfileResponseData_adapter;
        /**
         * The only non-list component, so its adapter is looked up by class rather than through a
         * parameterized TypeToken.
         */
        private volatile TypeAdapter<UserData> userData_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, NewsFeedResult object) throws IOException {
            // A null result becomes a JSON null rather than an empty object, which read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Key order is fixed here, hood_messages first and live_data last; for example a
            // result with no live data ends with "live_data":null.
            jsonWriter.beginObject();
            jsonWriter.name("hood_messages");
            if (object.getHoodMessages() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the later
                // write call use the same reference.
                TypeAdapter<List<HoodMessageDto>> list__hoodMessageDto_adapter = this.list__hoodMessageDto_adapter;
                if (list__hoodMessageDto_adapter == null) {
                    // getParameterized builds the runtime type List<HoodMessageDto>, so Gson
                    // returns an adapter that serializes each element with the element type's
                    // adapter; the cast is needed because this lookup returns a wildcard-typed
                    // adapter.
                    list__hoodMessageDto_adapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                             HoodMessageDto.class
                    ));
                    // Storing the adapter means later calls skip the Gson lookup.
                    this.list__hoodMessageDto_adapter = list__hoodMessageDto_adapter;
                }
                list__hoodMessageDto_adapter.write(jsonWriter, object.getHoodMessages());
            }
            jsonWriter.name("linked_hood_group_ids");
            if (object.getLinkedHoodGroupIds() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the same string-list cache as linked_user_ids below, so whichever is
                // written first fills it.
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.list__string_adapter = list__string_adapter;
                }
                list__string_adapter.write(jsonWriter, object.getLinkedHoodGroupIds());
            }
            jsonWriter.name("linked_hood_groups");
            if (object.getLinkedHoodGroups() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodGroupObject>> list__hoodGroupObject_adapter = this.list__hoodGroupObject_adapter;
                if (list__hoodGroupObject_adapter == null) {
                    list__hoodGroupObject_adapter = (TypeAdapter<List<HoodGroupObject>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                               HoodGroupObject.class
                    ));
                    this.list__hoodGroupObject_adapter = list__hoodGroupObject_adapter;
                }
                list__hoodGroupObject_adapter.write(jsonWriter, object.getLinkedHoodGroups());
            }
            jsonWriter.name("linked_user_ids");
            if (object.getLinkedUserIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.list__string_adapter = list__string_adapter;
                }
                list__string_adapter.write(jsonWriter, object.getLinkedUserIds());
            }
            jsonWriter.name("linked_users");
            if (object.getLinkedUsers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter = this.list__neighbourResult_adapter;
                if (list__neighbourResult_adapter == null) {
                    list__neighbourResult_adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                               NeighbourResult.class
                    ));
                    this.list__neighbourResult_adapter = list__neighbourResult_adapter;
                }
                list__neighbourResult_adapter.write(jsonWriter, object.getLinkedUsers());
            }
            jsonWriter.name("linked_hoods");
            if (object.getLinkedHoods() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter = this.list__hoodDetailOutput_adapter;
                if (list__hoodDetailOutput_adapter == null) {
                    list__hoodDetailOutput_adapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                HoodDetailOutput.class
                    ));
                    this.list__hoodDetailOutput_adapter = list__hoodDetailOutput_adapter;
                }
                list__hoodDetailOutput_adapter.write(jsonWriter, object.getLinkedHoods());
            }
            jsonWriter.name("linked_unclaimed_profiles");
            if (object.getLinkedUnclaimedProfiles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PoiProfile>> list__poiProfile_adapter = this.list__poiProfile_adapter;
                if (list__poiProfile_adapter == null) {
                    list__poiProfile_adapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class, PoiProfile.class));
                    this.list__poiProfile_adapter = list__poiProfile_adapter;
                }
                list__poiProfile_adapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
            }
            // The JSON key is linked_organization_profiles even though the accessor is
            // getLinkedOrgs; read matches on this same key.
            jsonWriter.name("linked_organization_profiles");
            if (object.getLinkedOrgs() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Organization>> list__organization_adapter = this.list__organization_adapter;
                if (list__organization_adapter == null) {
                    list__organization_adapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                            Organization.class
                    ));
                    this.list__organization_adapter = list__organization_adapter;
                }
                list__organization_adapter.write(jsonWriter, object.getLinkedOrgs());
            }
            jsonWriter.name("linked_business_profiles");
            if (object.getLinkedBusinesses() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<BusinessProfileResponseData>> list__businessProfileResponseData_adapter = this.list__businessProfileResponseData_adapter;
                if (list__businessProfileResponseData_adapter == null) {
                    list__businessProfileResponseData_adapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                           BusinessProfileResponseData.class
                    ));
                    this.list__businessProfileResponseData_adapter = list__businessProfileResponseData_adapter;
                }
                list__businessProfileResponseData_adapter.write(jsonWriter, object.getLinkedBusinesses());
            }
            // live_data is written as a single nested object, not an array.
            jsonWriter.name("live_data");
            if (object.getLiveData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserData> userData_adapter = this.userData_adapter;
                if (userData_adapter == null) {
                    // getAdapter with a Class returns an already typed adapter, so no cast is
                    // needed here.
                    userData_adapter = gson.getAdapter(UserData.class);
                    this.userData_adapter = userData_adapter;
                }
                userData_adapter.write(jsonWriter, object.getLiveData());
            }
            // Closes the object opened by beginObject; every branch above writes exactly one value
            // per name, which keeps the writer's state consistent.
            jsonWriter.endObject();
        }

        @Override
        public NewsFeedResult read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level is consumed and mapped to a null result, mirroring
            // write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder gathers fields as their keys appear; a key that never appears leaves its
            // setter uncalled.
            NewsFeedResult.Builder builder = NewsFeedResult.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key whose value is null is consumed and skipped, so "linked_hoods":null reads
                // exactly like a missing linked_hoods key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Case order differs from the write order, which is harmless because matching is
                // by name; a key repeated in the input calls its setter again.
                switch (_name) {
                    case "hood_messages": {
                        TypeAdapter<List<HoodMessageDto>> list__hoodMessageDto_adapter = this.list__hoodMessageDto_adapter;
                        if (list__hoodMessageDto_adapter == null) {
                            list__hoodMessageDto_adapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                     HoodMessageDto.class
                            ));
                            this.list__hoodMessageDto_adapter = list__hoodMessageDto_adapter;
                        }
                        // The delegate consumes the whole array, leaving the reader at the next
                        // name.
                        builder.setHoodMessages(list__hoodMessageDto_adapter.read(jsonReader));
                        // continue bypasses the skipValue at the end of the loop, which would
                        // otherwise skip the following value because this one is already consumed.
                        continue;
                    }
                    case "linked_hood_group_ids": {
                        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                        if (list__string_adapter == null) {
                            list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                              String.class
                            ));
                            this.list__string_adapter = list__string_adapter;
                        }
                        builder.setLinkedHoodGroupIds(list__string_adapter.read(jsonReader));
                        continue;
                    }
                    case "linked_hood_groups": {
                        TypeAdapter<List<HoodGroupObject>> list__hoodGroupObject_adapter = this.list__hoodGroupObject_adapter;
                        if (list__hoodGroupObject_adapter == null) {
                            list__hoodGroupObject_adapter = (TypeAdapter<List<HoodGroupObject>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                       HoodGroupObject.class
                            ));
                            this.list__hoodGroupObject_adapter = list__hoodGroupObject_adapter;
                        }
                        builder.setLinkedHoodGroups(list__hoodGroupObject_adapter.read(jsonReader));
                        continue;
                    }
                    case "linked_unclaimed_profiles": {
                        TypeAdapter<List<PoiProfile>> list__poiProfile_adapter = this.list__poiProfile_adapter;
                        if (list__poiProfile_adapter == null) {
                            list__poiProfile_adapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                  PoiProfile.class
                            ));
                            this.list__poiProfile_adapter = list__poiProfile_adapter;
                        }
                        builder.setLinkedUnclaimedProfiles(list__poiProfile_adapter.read(jsonReader));
                        continue;
                    }
                    // live_data is read with the single-object UserData adapter, matching how
                    // write emits it.
                    case "live_data": {
                        TypeAdapter<UserData> userData_adapter = this.userData_adapter;
                        if (userData_adapter == null) {
                            userData_adapter = gson.getAdapter(UserData.class);
                            this.userData_adapter = userData_adapter;
                        }
                        builder.setLiveData(userData_adapter.read(jsonReader));
                        continue;
                    }
                    // Matches the key written from getLinkedOrgs, so organizations round-trip
                    // under linked_organization_profiles.
                    case "linked_organization_profiles": {
                        TypeAdapter<List<Organization>> list__organization_adapter = this.list__organization_adapter;
                        if (list__organization_adapter == null) {
                            list__organization_adapter = (TypeAdapter<List<Organization>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                    Organization.class
                            ));
                            this.list__organization_adapter = list__organization_adapter;
                        }
                        builder.setLinkedOrgs(list__organization_adapter.read(jsonReader));
                        continue;
                    }
                    case "linked_business_profiles": {
                        TypeAdapter<List<BusinessProfileResponseData>> list__businessProfileResponseData_adapter = this.list__businessProfileResponseData_adapter;
                        if (list__businessProfileResponseData_adapter == null) {
                            list__businessProfileResponseData_adapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                                   BusinessProfileResponseData.class
                            ));
                            this.list__businessProfileResponseData_adapter = list__businessProfileResponseData_adapter;
                        }
                        builder.setLinkedBusinesses(list__businessProfileResponseData_adapter.read(jsonReader));
                        continue;
                    }
                    case "linked_user_ids": {
                        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                        if (list__string_adapter == null) {
                            list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                              String.class
                            ));
                            this.list__string_adapter = list__string_adapter;
                        }
                        builder.setLinkedUserIds(list__string_adapter.read(jsonReader));
                        continue;
                    }
                    case "linked_users": {
                        TypeAdapter<List<NeighbourResult>> list__neighbourResult_adapter = this.list__neighbourResult_adapter;
                        if (list__neighbourResult_adapter == null) {
                            list__neighbourResult_adapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                       NeighbourResult.class
                            ));
                            this.list__neighbourResult_adapter = list__neighbourResult_adapter;
                        }
                        builder.setLinkedUsers(list__neighbourResult_adapter.read(jsonReader));
                        continue;
                    }
                    case "linked_hoods": {
                        TypeAdapter<List<HoodDetailOutput>> list__hoodDetailOutput_adapter = this.list__hoodDetailOutput_adapter;
                        if (list__hoodDetailOutput_adapter == null) {
                            list__hoodDetailOutput_adapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                                                                                        HoodDetailOutput.class
                            ));
                            this.list__hoodDetailOutput_adapter = list__hoodDetailOutput_adapter;
                        }
                        builder.setLinkedHoods(list__hoodDetailOutput_adapter.read(jsonReader));
                        continue;
                    }
                    // Unknown keys fall out of the switch to skipValue instead of raising an
                    // error.
                    default:
                        break;
                }
                // skipValue consumes the whole value, including any nested object or array, so the
                // next nextName call lines up with the following key.
                jsonReader.skipValue();
            }
            // Consumes the closing brace; build is called only after every key has been handled.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            // Names the adapted type, which helps identify this adapter in Gson error messages and
            // logs.
            return ("TypeAdapter(" + "NewsFeedResult" + ")");
        }
    }
}
