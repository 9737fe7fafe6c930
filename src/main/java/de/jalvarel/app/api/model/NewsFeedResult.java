/*
 * Carries one news feed load: the hood messages, and in separate lists the users, hoods, hood
 * groups, unclaimed place profiles, organizations and business profiles they link to. It also
 * holds id lists for linked users and hood groups and a live-data block. None of the ten
 * properties is @Nullable. builder() presets all nine lists to empty ArrayLists, which leaves
 * live_data as the one property a builder must still set before build() succeeds.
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
public abstract class NewsFeedResult {

    @SerializedName("hood_messages")
    public abstract List<HoodMessageDto> getHoodMessages();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    @SerializedName("linked_user_ids")
    public abstract List<String> getLinkedUserIds();

    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_hood_groups")
    public abstract List<HoodGroupObject> getLinkedHoodGroups();

    @SerializedName("linked_hood_group_ids")
    public abstract List<String> getLinkedHoodGroupIds();

    @SerializedName("linked_unclaimed_profiles")
    public abstract List<PoiProfile> getLinkedUnclaimedProfiles();

    @SerializedName("linked_organization_profiles")
    public abstract List<Organization> getLinkedOrgs();

    @SerializedName("linked_business_profiles")
    public abstract List<BusinessProfileResponseData> getLinkedBusinesses();

    @SerializedName("live_data")
    public abstract UserData getLiveData();

    public static TypeAdapter<NewsFeedResult> typeAdapter(final Gson gson) {
        return new AutoValue_NewsFeedResult.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setHoodMessages(List<HoodMessageDto> hoodMessages);

        public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

        public abstract Builder setLinkedUserIds(List<String> linkedUserIds);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

        public abstract Builder setLinkedHoodGroups(List<HoodGroupObject> linkedHoodGroups);

        public abstract Builder setLinkedHoodGroupIds(List<String> linkedHoodGroupIds);

        public abstract Builder setLinkedUnclaimedProfiles(List<PoiProfile> linkedUnclaimedProfiles);

        public abstract Builder setLinkedOrgs(List<Organization> linkedOrgs);

        public abstract Builder setLinkedBusinesses(List<BusinessProfileResponseData> linkedBusinesses);

        public abstract Builder setLiveData(UserData liveData);

        public abstract NewsFeedResult build();
    }


    /**
     * Each call creates its own new ArrayLists, so two builders never share a preset list. A list
     * later passed to a setter replaces the preset rather than being merged into it.
     */
    public static NewsFeedResult.Builder builder() {
        return new AutoValue_NewsFeedResult.Builder()
            .setHoodMessages(new ArrayList<HoodMessageDto>())
            .setLinkedHoodGroupIds(new ArrayList<>())
            .setLinkedHoodGroups(new ArrayList<>())
            .setLinkedUserIds(new ArrayList<>())
            .setLinkedUsers(new ArrayList<>())
            .setLinkedHoods(new ArrayList<>())
            .setLinkedUnclaimedProfiles(new ArrayList<>())
            .setLinkedOrgs(new ArrayList<>())
            .setLinkedBusinesses(new ArrayList<>());
    }
}
