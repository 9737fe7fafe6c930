/*
 * Message content addressed to a receiver: receiver id, body text, embeddables and image ids,
 * which PrivateConversationMessage wraps for sending.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PrivateConversationMessageInput {

    @SerializedName("receiver_id") public abstract String getReceiverId();

    @SerializedName("body") public abstract String getBody();

    @SerializedName("embeddables") public abstract List<Embeddable> getEmbeddables();

    /**
     * Images are referenced by Id values rather than full image objects.
     */
    @SerializedName("images") public abstract List<Id> getImages();

    public static Builder builder() {
        // Only images is preset, to an empty list, so a message without pictures needs no
        // setImages; receiverId, body and embeddables still have to be set or build() fails.
        return new AutoValue_PrivateConversationMessageInput.Builder().setImages(new ArrayList<>());
    }

    public static TypeAdapter<PrivateConversationMessageInput> typeAdapter(Gson gson) {
        return new AutoValue_PrivateConversationMessageInput.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setReceiverId(String receiverId);

        public abstract Builder setBody(String body);

        public abstract Builder setEmbeddables(List<Embeddable> embeddables);

        public abstract Builder setImages(List<Id> images);

        public abstract PrivateConversationMessageInput build();
    }

}
