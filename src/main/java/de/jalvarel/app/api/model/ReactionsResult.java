package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

import de.jalvarel.app.api.model.livedata.UserData;

import java.util.List;

/**
 * next_page is nullable, as on the last page; total_count is not nullable here, so a page
 * lacking it fails to build.
 */
@AutoValue
public abstract class ReactionsResult {

    @Nullable
    @SerializedName("next_page") public abstract Integer getNextPage();

    @SerializedName("total_count") public abstract Integer getTotalCount();

    @SerializedName("users") public abstract List<NeighbourResult> getUsers();

    @SerializedName("live_data") public abstract UserData getLiveData();

    public static TypeAdapter<ReactionsResult> typeAdapter(Gson gson) {
        return new AutoValue_ReactionsResult.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are set, so all setters except setNextPage are required before build().
     */
    public static Builder builder() {
        return new AutoValue_ReactionsResult.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setNextPage(@Nullable Integer v);

        public abstract Builder setTotalCount(Integer v);

        public abstract Builder setUsers(List<NeighbourResult> v);

        public abstract Builder setLiveData(UserData v);

        public abstract ReactionsResult build();
    }
}
