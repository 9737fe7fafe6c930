/*
 * Wraps one UserId as a value that serializes as a JSON object holding it under the key
 * hood_group_membership_request; create builds instances, and typeAdapter returns a new Gson
 * adapter on each call.
 */
package de.jalvarel.app.api.model.group;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.UserId;

@AutoValue
public abstract class GroupMembershipRequest {

  public static GroupMembershipRequest create(UserId id) {
    return new AutoValue_GroupMembershipRequest(id);
  }

  public static TypeAdapter<GroupMembershipRequest> typeAdapter(Gson gson) {
    return new AutoValue_GroupMembershipRequest.GsonTypeAdapter(gson);
  }

  @SerializedName("hood_group_membership_request")
  public abstract UserId getUserId();
}
