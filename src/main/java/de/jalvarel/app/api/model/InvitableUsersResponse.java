/*
 * Holds one page of users who can be invited, the linked user records and the paging values
 * "total_count" and "next_page". builder() presets both lists to new empty ArrayLists and
 * total_count to 0. Only next_page is nullable, so a builder needs no setter calls before build()
 * succeeds.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class InvitableUsersResponse {

    @SerializedName("total_count")
    public abstract Integer getTotalCount();

    @SerializedName("next_page")
    @Nullable
    public abstract Integer getNextPage();

    @SerializedName("invitable_users")
    public abstract List<InvitableUser> getInvitableUsers();

    @SerializedName("linked_users")
    public abstract List<NeighbourResult> getLinkedUsers();

    public static TypeAdapter<InvitableUsersResponse> typeAdapter(final Gson gson) {
        return new AutoValue_InvitableUsersResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setTotalCount(Integer i);

        public abstract Builder setNextPage(Integer i);

        public abstract Builder setInvitableUsers(List<InvitableUser> users);

        public abstract Builder setLinkedUsers(List<NeighbourResult> users);

        public abstract InvitableUsersResponse build();
    }

    public static Builder builder() {
        return new AutoValue_InvitableUsersResponse.Builder()
            .setInvitableUsers(new ArrayList<>())
            .setLinkedUsers(new ArrayList<>())
            .setTotalCount(0); // default 0 for total_count
    }

}
