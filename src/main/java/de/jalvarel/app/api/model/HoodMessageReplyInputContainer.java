/*
 * Wraps a HoodMessageReplyInput together with a user-agent string, giving an outer JSON object
 * with the keys "user_agent" and "hood_message". Both properties are required, so build() needs
 * both setters. The nested reply is written by the adapter Gson supplies for its type.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HoodMessageReplyInputContainer {

    @SerializedName("user_agent")
    public abstract String getUserAgent();

    @SerializedName("hood_message")
    public abstract HoodMessageReplyInput getHoodMessage();

    public static TypeAdapter<HoodMessageReplyInputContainer> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageReplyInputContainer.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setUserAgent(String userAgent);

        public abstract Builder setHoodMessage(HoodMessageReplyInput hoodMessage);

        public abstract HoodMessageReplyInputContainer build();
    }

    public static Builder builder() {
        return new AutoValue_HoodMessageReplyInputContainer.Builder();
    }
}
