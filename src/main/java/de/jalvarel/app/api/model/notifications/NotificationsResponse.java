/*
 * Declares the value type for a notifications response: the notification list, linked lists of
 * hood messages, users, hood groups, organizations, business profiles and unclaimed profiles, and
 * optional live user data. The adapter in AutoValue_NotificationsResponse reads and writes the
 * same keys as literal strings rather than through these SerializedName values, so both must
 * change together.
 */
package de.jalvarel.app.api.model.notifications;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodGroupListObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.Organization;
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileResponseData;

import java.util.List;

@AutoValue
public abstract class NotificationsResponse {
    @SerializedName("notifications")
    public abstract List<Notification> getNotifications();

    @SerializedName("linked_hood_messages")
    public abstract List<HoodMessageDto> getLinkedHoodMessages();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    @SerializedName("linked_hood_groups")
    public abstract List<HoodGroupListObject> getLinkedHoodGroups();

    @SerializedName("linked_organization_profiles")
    public abstract List<Organization> getLinkedOrgs();

    @SerializedName("linked_business_profiles")
    public abstract List<BusinessProfileResponseData> getLinkedBusinesses();

    @SerializedName("linked_unclaimed_profiles")
    public abstract List<UnclaimedProfileResponseData> getLinkedUnclaimedProfiles();

    @SerializedName("live_data")
    @Nullable
    public abstract UserData getLiveData();

    /**
     * Each call returns a new adapter with its own empty cache of per-key adapters, so reusing one
     * instance avoids repeated lookups.
     */
    public static TypeAdapter<NotificationsResponse> typeAdapter(Gson gson) {
        return new AutoValue_NotificationsResponse.GsonTypeAdapter(gson);
    }
}
