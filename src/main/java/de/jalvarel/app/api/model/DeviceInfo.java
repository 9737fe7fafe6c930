/*
 * An immutable description of the app build: three optional strings and an int version number,
 * each under its snake_case JSON key. Instances come from builder(), which presets the number, so
 * build() succeeds even when the caller sets only the strings.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeviceInfo {

    @Nullable
    @SerializedName("base")
    public abstract String getBase();

    @Nullable
    @SerializedName("version_flavor")
    public abstract String getVersionFlavor();

    @Nullable
    @SerializedName("version_name")
    public abstract String getVersionName();

    @SerializedName("version_number")
    public abstract int getVersionNumber();

    public static TypeAdapter<DeviceInfo> typeAdapter(final Gson gson) {
        return new AutoValue_DeviceInfo.GsonTypeAdapter(gson);
    }

    /**
     * AutoValue treats a primitive property as required, and build() throws if it was never set;
     * presetting 0 makes it optional for callers, who can still override it with setVersionNumber.
     */
    public static Builder builder() {
        return new $AutoValue_DeviceInfo.Builder()
                .setVersionNumber(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setBase(String base);

        public abstract Builder setVersionFlavor(String versionFlavor);

        public abstract Builder setVersionName(String versionName);

        public abstract Builder setVersionNumber(int versionNumber);

        public abstract DeviceInfo build();
    }
}
