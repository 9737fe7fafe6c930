/*
 * Immutable value holding the start payload read from JSON. Each abstract getter is bound by
 * @SerializedName to one key, and the Gson adapter from typeAdapter reads and writes those keys.
 * Code that builds one by hand goes through builder(), which seeds six list properties with empty
 * lists. Every other property has to be set on the Builder before build() is called, since none is
 * marked nullable. The payload combines the user's profile, linked hoods and hood groups, several
 * message lists, linked users and profiles, and live data.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class StartResult {

    public static TypeAdapter<StartResult> typeAdapter(Gson gson) {
        return new AutoValue_StartResult.GsonTypeAdapter(gson);
    }

    /**
     * Presets hood messages, linked hoods, linked hood groups, linked user ids, latest neighbour
     * ids and linked unclaimed profiles to empty lists. The org, marketplace and business message
     * lists, linked users, business list and organization profiles get no preset. Like profile,
     * help requests, categories and live data, they must be set explicitly or build() fails with
     * AutoValue's missing-property error.
     */
    public static Builder builder() {
        return new $AutoValue_StartResult.Builder()
            .setHoodMessages(new ArrayList<HoodMessageDto>())
            .setLinkedHoods(new ArrayList<HoodDetailOutput>())
            .setLinkedHoodGroups(new ArrayList<HoodGroupObject>())
            .setLinkedUserIds(new ArrayList<String>())
            .setLatestNeighbourIds(new ArrayList<String>())
            .setLinkedUnclaimedProfiles(new ArrayList<PoiProfile>())
            ;
    }

    @SerializedName("profile")
    public abstract ProfileDto getProfile();

    @SerializedName("help_requests")
    public abstract Boolean getHelpRequests();

    @SerializedName("categories")
    public abstract PostCategories getPostCategories();

    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_hood_groups")
    public abstract List<HoodGroupObject> getLinkedHoodGroups();

    @SerializedName("hood_messages")
    public abstract List<HoodMessageDto> getHoodMessages();

    /**
     * The three grouped_* keys share the HoodMessageDto element type with hood_messages, but each
     * is a separate property with its own setter and no preset.
     */
    @SerializedName("grouped_org_messages")
    public abstract List<HoodMessageDto> getOrgMessages();

    @SerializedName("grouped_marketplace_messages")
    public abstract List<HoodMessageDto> getMarketplaceMessages();

    @SerializedName("grouped_biz_messages")
    public abstract List<HoodMessageDto> getBizMessages();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    @SerializedName("linked_user_ids")
    public abstract List<String> getLinkedUserIds();

    @SerializedName("latest_neighbour_ids")
    public abstract List<String> getLatestNeighbourIds();

    @SerializedName("linked_business_profiles")
    public abstract List<BusinessProfileResponseData> getBusinessList();

    @SerializedName("live_data")
    public abstract UserData getLiveData();

    @SerializedName("linked_unclaimed_profiles")
    public abstract List<PoiProfile> getLinkedUnclaimedProfiles();

    @SerializedName("linked_organization_profiles")
    public abstract List<Organization> getOrgProfiles();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setProfile(ProfileDto profile);

        public abstract Builder setHelpRequests(Boolean helpRequests);

        public abstract Builder setPostCategories(PostCategories postCategories);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

        public abstract Builder setLinkedHoodGroups(List<HoodGroupObject> linkedHoods);

        public abstract Builder setHoodMessages(List<HoodMessageDto> hoodMessages);

        public abstract Builder setOrgMessages(List<HoodMessageDto> orgMessages);

        public abstract Builder setMarketplaceMessages(List<HoodMessageDto> marketplaceMessages);

        public abstract Builder setBizMessages(List<HoodMessageDto> bizMessages);

        public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

        public abstract Builder setLinkedUserIds(List<String> linkedUserIds);

        public abstract Builder setLatestNeighbourIds(List<String> neighbours);

        public abstract Builder setBusinessList(List<BusinessProfileResponseData> businessList);

        public abstract Builder setLiveData(UserData liveData);

        public abstract Builder setOrgProfiles(List<Organization> profiles);

        public abstract Builder setLinkedUnclaimedProfiles(List<PoiProfile> profiles);

        public abstract StartResult build();
    }
}
