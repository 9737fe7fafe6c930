/*
 * Nine activity counters mapped to snake_case JSON keys, built in code through builder() or read
 * through the Gson adapter.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UserProfileActivityInformation {

    public static TypeAdapter<UserProfileActivityInformation> typeAdapter(Gson gson) {
        return new AutoValue_UserProfileActivityInformation.GsonTypeAdapter(gson);
    }

    /**
     * Every one of the nine counters is preset to 0 here, so build() succeeds with no further
     * calls, and a later setter simply overwrites its preset. For example,
     * builder().setCreatedReplyCount(4).build() yields 4 created replies and 0 for the other eight
     * counts.
     */
    public static Builder builder() {
        return new $AutoValue_UserProfileActivityInformation.Builder()
            .setCreatedMessageCount(0)
            .setCreatedReplyCount(0)
            .setCreatedThankyouCount(0)
            .setCreatedWelcomeCount(0)
            .setPendingEmailInvitesCount(0)
            .setReceivedReplyCount(0)
            .setReceivedThankyouCount(0)
            .setSuccessfulInvitesCount(0)
            .setCreatedEventCount(0);
    }

    /**
     * Counts are boxed Integer properties without a nullable marker, so AutoValue rejects null
     * passed to a setter rather than storing it.
     */
    @SerializedName("created_event_count")
    public abstract Integer getCreatedEventCount();

    @SerializedName("created_message_count")
    public abstract Integer getCreatedMessageCount();

    @SerializedName("created_reply_count")
    public abstract Integer getCreatedReplyCount();

    @SerializedName("created_thankyou_count")
    public abstract Integer getCreatedThankyouCount();

    @SerializedName("created_welcome_count")
    public abstract Integer getCreatedWelcomeCount();

    @SerializedName("pending_email_invites_count")
    public abstract Integer getPendingEmailInvitesCount();

    @SerializedName("received_reply_count")
    public abstract Integer getReceivedReplyCount();

    @SerializedName("received_thankyou_count")
    public abstract Integer getReceivedThankyouCount();

    @SerializedName("successful_invites_count")
    public abstract Integer getSuccessfulInvitesCount();

    /**
     * Setters can be called in any order; each returns the builder for chaining, and a repeated
     * call keeps the last value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setCreatedEventCount(Integer count);

        public abstract Builder setCreatedMessageCount(Integer count);

        public abstract Builder setCreatedReplyCount(Integer count);

        public abstract Builder setCreatedThankyouCount(Integer count);

        public abstract Builder setCreatedWelcomeCount(Integer count);

        public abstract Builder setPendingEmailInvitesCount(Integer count);

        public abstract Builder setReceivedReplyCount(Integer count);

        public abstract Builder setReceivedThankyouCount(Integer count);

        public abstract Builder setSuccessfulInvitesCount(Integer count);

        public abstract UserProfileActivityInformation build();
    }
}
