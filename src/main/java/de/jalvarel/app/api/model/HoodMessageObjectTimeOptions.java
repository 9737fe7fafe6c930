/*
 * An immutable time slot of the same shape as HoodMessageInputTimeOptions, with an id and a list
 * of vote_users strings added. Every property is @Nullable, so builder() needs no presets, build()
 * succeeds with any subset, and readers must null-check each getter. The adapter from typeAdapter
 * maps the properties to their snake_case keys.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class HoodMessageObjectTimeOptions {
    /* Model */
    @Nullable
    @SerializedName("id")
    public abstract String getId();

    @Nullable
    @SerializedName("start_date")
    public abstract Date getStartDate();

    @Nullable
    @SerializedName("start_time")
    public abstract Date getStartTime();

    @Nullable
    @SerializedName("stop_date")
    public abstract Date getStopDate();

    @Nullable
    @SerializedName("stop_time")
    public abstract Date getStopTime();

    /**
     * Each entry is a plain string, and the code does not say what it holds; a null list and an
     * empty list remain distinct states.
     */
    @Nullable
    @SerializedName("vote_users")
    public abstract List<String> getVoteUsers();

    /* Helper */

    public static TypeAdapter<HoodMessageObjectTimeOptions> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageObjectTimeOptions.GsonTypeAdapter(gson);
    }

    /**
     * Nothing is preset because every property may be null, so a builder with no calls still
     * builds an empty slot.
     */
    public static Builder builder() {
        return new $AutoValue_HoodMessageObjectTimeOptions.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setStartDate(Date startDate);

        public abstract Builder setStartTime(Date startTime);

        public abstract Builder setStopDate(Date stopDate);

        public abstract Builder setStopTime(Date stopTime);

        public abstract Builder setVoteUsers(List<String> voteUsers);

        public abstract HoodMessageObjectTimeOptions build();
    }
}
