/*
 * Holds one page of neighbour records, with "total_count" and "next_page" for paging. builder()
 * presets users to an empty ArrayList and total_count to 0, so only next_page must still be set
 * before build().
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class NeighboursResult {

    @SerializedName("total_count")
    public abstract Integer getTotalCount();

    @SerializedName("users")
    public abstract List<NeighbourResult> getUsers();

    @SerializedName("next_page")
    public abstract Integer getNextPage();

    public static TypeAdapter<NeighboursResult> typeAdapter(final Gson gson) {
        return new AutoValue_NeighboursResult.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setTotalCount(Integer totalCount);

        public abstract Builder setUsers(List<NeighbourResult> users);

        public abstract Builder setNextPage(Integer nextPage);

        public abstract NeighboursResult build();
    }

    public static Builder builder() {
        return new AutoValue_NeighboursResult.Builder()
            .setUsers(new ArrayList<>())
            .setTotalCount(0); // default 0 for total_count
    }

}
