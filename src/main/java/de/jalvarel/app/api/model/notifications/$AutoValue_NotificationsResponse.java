/*
 * Holds a page of notifications together with separate lists of the objects they refer to: hood
 * messages, users, hood groups, organizations, business profiles and unclaimed profiles, plus a
 * live-data record. Only the notification list is required. The constructor throws for a null one
 * and stores every other argument as given, null included. equals, hashCode and toString cover all
 * eight fields in declaration order. Each getter carries the JSON key it maps to, and several of
 * those keys differ from the Java names.
 */
package de.jalvarel.app.api.model.notifications;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodGroupListObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.Organization;
import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.unclaimedprofile.UnclaimedProfileResponseData;

import java.util.List;

abstract class $AutoValue_NotificationsResponse extends NotificationsResponse {

    /**
     * This is the required list of notifications. It is never null after construction, which lets
     * equals and hashCode use it without a null check.
     */
    private final List<Notification> notifications;
    /**
     * Each linked list and liveData is optional and may stay null. In equals and hashCode a null
     * list is distinct from an empty one.
     */
    private final List<HoodMessageDto> linkedHoodMessages;
    private final List<NeighbourResult> linkedUsers;
    private final List<HoodGroupListObject> linkedHoodGroups;
    private final List<Organization> linkedOrgs;
    private final List<BusinessProfileResponseData> linkedBusinesses;
    private final List<UnclaimedProfileResponseData> linkedUnclaimedProfiles;
    private final UserData liveData;

    $AutoValue_NotificationsResponse(
            List<Notification> notifications,
            List<HoodMessageDto> linkedHoodMessages,
            List<NeighbourResult> linkedUsers,
            List<HoodGroupListObject> linkedHoodGroups,
            List<Organization> linkedOrgs,
            List<BusinessProfileResponseData> linkedBusinesses,
            List<UnclaimedProfileResponseData> linkedUnclaimedProfiles,
            UserData liveData) {
        // A null notification list fails here with the message "Null notifications" before any
        // field is set. All other arguments, null lists included, are accepted unchecked and kept
        // by reference.
        if (notifications == null) {
            throw new NullPointerException("Null notifications");
        }
        this.notifications = notifications;
        this.linkedHoodMessages = linkedHoodMessages;
        this.linkedUsers = linkedUsers;
        this.linkedHoodGroups = linkedHoodGroups;
        this.linkedOrgs = linkedOrgs;
        this.linkedBusinesses = linkedBusinesses;
        this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
        this.liveData = liveData;
    }

    @Override
    public String toString() {
        return "NotificationsResponse{"
                + "notifications=" + notifications + ", "
                + "linkedHoodMessages=" + linkedHoodMessages + ", "
                + "linkedUsers=" + linkedUsers + ", "
                + "linkedHoodGroups=" + linkedHoodGroups + ", "
                + "linkedOrgs=" + linkedOrgs + ", "
                + "linkedBusinesses=" + linkedBusinesses + ", "
                + "linkedUnclaimedProfiles=" + linkedUnclaimedProfiles + ", "
                + "liveData=" + liveData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any NotificationsResponse through its getters. Lists compare element by element
        // in order, so the same notifications in a different order make two responses unequal. A
        // null linked list equals only null, never an empty list.
        if (o instanceof NotificationsResponse) {
            NotificationsResponse that = (NotificationsResponse) o;
            return (this.notifications.equals(that.getNotifications()))
                    && (this.linkedHoodMessages == null ? that.getLinkedHoodMessages() == null : this.linkedHoodMessages.equals(that.getLinkedHoodMessages()))
                    && (this.linkedUsers == null ? that.getLinkedUsers() == null : this.linkedUsers.equals(that.getLinkedUsers()))
                    && (this.linkedHoodGroups == null ? that.getLinkedHoodGroups() == null : this.linkedHoodGroups.equals(that.getLinkedHoodGroups()))
                    && (this.linkedOrgs == null ? that.getLinkedOrgs() == null : this.linkedOrgs.equals(that.getLinkedOrgs()))
                    && (this.linkedBusinesses == null ? that.getLinkedBusinesses() == null : this.linkedBusinesses.equals(that.getLinkedBusinesses()))
                    && (this.linkedUnclaimedProfiles == null ? that.getLinkedUnclaimedProfiles() == null : this.linkedUnclaimedProfiles.equals(that.getLinkedUnclaimedProfiles()))
                    && (this.liveData == null ? that.getLiveData() == null : this.liveData.equals(that.getLiveData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the eight fields in equals order, multiplying by 1000003 before each XOR. For
        // example, if notifications is an empty list (hash 1) and every optional field is null, h$
        // becomes 1000003 ^ 1 = 1000002. It is then multiplied by 1000003 seven more times with 0
        // XORed in, wrapping on int overflow.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= notifications.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedHoodMessages == null) ? 0 : linkedHoodMessages.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedUsers == null) ? 0 : linkedUsers.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedHoodGroups == null) ? 0 : linkedHoodGroups.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedOrgs == null) ? 0 : linkedOrgs.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedBusinesses == null) ? 0 : linkedBusinesses.hashCode();
        h$ *= 1000003;
        h$ ^= (linkedUnclaimedProfiles == null) ? 0 : linkedUnclaimedProfiles.hashCode();
        h$ *= 1000003;
        h$ ^= (liveData == null) ? 0 : liveData.hashCode();
        return h$;
    }

    /**
     * The JSON key linked_business_profiles maps to linkedBusinesses, and
     * linked_organization_profiles below maps to linkedOrgs. Renaming either getter leaves the key
     * unchanged because the annotation sets it.
     */
    @Override
    @SerializedName("linked_business_profiles")
    public List<BusinessProfileResponseData> getLinkedBusinesses() {
        return linkedBusinesses;
    }

    @Override
    @SerializedName("linked_hood_groups")
    public List<HoodGroupListObject> getLinkedHoodGroups() {
        return linkedHoodGroups;
    }

    @Override
    @SerializedName("linked_hood_messages")
    public List<HoodMessageDto> getLinkedHoodMessages() {
        return linkedHoodMessages;
    }

    @Override
    @SerializedName("linked_organization_profiles")
    public List<Organization> getLinkedOrgs() {
        return linkedOrgs;
    }

    @Override
    @SerializedName("linked_unclaimed_profiles")
    public List<UnclaimedProfileResponseData> getLinkedUnclaimedProfiles() {
        return linkedUnclaimedProfiles;
    }

    @Override
    @SerializedName("linked_users")
    public List<NeighbourResult> getLinkedUsers() {
        return linkedUsers;
    }

    @Override
    @SerializedName("live_data")
    public UserData getLiveData() {
        return liveData;
    }

    @Override
    @SerializedName("notifications")
    public List<Notification> getNotifications() {
        return notifications;
    }

}
