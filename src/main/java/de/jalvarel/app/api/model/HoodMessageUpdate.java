/*
 * Has the same envelope shape as the reply container but carries a HoodMessageUpdateObject: a
 * required user-agent string plus the update under "hood_message". Build it through builder().
 * Neither property is nullable, so build() fails unless both setters were called.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HoodMessageUpdate {
    @SerializedName("user_agent")
    public abstract String getUserAgent();

    @SerializedName("hood_message")
    public abstract HoodMessageUpdateObject getHoodMessage();

    public static TypeAdapter<HoodMessageUpdate> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageUpdate.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setUserAgent(String userAgent);

        public abstract Builder setHoodMessage(HoodMessageUpdateObject hoodMessage);

        public abstract HoodMessageUpdate build();
    }

    public static Builder builder() {
        return new AutoValue_HoodMessageUpdate.Builder();
    }
}
