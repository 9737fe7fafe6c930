/*
 * Carries the details of a login error: the user's status under "status" and an "access_denied"
 * flag. Both properties are required, and instances come from builder() or the Gson adapter.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LoginErrorStatus {

    @SerializedName("status")
    public abstract UserStatus getStatus();

    @SerializedName("access_denied")
    public abstract Boolean getAccessDenied();

    public static TypeAdapter<LoginErrorStatus> typeAdapter(final Gson gson) {
        return new AutoValue_LoginErrorStatus.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract LoginErrorStatus.Builder setStatus(UserStatus status);

        public abstract LoginErrorStatus.Builder setAccessDenied(Boolean reason);

        public abstract LoginErrorStatus build();
    }

    public static Builder builder() {
        return new AutoValue_LoginErrorStatus.Builder();
    }
}
