/*
 * An immutable feedback request with a required subject and body, an optional sender email, first
 * name and last name, and an optional nested DeviceInfo under device_info. builder() presets
 * nothing, so build() throws unless both subject and body were set to non-null values.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FeedbackInput {

    @SerializedName("subject")
    public abstract String getSubject();

    @SerializedName("body")
    public abstract String getBody();

    @Nullable
    @SerializedName("email")
    public abstract String getEmail();

    @Nullable
    @SerializedName("firstname")
    public abstract String getFirstname();

    @Nullable
    @SerializedName("lastname")
    public abstract String getLastname();

    /**
     * The whole DeviceInfo object is nested here; when it is built through DeviceInfo.builder(),
     * its version number is already set.
     */
    @Nullable
    @SerializedName("device_info")
    public abstract DeviceInfo getDeviceInfo();

    public static TypeAdapter<FeedbackInput> typeAdapter(final Gson gson) {
        return new AutoValue_FeedbackInput.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_FeedbackInput.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setSubject(String subject);

        public abstract Builder setBody(String body);

        public abstract Builder setEmail(String email);

        public abstract Builder setFirstname(String firstname);

        public abstract Builder setLastname(String lastname);

        public abstract Builder setDeviceInfo(DeviceInfo deviceInfo);

        public abstract FeedbackInput build();
    }
}
