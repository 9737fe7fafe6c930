/*
 * An immutable request body for changing feature settings: an optional numeric reason type, a
 * comment, and disable and enable strings. All four are @Nullable, so builder() needs no presets
 * and build() succeeds with any subset. The adapter from typeAdapter writes them under
 * reason_type_id, comment, disable and enable.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FeatureSettingsInput {

    @Nullable
    @SerializedName("reason_type_id")
    public abstract Integer getReasonTypeId();

    @Nullable
    @SerializedName("comment")
    public abstract String getComment();

    /**
     * disable and enable are strings, not booleans, and both may be set at once; the code adds no
     * check between them.
     */
    @Nullable
    @SerializedName("disable")
    public abstract String getDisable();

    @Nullable
    @SerializedName("enable")
    public abstract String getEnable();

    /* Helper */

    public static Builder builder() {
        return new $AutoValue_FeatureSettingsInput.Builder();
    }

    /**
     * @param gson gson instance
     * @return the type adapter
     */
    public static TypeAdapter<FeatureSettingsInput> typeAdapter(final Gson gson) {
        return new AutoValue_FeatureSettingsInput.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The parameter name copies the JSON key; only the method name ties it to the reasonTypeId
         * property.
         */
        public abstract Builder setReasonTypeId(Integer reason_type_id);

        public abstract Builder setComment(String comment);

        public abstract Builder setDisable(String disable);

        public abstract Builder setEnable(String enable);

        public abstract FeatureSettingsInput build();
    }

}
