/*
 * An immutable set of optional metadata: title, description, body, domain, url, image url,
 * subject, id, object type and an image list. Embeddable carries it under its "meta" key. All ten
 * properties are @Nullable, so builder() needs no presets and build() accepts any subset,
 * including none at all.
 */
package de.jalvarel.app.api.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class EmbeddableMeta {

    @Nullable
    @SerializedName("title")
    public abstract String getTitle();

    @Nullable
    @SerializedName("description")
    public abstract String getDescription();

    @Nullable
    @SerializedName("body")
    public abstract String getBody();

    @Nullable
    @SerializedName("domain")
    public abstract String getDomain();

    /**
     * The images are full Image objects, and null and an empty list remain distinct values.
     */
    @Nullable
    @SerializedName("images")
    public abstract List<Image> getImages();

    @Nullable
    @SerializedName("url")
    public abstract String getUrl();

    /**
     * This JSON key is the camelCase imageUrl, unlike the snake_case keys beside it, and renaming
     * it changes the wire format.
     */
    @Nullable
    @SerializedName("imageUrl")
    public abstract String getImageUrl();

    @Nullable
    @SerializedName("subject")
    public abstract String getSubject();

    @Nullable
    @SerializedName("id")
    public abstract String getId();

    /**
     * object_type is a free string, and the code enforces no set of allowed values.
     */
    @Nullable
    @SerializedName("object_type")
    public abstract String getObjectType();

    public static TypeAdapter<EmbeddableMeta> typeAdapter(final Gson gson) {
        return new AutoValue_EmbeddableMeta.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_EmbeddableMeta.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setTitle(String title);

        public abstract Builder setDescription(String description);

        public abstract Builder setBody(String body);

        public abstract Builder setDomain(String domain);

        public abstract Builder setImages(List<Image> images);

        public abstract Builder setUrl(String url);

        public abstract Builder setImageUrl(String imageUrl);

        public abstract Builder setSubject(String subject);

        public abstract Builder setId(String id);

        public abstract Builder setObjectType(String objectType);

        public abstract EmbeddableMeta build();
    }

}
