/*
 * An immutable time slot of the kind sent in HoodMessageInput's time_options, holding start and
 * stop dates and times as four separate Date values. None is @Nullable, so build() throws unless
 * all four were set to non-null values, using the unprefixed setters startDate, startTime,
 * stopDate and stopTime.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
public abstract class HoodMessageInputTimeOptions {
    /* Model */

    @SerializedName("start_date")
    public abstract Date getStartDate();

    /**
     * Dates and times are stored separately, and nothing here checks that stop comes after start.
     */
    @SerializedName("start_time")
    public abstract Date getStartTime();

    @SerializedName("stop_date")
    public abstract Date getStopDate();

    @SerializedName("stop_time")
    public abstract Date getStopTime();

    /* Helper */

    public static TypeAdapter<HoodMessageInputTimeOptions> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageInputTimeOptions.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_HoodMessageInputTimeOptions.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder startDate(Date startDate);

        public abstract Builder startTime(Date startTime);

        public abstract Builder stopDate(Date stopDate);

        public abstract Builder stopTime(Date stopTime);

        public abstract HoodMessageInputTimeOptions build();
    }
}
