/*
 * Wraps one GroupInviteInput as a value that serializes as a JSON object holding it under the key
 * hood_group_membership; create builds instances, and typeAdapter returns a new Gson adapter on
 * each call.
 */
package de.jalvarel.app.api.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GroupMembershipInput {

  public static GroupMembershipInput create(GroupInviteInput groupInviteInputs) {
    return new AutoValue_GroupMembershipInput(groupInviteInputs);
  }

  public static TypeAdapter<GroupMembershipInput> typeAdapter(Gson gson) {
    return new AutoValue_GroupMembershipInput.GsonTypeAdapter(gson);
  }

  @SerializedName("hood_group_membership")
  public abstract GroupInviteInput getGroupInviteInput();
}
