/*
 * An immutable response for one hood group, with the hoods and users it links to under
 * linked_hoods and linked_users. None of the three properties is @Nullable, and builder() presets
 * both lists empty, so only the group must be set before build().
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class HoodGroupResult {

    /* Model */

    @SerializedName("hood_group")
    public abstract HoodGroupListObject getHoodGroup();

    @SerializedName("linked_hoods")
    public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    /* Helper */

    public static TypeAdapter<HoodGroupResult> typeAdapter(final Gson gson) {
        return new AutoValue_HoodGroupResult.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // Without these presets, build() would throw for a group that has no links; a fresh list
        // for each call keeps separate builders from sharing state.
        return new $AutoValue_HoodGroupResult.Builder()
                .setLinkedHoods(new ArrayList<>())
                .setLinkedUsers(new ArrayList<>());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setHoodGroup(HoodGroupListObject hoodGroup);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

        public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

        public abstract HoodGroupResult build();
    }
}
