/*
 * An immutable item of the kind listed in HoodMessageInput's embeddables. It has optional
 * references to a message (id, subject, images), a user id, an email, free content and a nested
 * EmbeddableMeta, plus a numeric type id. Every property except typeId is @Nullable, and builder()
 * presets typeId, so build() succeeds with any subset of the rest.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class Embeddable {

    /* Model */

    @Nullable
    @SerializedName("email")
    public abstract String getEmail();

    @Nullable
    @SerializedName("hood_message_id")
    public abstract String getMessageId();

    @Nullable
    @SerializedName("hood_message_images")
    public abstract List<Image> getMessageImages();

    @Nullable
    @SerializedName("hood_message_subject")
    public abstract String getMessageSubject();

    @Nullable
    @SerializedName("content")
    public abstract String getContent();

    @Nullable
    @SerializedName("meta")
    public abstract EmbeddableMeta getMeta();

    @Nullable
    @SerializedName("user_id")
    public abstract String getUserId();

    /**
     * This is a primitive, so it can never be null, and the code does not check which numbers are
     * allowed.
     */
    @SerializedName("type_id")
    public abstract int getTypeId();

    /* Helper */

    public static TypeAdapter<Embeddable> typeAdapter(final Gson gson) {
        return new AutoValue_Embeddable.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // typeId is a required primitive, so presetting 0 stops build() from throwing for callers
        // who never set a type.
        return new $AutoValue_Embeddable.Builder()
                .setTypeId(0);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setEmail(String email);

        public abstract Builder setMessageId(String messageId);

        public abstract Builder setMessageImages(List<Image> messageImages);

        public abstract Builder setMessageSubject(String messageSubject);

        public abstract Builder setContent(String content);

        public abstract Builder setMeta(EmbeddableMeta meta);

        public abstract Builder setUserId(String userId);

        public abstract Builder setTypeId(int typeId);

        public abstract Embeddable build();
    }

}
