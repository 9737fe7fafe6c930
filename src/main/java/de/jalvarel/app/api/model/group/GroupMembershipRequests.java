/*
 * Holds the lists of linked users and linked hoods, which the nested Gson adapter reads and writes
 * under linked_users and linked_hoods; instances are made through a fluent Builder.
 */
package de.jalvarel.app.api.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;
import de.jalvarel.app.api.model.NeighbourResult;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class GroupMembershipRequests {

  public static TypeAdapter<GroupMembershipRequests> typeAdapter(Gson gson) {
    return new AutoValue_GroupMembershipRequests.GsonTypeAdapter(gson);
  }

  @SerializedName("linked_users")
  public abstract List<NeighbourResult> getLinkedUsers();

  @SerializedName("linked_hoods")
  public abstract List<HoodDetailOutput> getLinkedHoods();

  /**
   * Presets linkedHoods to a new empty ArrayList, so a built value has a non-null hood list unless
   * a caller explicitly sets null; the JSON reader relies on this when linked_hoods is absent or
   * null. linkedUsers gets no default.
   */
  public static Builder builder() {
    return new $AutoValue_GroupMembershipRequests.Builder()
        .setLinkedHoods(new ArrayList<>());
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

    public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

    public abstract GroupMembershipRequests build();
  }
}
