/*
 * Holds ten optional values describing embeddable content (identifiers, texts, an image URL and an
 * image list) as an immutable object with value-based equality. The Builder collects values
 * through chained setters, and build passes them in constructor order to new
 * AutoValue_EmbeddableMeta without any checks, so any property left unset stays null. equals,
 * hashCode and toString all walk the same ten properties in the same order. equals reads the other
 * side through the EmbeddableMeta getters, so it compares correctly against any EmbeddableMeta
 * instance.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract, so instances come only from subclasses; the Builder below creates them through
 * AutoValue_EmbeddableMeta.
 */
abstract class $AutoValue_EmbeddableMeta extends EmbeddableMeta {

    private final String id;
    private final String url;
    private final String title;
    private final String description;
    private final String domain;
    private final String imageUrl;
    private final String objectType;
    private final String subject;
    private final String body;
    /**
     * Kept as the reference the caller passed in, so later changes to that list show through
     * getImages and change the results of equals and hashCode.
     */
    private final List<Image> images;

    /**
     * Accepts null for every property. The argument order must match the order that build passes
     * values in: nine of the parameters are Strings, so swapping two of them would compile and
     * silently exchange their values.
     */
    $AutoValue_EmbeddableMeta(
            String id,
            String url,
            String title,
            String description,
            String domain,
            String imageUrl,
            String objectType,
            String subject,
            String body,
            List<Image> images) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.description = description;
        this.domain = domain;
        this.imageUrl = imageUrl;
        this.objectType = objectType;
        this.subject = subject;
        this.body = body;
        this.images = images;
    }

    @Override
    public String toString() {
        // Null properties print as the text null through string concatenation, and images prints
        // through the list's own toString.
        return "EmbeddableMeta{"
                + "id=" + id + ", "
                + "url=" + url + ", "
                + "title=" + title + ", "
                + "description=" + description + ", "
                + "domain=" + domain + ", "
                + "imageUrl=" + imageUrl + ", "
                + "objectType=" + objectType + ", "
                + "subject=" + subject + ", "
                + "body=" + body + ", "
                + "images=" + images
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof against the abstract type rather than getClass, so any EmbeddableMeta
        // subclass with the same property values compares equal.
        if (o instanceof EmbeddableMeta) {
            EmbeddableMeta that = (EmbeddableMeta) o;
            // Compares each property null-safely: two nulls match, a null against a value fails,
            // and otherwise String or List equals decides. The chain stops at the first mismatch.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()))
                    && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
                    && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                    && ((this.domain == null) ? (that.getDomain() == null) : this.domain.equals(that.getDomain()))
                    && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()))
                    && ((this.objectType == null) ? (that.getObjectType() == null) : this.objectType.equals(that.getObjectType()))
                    && ((this.subject == null) ? (that.getSubject() == null) : this.subject.equals(that.getSubject()))
                    && ((this.body == null) ? (that.getBody() == null) : this.body.equals(that.getBody()))
                    && ((this.images == null) ? (that.getImages() == null) : this.images.equals(that.getImages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then
        // XORs in that property's hash, using 0 for null. Equal property values therefore give
        // equal hashes, and the order of the properties affects the result.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (domain == null) ? 0 : this.domain.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (objectType == null) ? 0 : this.objectType.hashCode();
        h *= 1000003;
        h ^= (subject == null) ? 0 : this.subject.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : this.body.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : this.images.hashCode();
        return h;
    }

    @SerializedName("body")
    @Override
    public String getBody() {
        return body;
    }

    @SerializedName("description")
    @Override
    public String getDescription() {
        return description;
    }

    @SerializedName("domain")
    @Override
    public String getDomain() {
        return domain;
    }

    @SerializedName("id")
    @Override
    public String getId() {
        return id;
    }

    @SerializedName("imageUrl")
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @SerializedName("images")
    @Override
    public List<Image> getImages() {
        return images;
    }

    /**
     * The JSON name object_type differs from the Java property name objectType; every other getter
     * here uses its property name unchanged.
     */
    @SerializedName("object_type")
    @Override
    public String getObjectType() {
        return objectType;
    }

    @SerializedName("subject")
    @Override
    public String getSubject() {
        return subject;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    @SerializedName("url")
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Each setter overwrites one field and returns this for chaining. build can be called
     * repeatedly, and each call produces a new object from the Builder's current values.
     */
    static class Builder extends EmbeddableMeta.Builder {
        private String id;
        private String url;
        private String title;
        private String description;
        private String domain;
        private String imageUrl;
        private String objectType;
        private String subject;
        private String body;
        private List<Image> images;
        @Override
        public EmbeddableMeta build() {
            // Performs no validation, so a Builder on which no setter was called yields an object
            // whose ten properties are all null.
            return new AutoValue_EmbeddableMeta(
                    this.id,
                    this.url,
                    this.title,
                    this.description,
                    this.domain,
                    this.imageUrl,
                    this.objectType,
                    this.subject,
                    this.body,
                    this.images);
        }
        @Override
        public EmbeddableMeta.Builder setBody(String body) {
            this.body = body;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setId(String id) {
            this.id = id;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setImages(List<Image> images) {
            this.images = images;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setObjectType(String objectType) {
            this.objectType = objectType;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        @Override
        public EmbeddableMeta.Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

}
