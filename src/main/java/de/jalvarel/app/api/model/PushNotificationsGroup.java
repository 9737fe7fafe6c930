/*
 * A named push-notification group with translations and a disabled flag, read through Gson or
 * assembled with the builder.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@AutoValue
public abstract class PushNotificationsGroup {

    @SerializedName("name")
    public abstract String getName();

    /**
     * The JSON key translate fills getTranslation, a map from string keys to
     * PushNotificationTranslation.
     */
    @SerializedName("translate")
    public abstract Map<String, PushNotificationTranslation> getTranslation();

    /**
     * The JSON key is_blacklisted backs getIsDisabled, so true from the server means the group is
     * reported as disabled.
     */
    @SerializedName("is_blacklisted")
    public abstract Boolean getIsDisabled();

    /**
     * No defaults are set: all three setters must run before build().
     */
    public static Builder builder() {
        return new AutoValue_PushNotificationsGroup.Builder();
    }

    public static TypeAdapter<PushNotificationsGroup> typeAdapter(Gson gson) {
        return new AutoValue_PushNotificationsGroup.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setTranslation(Map<String, PushNotificationTranslation> translation);

        public abstract Builder setIsDisabled(Boolean isDisabled);

        public abstract PushNotificationsGroup build();
    }

}
