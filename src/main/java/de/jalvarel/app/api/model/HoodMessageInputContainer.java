/*
 * An immutable envelope that pairs a HoodMessageInput under hood_message with a user_agent string.
 * Neither is @Nullable, so build() throws unless hoodMessage(...) and userAgent(...) were both
 * called with non-null values.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HoodMessageInputContainer {
    /* Model */

    @SerializedName("hood_message")
    public abstract HoodMessageInput getHoodMessage();

    @SerializedName("user_agent")
    public abstract String getUserAgent();

    /* Helper */

    public static TypeAdapter<HoodMessageInputContainer> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageInputContainer.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_HoodMessageInputContainer.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The setters use the bare property names without a set prefix.
         */
        public abstract Builder hoodMessage(HoodMessageInput hoodMessageInput);

        public abstract Builder userAgent(String userAgent);

        public abstract HoodMessageInputContainer build();
    }
}
