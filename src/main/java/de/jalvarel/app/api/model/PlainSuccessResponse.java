/*
 * Response carrying a success flag and an error string, readable through the Gson adapter or
 * assembled with the builder.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PlainSuccessResponse {

    @SerializedName("success") public abstract Boolean getSuccess();

    @SerializedName("error") public abstract String getError();

    public static TypeAdapter<PlainSuccessResponse> typeAdapter(Gson gson) {
        return new AutoValue_PlainSuccessResponse.GsonTypeAdapter(gson);
    }

    /**
     * Presets error so that calling only setSuccess is enough for build(); a later setError
     * replaces the preset, while success has no preset and must be set.
     */
    public static Builder builder() {
        Builder builder = new AutoValue_PlainSuccessResponse.Builder();
        builder.setError("");
        return builder;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setSuccess(Boolean success);

        public abstract Builder setError(String error);

        public abstract PlainSuccessResponse build();
    }

}
