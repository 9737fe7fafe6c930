/*
 * One page of conversations with their linked hoods and users plus paging data, readable through
 * Gson or assembled with the builder.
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
public abstract class PrivateConversationsResult {

    @SerializedName("linked_hoods") public abstract List<HoodDetailOutput> getLinkedHoods();

    @SerializedName("linked_users") public abstract List<NeighbourResult> getLinkedUsers();

    @SerializedName("next_page") @Nullable public abstract Integer getNextPage();

    @SerializedName("private_conversations")
    public abstract List<PrivateConversationObject> getPrivateConversations();

    @SerializedName("total_count") @Nullable public abstract Integer getTotalCount();

    /**
     * Presets linkedHoods; setPrivateConversations and setLinkedUsers remain required, so
     * builder().setPrivateConversations(list).setLinkedUsers(users).build() succeeds with nextPage
     * and totalCount null.
     */
    public static Builder builder() {
        Builder builder = new AutoValue_PrivateConversationsResult.Builder();
        // A new list per builder() call keeps separately built results from sharing one hood list.
        builder.setLinkedHoods(new ArrayList<>());
        return builder;
    }

    public static TypeAdapter<PrivateConversationsResult> typeAdapter(Gson gson) {
        return new AutoValue_PrivateConversationsResult.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setNextPage(Integer nextPage);

        public abstract Builder setPrivateConversations(List<PrivateConversationObject> privateConversations);

        public abstract Builder setTotalCount(Integer totalCount);

        public abstract Builder setLinkedUsers(List<NeighbourResult> linkedUsers);

        public abstract Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods);

        public abstract PrivateConversationsResult build();
    }
}
