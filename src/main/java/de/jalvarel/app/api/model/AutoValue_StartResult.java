/*
 * Maps a value with sixteen properties (message lists, linked ids, users, profiles, categories, a
 * help flag and live data) to and from one JSON object with snake_case keys. The outer class only
 * forwards its constructor arguments to its superclass. The nested adapter does all the JSON work:
 * write walks the getters in a fixed order, and read fills a StartResult.Builder key by key, then
 * builds it. Both methods share one set of delegate adapters, fetched lazily from the Gson
 * instance given to the adapter's constructor.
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
 * Final concrete class with only two members of its own: a package-private constructor and the
 * nested adapter. Property storage and getters live in the superclass.
 */
final class AutoValue_StartResult extends $AutoValue_StartResult {
    /**
     * Takes the sixteen properties in the same order as the superclass constructor. Several
     * arguments share a type (four List<HoodMessageDto>, two List<String>), so swapping two of
     * them would still compile but would silently mix up fields.
     */
    AutoValue_StartResult(
            List<HoodMessageDto> hoodMessages,
            List<String> latestNeighbourIds,
            List<HoodDetailOutput> linkedHoods,
            List<HoodGroupObject> linkedHoodGroups,
            List<String> linkedUserIds,
            List<NeighbourResult> linkedUsers,
            List<PoiProfile> linkedUnclaimedProfiles,
            ProfileDto profile,
            List<Organization> orgProfiles,
            List<BusinessProfileResponseData> businessList,
            PostCategories postCategories,
            Boolean helpRequests,
            UserData liveData,
            List<HoodMessageDto> marketplaceMessages,
            List<HoodMessageDto> orgMessages,
            List<HoodMessageDto> bizMessages) {
        super(
                hoodMessages,
                latestNeighbourIds,
                linkedHoods,
                linkedHoodGroups,
                linkedUserIds,
                linkedUsers,
                linkedUnclaimedProfiles,
                profile,
                orgProfiles,
                businessList,
                postCategories,
                helpRequests,
                liveData,
                marketplaceMessages,
                orgMessages,
                bizMessages);
    }

    /**
     * Gson TypeAdapter for StartResult that hand-codes the mapping between JSON keys and
     * properties instead of using reflection. Renaming a key string here therefore changes the
     * wire format without touching the model.
     */
    static final class GsonTypeAdapter extends TypeAdapter<StartResult> {

        /**
         * Source of every delegate adapter, so element types inside the lists use whatever
         * adapters are registered on this Gson instance.
         */
        private final Gson gson;
        /**
         * Lazily filled cache with one field per distinct Java type. It is volatile so an adapter
         * stored by one thread is visible to others; a race only means getAdapter may be called
         * more than once. hoodMessageListAdapter serves four keys and stringListAdapter serves
         * two, because those keys share a type.
         */
        private volatile TypeAdapter<List<HoodMessageDto>> hoodMessageListAdapter;
        private volatile TypeAdapter<List<String>> stringListAdapter;
        private volatile TypeAdapter<List<HoodDetailOutput>> hoodDetailListAdapter;
        private volatile TypeAdapter<List<HoodGroupObject>> hoodGroupListAdapter;
        private volatile TypeAdapter<List<NeighbourResult>> neighbourResultListAdapter;
        private volatile TypeAdapter<List<PoiProfile>> poiProfileListAdapter;
        private volatile TypeAdapter<ProfileDto> profileDtoAdapter;
        private volatile TypeAdapter<List<Organization>> organizationListAdapter;
        private volatile TypeAdapter<List<BusinessProfileResponseData>> businessProfileListAdapter;
        private volatile TypeAdapter<PostCategories> postCategoriesAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<UserData> userDataAdapter;
        
        /**
         * Does no lookups here; each delegate is fetched the first time a non-null value of its
         * type is written or read.
         */
        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the sixteen names in a fixed order, each followed by one value. A null property
         * goes through nullValue, and the JsonWriter then writes an explicit null or drops the
         * key, depending on its serializeNulls setting. For example, an instance with only
         * helpRequests set to true yields help_requests: true, plus fifteen nulls or no other
         * keys.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, StartResult object) throws IOException {
            // A null StartResult becomes a JSON null rather than an empty object, which mirrors
            // the NULL check at the top of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("hood_messages");
            if (object.getHoodMessages() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write call
                // use the same reference.
                TypeAdapter<List<HoodMessageDto>> tempAdapter
                        = this.hoodMessageListAdapter;
                if (tempAdapter == null) {
                    // TypeToken.getParameterized returns a wildcard-typed token, hence the
                    // unchecked cast. The adapter stored here is reused by the three grouped_*
                    // message keys below.
                    hoodMessageListAdapter = tempAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, HoodMessageDto.class));
                }
                tempAdapter.write(jsonWriter, object.getHoodMessages());
            }

            jsonWriter.name("latest_neighbour_ids");
            if (object.getLatestNeighbourIds() == null) {
                jsonWriter.nullValue();
            } else {
                // Same cached adapter as linked_user_ids, since both keys hold List<String>.
                TypeAdapter<List<String>> tempAdapter = this.stringListAdapter;
                if (tempAdapter == null) {
                    stringListAdapter = tempAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, String.class));
                }
                tempAdapter.write(jsonWriter, object.getLatestNeighbourIds());
            }

            jsonWriter.name("linked_hoods");
            if (object.getLinkedHoods() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodDetailOutput>> tempAdapter
                        = this.hoodDetailListAdapter;
                if (tempAdapter == null) {
                    hoodDetailListAdapter = tempAdapter = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, HoodDetailOutput.class));
                }
                tempAdapter.write(jsonWriter, object.getLinkedHoods());
            }

            jsonWriter.name("linked_hood_groups");
            if (object.getLinkedHoodGroups() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodGroupObject>> tempAdapter
                        = this.hoodGroupListAdapter;
                if (tempAdapter == null) {
                    hoodGroupListAdapter = tempAdapter = (TypeAdapter<List<HoodGroupObject>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, HoodGroupObject.class));
                }
                tempAdapter.write(jsonWriter, object.getLinkedHoodGroups());
            }

            jsonWriter.name("linked_user_ids");
            if (object.getLinkedUserIds() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> tempAdapter = this.stringListAdapter;
                if (tempAdapter == null) {
                    stringListAdapter = tempAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, String.class));
                }
                tempAdapter.write(jsonWriter, object.getLinkedUserIds());
            }

            jsonWriter.name("linked_users");
            if (object.getLinkedUsers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<NeighbourResult>> tempAdapter
                        = this.neighbourResultListAdapter;
                if (tempAdapter == null) {
                    neighbourResultListAdapter = tempAdapter = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, NeighbourResult.class));
                }
                tempAdapter.write(jsonWriter, object.getLinkedUsers());
            }

            jsonWriter.name("linked_unclaimed_profiles");
            if (object.getLinkedUnclaimedProfiles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PoiProfile>> tempAdapter
                        = this.poiProfileListAdapter;
                if (tempAdapter == null) {
                    poiProfileListAdapter = tempAdapter = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, PoiProfile.class));
                }
                tempAdapter.write(jsonWriter, object.getLinkedUnclaimedProfiles());
            }

            jsonWriter.name("profile");
            if (object.getProfile() == null) {
                jsonWriter.nullValue();
            } else {
                // A plain class lookup is enough for a non-generic type, so no TypeToken or cast
                // is needed.
                TypeAdapter<ProfileDto> tempAdapter = this.profileDtoAdapter;
                if (tempAdapter == null) {
                    profileDtoAdapter = tempAdapter = gson.getAdapter(
                            ProfileDto.class);
                }
                tempAdapter.write(jsonWriter, object.getProfile());
            }

            // The key differs from the getter: orgProfiles is written as
            // linked_organization_profiles, and read maps it back to setOrgProfiles.
            jsonWriter.name("linked_organization_profiles");
            if (object.getOrgProfiles() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Organization>> tempAdapter
                        = this.organizationListAdapter;
                if (tempAdapter == null) {
                    organizationListAdapter = tempAdapter = (TypeAdapter<List<Organization>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, Organization.class));
                }
                tempAdapter.write(jsonWriter, object.getOrgProfiles());
            }

            // businessList travels under linked_business_profiles; read uses the same key.
            jsonWriter.name("linked_business_profiles");
            if (object.getBusinessList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<BusinessProfileResponseData>> tempAdapter
                        = this.businessProfileListAdapter;
                if (tempAdapter == null) {
                    businessProfileListAdapter = tempAdapter = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
                }
                tempAdapter.write(jsonWriter, object.getBusinessList());
            }

            // postCategories travels under the shorter key categories.
            jsonWriter.name("categories");
            if (object.getPostCategories() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PostCategories> tempAdapter = this.postCategoriesAdapter;
                if (tempAdapter == null) {
                    postCategoriesAdapter = tempAdapter = gson.getAdapter(
                            PostCategories.class);
                }
                tempAdapter.write(jsonWriter, object.getPostCategories());
            }

            // A Boolean rather than a boolean, so an unset value stays null and is not written as
            // false.
            jsonWriter.name("help_requests");
            if (object.getHelpRequests() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> tempAdapter = this.booleanAdapter;
                if (tempAdapter == null) {
                    booleanAdapter = tempAdapter = gson.getAdapter(
                            Boolean.class);
                }
                tempAdapter.write(jsonWriter, object.getHelpRequests());
            }

            jsonWriter.name("live_data");
            if (object.getLiveData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserData> tempAdapter = this.userDataAdapter;
                if (tempAdapter == null) {
                    userDataAdapter = tempAdapter = gson.getAdapter(
                            UserData.class);
                }
                tempAdapter.write(jsonWriter, object.getLiveData());
            }

            // The three grouped_* keys reuse the message list adapter fetched for hood_messages.
            // Whichever of the four lists is non-null first triggers the lookup.
            jsonWriter.name("grouped_marketplace_messages");
            if (object.getMarketplaceMessages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodMessageDto>> tempAdapter
                        = this.hoodMessageListAdapter;
                if (tempAdapter == null) {
                    hoodMessageListAdapter = tempAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, HoodMessageDto.class));
                }
                tempAdapter.write(jsonWriter, object.getMarketplaceMessages());
            }

            jsonWriter.name("grouped_org_messages");
            if (object.getOrgMessages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodMessageDto>> tempAdapter
                        = this.hoodMessageListAdapter;
                if (tempAdapter == null) {
                    hoodMessageListAdapter = tempAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, HoodMessageDto.class));
                }
                tempAdapter.write(jsonWriter, object.getOrgMessages());
            }

            jsonWriter.name("grouped_biz_messages");
            if (object.getBizMessages() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<HoodMessageDto>> tempAdapter
                        = this.hoodMessageListAdapter;
                if (tempAdapter == null) {
                    hoodMessageListAdapter = tempAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, HoodMessageDto.class));
                }
                tempAdapter.write(jsonWriter, object.getBizMessages());
            }

            // Closes the object. Every branch above writes exactly one value after its name, which
            // keeps the writer's name/value pairing valid.
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null; otherwise it consumes exactly one object and builds a
         * StartResult from the keys it recognizes. Keys may come in any order. Unknown keys are
         * skipped, and a key whose value is null is skipped without calling its setter. A repeated
         * key calls its setter again, so the last occurrence wins. For example,
         * {"help_requests":true,"profile":null,"x":1} calls only setHelpRequests(true).
         */
        @Override
        @SuppressWarnings("unchecked")
        public StartResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder collects values as they arrive. What an unset property becomes is left
            // to the builder and its build method.
            StartResult.Builder builder = StartResult.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null token moves the reader past the pending value; without
                // nextNull, the next nextName call would find a value instead of a name.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case must consume exactly one value through its delegate; reading nothing
                // or too much would put the reader out of step for the next key.
                switch (_name) {
                    case "hood_messages":
                        // Locals get distinct names (tempAdapter, tempAdapter1, and so on) because
                        // all cases share one switch-block scope.
                        TypeAdapter<List<HoodMessageDto>> tempAdapter
                                = this.hoodMessageListAdapter;
                        if (tempAdapter == null) {
                            hoodMessageListAdapter = tempAdapter = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, HoodMessageDto.class));
                        }
                        builder.setHoodMessages(tempAdapter.read(jsonReader));
                        break;
                    case "latest_neighbour_ids":
                        TypeAdapter<List<String>> tempAdapter1
                                = this.stringListAdapter;
                        if (tempAdapter1 == null) {
                            stringListAdapter = tempAdapter1 = (TypeAdapter<List<String>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class));
                        }
                        builder.setLatestNeighbourIds(tempAdapter1.read(jsonReader));
                        break;
                    case "linked_hoods":
                        TypeAdapter<List<HoodDetailOutput>> tempAdapter2
                                = this.hoodDetailListAdapter;
                        if (tempAdapter2 == null) {
                            hoodDetailListAdapter = tempAdapter2 = (TypeAdapter<List<HoodDetailOutput>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, HoodDetailOutput.class));
                        }
                        builder.setLinkedHoods(tempAdapter2.read(jsonReader));
                        break;
                    case "linked_hood_groups":
                        TypeAdapter<List<HoodGroupObject>> tempAdapter3
                                = this.hoodGroupListAdapter;
                        if (tempAdapter3 == null) {
                            hoodGroupListAdapter = tempAdapter3 = (TypeAdapter<List<HoodGroupObject>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, HoodGroupObject.class));
                        }
                        builder.setLinkedHoodGroups(tempAdapter3.read(jsonReader));
                        break;
                    case "linked_user_ids":
                        TypeAdapter<List<String>> tempAdapter4
                                = this.stringListAdapter;
                        if (tempAdapter4 == null) {
                            stringListAdapter = tempAdapter4 = (TypeAdapter<List<String>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, String.class));
                        }
                        builder.setLinkedUserIds(tempAdapter4.read(jsonReader));
                        break;
                    case "linked_users":
                        TypeAdapter<List<NeighbourResult>> tempAdapter5
                                = this.neighbourResultListAdapter;
                        if (tempAdapter5 == null) {
                            neighbourResultListAdapter = tempAdapter5 = (TypeAdapter<List<NeighbourResult>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, NeighbourResult.class));
                        }
                        builder.setLinkedUsers(tempAdapter5.read(jsonReader));
                        break;
                    case "linked_unclaimed_profiles":
                        TypeAdapter<List<PoiProfile>> tempAdapter6
                                = this.poiProfileListAdapter;
                        if (tempAdapter6 == null) {
                            poiProfileListAdapter = tempAdapter6 = (TypeAdapter<List<PoiProfile>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, PoiProfile.class));
                        }
                        builder.setLinkedUnclaimedProfiles(tempAdapter6.read(jsonReader));
                        break;
                    case "profile":
                        TypeAdapter<ProfileDto> tempAdapter7 = this.profileDtoAdapter;
                        if (tempAdapter7 == null) {
                            profileDtoAdapter = tempAdapter7 = gson.getAdapter(
                                    ProfileDto.class);
                        }
                        builder.setProfile(tempAdapter7.read(jsonReader));
                        break;
                    case "linked_organization_profiles":
                        TypeAdapter<List<Organization>> tempAdapter8
                                = this.organizationListAdapter;
                        if (tempAdapter8 == null) {
                            organizationListAdapter = tempAdapter8 = (TypeAdapter<List<Organization>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Organization.class));
                        }
                        builder.setOrgProfiles(tempAdapter8.read(jsonReader));
                        break;
                    case "linked_business_profiles":
                        TypeAdapter<List<BusinessProfileResponseData>> tempAdapter9
                                = this.businessProfileListAdapter;
                        if (tempAdapter9 == null) {
                            businessProfileListAdapter = tempAdapter9 = (TypeAdapter<List<BusinessProfileResponseData>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, BusinessProfileResponseData.class));
                        }
                        builder.setBusinessList(tempAdapter9.read(jsonReader));
                        break;
                    // JSON key categories fills setPostCategories, matching the key write uses, so
                    // a written object reads back into the same property.
                    case "categories":
                        TypeAdapter<PostCategories> tempAdapter10 = this.postCategoriesAdapter;
                        if (tempAdapter10 == null) {
                            postCategoriesAdapter = tempAdapter10 = gson.getAdapter(
                                    PostCategories.class);
                        }
                        builder.setPostCategories(tempAdapter10.read(jsonReader));
                        break;
                    case "help_requests":
                        TypeAdapter<Boolean> tempAdapter11 = this.booleanAdapter;
                        if (tempAdapter11 == null) {
                            booleanAdapter = tempAdapter11 = gson.getAdapter(
                                    Boolean.class);
                        }
                        builder.setHelpRequests(tempAdapter11.read(jsonReader));
                        break;
                    case "live_data":
                        TypeAdapter<UserData> tempAdapter12 = this.userDataAdapter;
                        if (tempAdapter12 == null) {
                            userDataAdapter = tempAdapter12 = gson.getAdapter(
                                    UserData.class);
                        }
                        builder.setLiveData(tempAdapter12.read(jsonReader));
                        break;
                    // The grouped marketplace, org and biz keys all decode through the shared
                    // HoodMessageDto list adapter and differ only in the setter they call.
                    case "grouped_marketplace_messages":
                        TypeAdapter<List<HoodMessageDto>> tempAdapter13
                                = this.hoodMessageListAdapter;
                        if (tempAdapter13 == null) {
                            hoodMessageListAdapter = tempAdapter13 = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, HoodMessageDto.class));
                        }
                        builder.setMarketplaceMessages(tempAdapter13.read(jsonReader));
                        break;
                    case "grouped_org_messages":
                        TypeAdapter<List<HoodMessageDto>> tempAdapter14
                                = this.hoodMessageListAdapter;
                        if (tempAdapter14 == null) {
                            hoodMessageListAdapter = tempAdapter14 = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, HoodMessageDto.class));
                        }
                        builder.setOrgMessages(tempAdapter14.read(jsonReader));
                        break;
                    case "grouped_biz_messages":
                        TypeAdapter<List<HoodMessageDto>> tempAdapter15
                                = this.hoodMessageListAdapter;
                        if (tempAdapter15 == null) {
                            hoodMessageListAdapter = tempAdapter15 = (TypeAdapter<List<HoodMessageDto>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, HoodMessageDto.class));
                        }
                        builder.setBizMessages(tempAdapter15.read(jsonReader));
                        break;
                    // Skips the whole value of an unknown key, nested objects and arrays included,
                    // so extra fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                }
            }
            // Requires the reader to be at the end of the object; returning before endObject would
            // leave the caller positioned inside it.
            jsonReader.endObject();
            return builder.build();
        }

        /**
         * Gives a readable name when the adapter is printed, for example while debugging which
         * adapter a Gson instance chose.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "StartResult" + ")";
        }
    }

}
