/*
 * Describes a business feed payload as an immutable AutoValue type. It holds live data; lists of
 * linked business profiles, users, hoods, hood groups, organizations, unclaimed places and hood
 * messages; and three lists of ids. Each getter fixes its JSON key through @SerializedName.
 * typeAdapter supplies the Gson adapter for those keys, and builder() creates instances in code.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.HoodGroupObject;
import de.jalvarel.app.api.model.HoodMessageDto;
import de.jalvarel.app.api.model.NeighbourResult;
import de.jalvarel.app.api.model.Organization;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

@AutoValue
public abstract class BusinessFeedResponse {

  /**
   * Returns a new adapter bound to the given Gson on every call; nothing is cached here.
   */
  public static TypeAdapter<BusinessFeedResponse> typeAdapter(Gson gson) {
    return new AutoValue_BusinessFeedResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_BusinessFeedResponse.Builder();
  }

  @SerializedName("live_data")
  public abstract UserData getLiveData();

  /**
   * The JSON key and the getter name differ here and on several other getters. Renaming a getter
   * leaves the wire format unchanged, while renaming a key breaks it.
   */
  @SerializedName("linked_business_profiles")
  public abstract List<BusinessProfileResponseData> getBusinessProfiles();

  @SerializedName("hood_messages")
  public abstract List<HoodMessageDto> getHoodMessages();

  @SerializedName("linked_users")
  public abstract List<NeighbourResult> getLinkedUsers();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  @SerializedName("linked_hood_groups")
  public abstract List<HoodGroupObject> getLinkedHoodGroups();

  @SerializedName("linked_organization_profiles")
  public abstract List<Organization> getLinkedOrganizations();

  @SerializedName("linked_unclaimed_profiles")
  public abstract List<PoiProfile> getLinkedUnclaimedProfiles();

  /**
   * The three id lists hold plain strings kept apart from the object lists above; nothing in this
   * type ties an id to a matching profile.
   */
  @SerializedName("linked_business_profile_ids")
  public abstract List<String> getLinkedBusinessIds();

  @SerializedName("linked_hood_ids")
  public abstract List<String> getLinkedHoodIds();

  @SerializedName("linked_organization_profile_ids")
  public abstract List<String> getLinkedOrgIds();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setBusinessProfiles(List<BusinessProfileResponseData> businessProfiles);

    public abstract Builder setHoodMessages(List<HoodMessageDto> hoodMessages);

    public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

    public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

    public abstract Builder setLinkedHoodGroups(List<HoodGroupObject> linkedHoodGroups);

    public abstract Builder setLinkedUnclaimedProfiles(List<PoiProfile> linkedUnclaimedProfiles);

    public abstract Builder setLiveData(UserData liveData);

    public abstract Builder setLinkedOrganizations(List<Organization> linkedOrganizations);

    public abstract Builder setLinkedBusinessIds(List<String> linkedBusinessIds);

    public abstract Builder setLinkedHoodIds(List<String> linkedHoodIds);

    public abstract Builder setLinkedOrgIds(List<String> linkedOrgIds);

    public abstract BusinessFeedResponse build();
  }
}
