/*
 * Combines the per-category search results into one value whose getters map to the JSON keys named
 * in @SerializedName. Each category is its own response type with its own adapter, and
 * linked_hoods sits beside them at the top level.
 */
package de.jalvarel.app.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.List;

@AutoValue
public abstract class SearchAllResponse {

  @SerializedName("users")
  public abstract SearchUsersResponse getUsers();

  @SerializedName("business_profiles")
  public abstract SearchBusinessResponse getBusinessProfiles();

  @SerializedName("hood_messages")
  public abstract SearchPostsResponse getHoodMessages();

  @SerializedName("hood_groups")
  public abstract SearchGroupsResponse getGroups();

  @SerializedName("organization_profiles")
  public abstract SearchOrgsResponse getOrganizations();

  @SerializedName("unclaimed_profiles")
  public abstract SearchPoiResponse getUnclaimedProfiles();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  /**
   * Gives Gson a new adapter instance for this type on each call; Gson supplies the adapters for
   * the nested category types.
   */
  public static TypeAdapter<SearchAllResponse> typeAdapter(Gson gson) {
    return new AutoValue_SearchAllResponse.GsonTypeAdapter(gson);
  }

}
