/*
 * Holds the text, type id, embeddables and images of a reply to a hood message as one immutable
 * value. Each getter is tied to a JSON key through @SerializedName. Callers assemble an instance
 * through builder(), and Gson reads and writes it through the static typeAdapter.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A hood-message reply object sent to the API.
 */
@AutoValue
public abstract class HoodMessageReplyInput {

    @SerializedName("body")
    public abstract String getBody();

    @SerializedName("hood_message_type_id")
    public abstract Integer getHoodMessageTypeId();

    @SerializedName("embeddables")
    public abstract List<Embeddable> getEmbeddables();

    @SerializedName("images")
    public abstract List<Id> getImages();

    /**
     * The JalvarelAdapterFactory finds this method; without it that factory supplies no adapter for
     * this abstract class.
     */
    public static TypeAdapter<HoodMessageReplyInput> typeAdapter(final Gson gson) {
        return new AutoValue_HoodMessageReplyInput.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setBody(String text);

        public abstract Builder setHoodMessageTypeId(Integer hoodMessageTypeId);

        public abstract Builder setEmbeddables(List<Embeddable> embeddables);

        public abstract Builder setImages(List<Id> images);

        public abstract HoodMessageReplyInput build();
    }

    public static Builder builder() {
        return new AutoValue_HoodMessageReplyInput.Builder();
    }
}
