/*
 * An immutable page of hood groups, together with the hoods and users they link to, the total
 * count and the next page number. None of the five properties is @Nullable, and the class offers
 * no builder or factory, only the Gson adapter.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class HoodGroupsResult {

    /* Model */

    @SerializedName("hood_groups")
    public abstract List<HoodGroupListObject> getGroups();

    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    @SerializedName("total_count")
    public abstract Integer getTotalCount();

    @SerializedName("next_page")
    public abstract Integer getNextPage();

    /* Helper */

    public static TypeAdapter<HoodGroupsResult> typeAdapter(final Gson gson) {
        return new AutoValue_HoodGroupsResult.GsonTypeAdapter(gson);
    }

}
