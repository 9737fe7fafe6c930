/*
 * Immutable value for a profile's call-to-action button, found under the cta key of
 * BusinessProfileResponseData. typeAdapter gives Gson the adapter for its snake_case keys, and
 * builder() builds one in code.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CallToAction {
    public static TypeAdapter<CallToAction> typeAdapter(Gson gson) {
        return new AutoValue_CallToAction.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_CallToAction.Builder();
    }

    @SerializedName("action_target")
    public abstract String getActionTarget();

    @SerializedName("action_type")
    public abstract String getActionType();

    @SerializedName("button_text")
    public abstract String getButtonText();

    @SerializedName("description")
    public abstract String getDescription();

    @SerializedName("subject")
    public abstract String getSubject();

    @SerializedName("subject_template")
    public abstract Boolean getSubjectTemplate();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setActionTarget(String actionTarget);

        public abstract Builder setActionType(String actionType);

        public abstract Builder setButtonText(String buttonText);

        public abstract Builder setDescription(String description);

        public abstract Builder setSubject(String subject);

        public abstract Builder setSubjectTemplate(Boolean subjectTemplate);

        public abstract CallToAction build();
    }
}
