/*
 * Declares the immutable HoodMessageResult value with its JSON key names and its Gson adapter.
 * typeAdapter hands Gson the matching GsonTypeAdapter. builder() starts every builder with six
 * empty linked lists, so only hood_message and live_data begin unset. That same builder is what
 * the adapter's read fills.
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

/**
 * Result of a hood message request.
 */
@AutoValue
public abstract class HoodMessageResult {
    /**
     * The actual hood message dto.
     */
    @SerializedName("hood_message")
    public abstract HoodMessageDto getHoodMessage();

    /**
     * The list of POIs.
     */
    @SerializedName("linked_unclaimed_profiles")
    public abstract List<PoiProfile> getLinkedUnclaimedProfiles();

    /**
     * The list of hood groups.
     */
    @SerializedName("linked_hood_groups")
    public abstract List<HoodGroupObject> getLinkedHoodGroups();

    /**
     * The list of users.
     */
    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    /**
     * The list of hoods.
     */
    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

        /**
        * The list of organizations.
        */
        @SerializedName("linked_organization_profiles")
        public abstract List<Organization> getLinkedOrgs();


        /**
        * The list of businesses.
        */

        @SerializedName("linked_business_profiles")
        public abstract List<BusinessProfileResponseData> getLinkedBusinesses();

        /**
         * Live data returned alongside the message, under the key live_data. builder() gives it no
         * default.
         */
        @SerializedName("live_data")
        public abstract UserData getLiveData();

    /**
     * Lets a Gson setup obtain the adapter for this type. Each call creates a new adapter bound to
     * the given Gson, so its delegate caches start empty.
     */
    public static TypeAdapter<HoodMessageResult> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageResult.GsonTypeAdapter(gson);
    }

    /**
     * All six list properties start as new empty ArrayLists, so a caller or the JSON reader only
     * needs to set the ones it has. hood_message and live_data are left for the caller to set.
     */
    public static Builder builder() {
        return new $AutoValue_HoodMessageResult.Builder()
            .setLinkedUnclaimedProfiles(new ArrayList<>())
            .setLinkedHoodGroups(new ArrayList<>())
            .setLinkedUsers(new ArrayList<>())
            .setLinkedHoods(new ArrayList<>())
            .setLinkedOrgs(new ArrayList<>())
            .setLinkedBusinesses(new ArrayList<>());
    }

    /**
     * Each setter returns the builder so calls chain, and calling a setter again replaces the
     * earlier value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setHoodMessage(HoodMessageDto hoodMessage);
        public abstract Builder setLinkedUnclaimedProfiles(List<PoiProfile> value);
        public abstract Builder setLinkedHoodGroups(List<HoodGroupObject> value);
        public abstract Builder setLinkedUsers(List<NeighbourResult> value);
        public abstract Builder setLinkedHoods(List<HoodDetailOutput> value);
        public abstract Builder setLinkedOrgs(List<Organization> value);
        public abstract Builder setLinkedBusinesses(List<BusinessProfileResponseData> value);
        public abstract Builder setLiveData(UserData value);
        /**
         * Creates the value from the properties set so far, including the empty lists preset by
         * builder().
         */
        public abstract HoodMessageResult build();
    }
}
