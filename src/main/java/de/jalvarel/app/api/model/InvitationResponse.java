/*
 * Represents one invitation as the server returns it: the id, the recipient emails as a single
 * string, a token, the time of the last update and how many times it was resent. Lists of these
 * arrive inside OpenInvitations.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@AutoValue
public abstract class InvitationResponse {
    @SerializedName("id")
    public abstract String getId();

    @SerializedName("emails")
    public abstract String getEmails();

    @SerializedName("token")
    public abstract String getToken();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();

    /**
     * A primitive int, so it can never be null. builder() still presets it to 0 because AutoValue
     * requires every property, primitives included, to be set before build().
     */
    @SerializedName("resend_counter")
    public abstract int getResendCounter();

    public static TypeAdapter<InvitationResponse> typeAdapter(final Gson gson) {
        return new AutoValue_InvitationResponse.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String id);

        public abstract Builder setEmails(String emails);

        public abstract Builder setToken(String token);

        public abstract Builder setUpdatedAt(Date updatedAt);

        public abstract Builder setResendCounter(int resendCounter);

        public abstract InvitationResponse build();
    }

    public static Builder builder() {
        return new AutoValue_InvitationResponse.Builder()
            .setResendCounter(0);
    }
}
