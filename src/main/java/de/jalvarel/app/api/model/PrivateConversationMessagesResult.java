/*
 * Response for a list of conversation messages together with five linked_* lists of related
 * business profiles, hoods, organizations, unclaimed profiles and users, the same linked keys
 * PrivateConversationMessageResult reads for a single message. Instances come from the Gson
 * adapter or are assembled with the builder.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PrivateConversationMessagesResult {
    /**
     * Messages use the same PrivateConversationMessageObject type as the single-message result.
     */
    @SerializedName("private_conversation_messages")
    public abstract List<PrivateConversationMessageObject> getPrivateConversationMessages();

    @SerializedName("linked_business_profiles")
    public abstract List<BusinessProfileResponseData> getLinkedBusinesses();

    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_organization_profiles")
    public abstract List<Organization> getLinkedOrgs();

    /**
     * Unclaimed profiles are PoiProfile values from the place package.
     */
    @SerializedName("linked_unclaimed_profiles") public abstract List<PoiProfile> getLinkedUnclaimedProfiles();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    public static Builder builder() {
        // Presets linkedHoods to an empty list, so build() succeeds without setLinkedHoods; the
        // other five setters have no preset and must all be called, e.g. omitting setLinkedOrgs
        // makes build() fail.
        return new AutoValue_PrivateConversationMessagesResult.Builder().setLinkedHoods(new ArrayList<>());
    }

    public static TypeAdapter<PrivateConversationMessagesResult> typeAdapter(Gson gson) {
        return new AutoValue_PrivateConversationMessagesResult.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPrivateConversationMessages(List<PrivateConversationMessageObject> value);

        public abstract Builder setLinkedBusinesses(List<BusinessProfileResponseData> value);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> value);

        public abstract Builder setLinkedOrgs(List<Organization> value);

        public abstract Builder setLinkedUnclaimedProfiles(List<PoiProfile> value);

        public abstract Builder setLinkedUsers(List<NeighbourResult> value);

        public abstract PrivateConversationMessagesResult build();
    }
}
