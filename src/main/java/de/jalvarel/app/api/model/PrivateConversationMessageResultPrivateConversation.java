/*
 * A conversation message record with id, optional body, receiver id, images and two timestamps,
 * readable through Gson or assembled with the builder.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class PrivateConversationMessageResultPrivateConversation {

    @SerializedName("id")
    public abstract String getId();

    @SerializedName("body")
    @Nullable
    public abstract String getBody();

    @SerializedName("receiver_id")
    public abstract String getReceiverId();

    @SerializedName("images")
    public abstract List<Image> getImages();

    /**
     * created_at stays as the raw JSON string, whereas updated_at is read as a Date through the
     * supplied Gson instance, so the two timestamps arrive in different forms.
     */
    @SerializedName("created_at")
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    public abstract Date getUpdatedAt();

    public static TypeAdapter<PrivateConversationMessageResultPrivateConversation> typeAdapter(Gson gson) {
        return new AutoValue_PrivateConversationMessageResultPrivateConversation.GsonTypeAdapter(gson);
    }

    /**
     * No defaults are set, so every setter except setBody must run before build(); body alone may
     * be left unset and then stays null.
     */
    public static Builder builder() {
        return new AutoValue_PrivateConversationMessageResultPrivateConversation.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setId(String value);

        public abstract Builder setBody(String value);

        public abstract Builder setReceiverId(String value);

        public abstract Builder setImages(List<Image> value);

        public abstract Builder setCreatedAt(String value);

        public abstract Builder setUpdatedAt(Date value);

        public abstract PrivateConversationMessageResultPrivateConversation build();
    }
}
