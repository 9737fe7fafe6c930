/*
 * Response for a single conversation message: the message itself under
 * private_conversation_message, plus five linked_* lists of related business profiles, hoods,
 * organizations, unclaimed profiles and users.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

@AutoValue
public abstract class PrivateConversationMessageResult {

    @SerializedName("linked_business_profiles")
    public abstract List<BusinessProfileResponseData> getLinkedBusinesses();

    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_organization_profiles")
    public abstract List<Organization> getLinkedOrgs();

    @SerializedName("linked_unclaimed_profiles")
    public abstract List<PoiProfile> getLinkedUnclaimedProfiles();

    @SerializedName("linked_users") public abstract List<NeighbourResult> getLinkedUsers();

    @SerializedName("private_conversation_message")
    public abstract PrivateConversationMessageObject getPrivateConversation();

    public static TypeAdapter<PrivateConversationMessageResult> typeAdapter(Gson gson) {
        return new AutoValue_PrivateConversationMessageResult.GsonTypeAdapter(gson);
    }

}
