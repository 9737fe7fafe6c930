/*
 * Holds one ProfileGalleryImage value with an id, a url, a user id and a creation time, all four
 * required. The constructor and the Builder's setters both reject null, and build lists every
 * property that was never set. So an instance always has four non-null values, which equals,
 * hashCode and toString use without null checks. The getter annotations give the Gson JSON keys
 * id, url, user_id and created_at.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $AutoValue_ProfileGalleryImage extends ProfileGalleryImage {

    private final String id;
    private final String url;
    private final String userId;
    /**
     * Holds the caller's Date object itself; java.util.Date is mutable, so changing that Date
     * afterwards changes equals, hashCode and toString for this image.
     */
    private final Date createdAt;

    /**
     * Checks id, url, userId and createdAt in that order, and the first null one names the
     * NullPointerException.
     */
    $AutoValue_ProfileGalleryImage(String id, String url, String userId, Date createdAt) {
        if (id != null) {
            this.id = id;
            if (url != null) {
                this.url = url;
                if (userId != null) {
                    this.userId = userId;
                    if (createdAt != null) {
                        this.createdAt = createdAt;
                        return;
                    }
                    throw new NullPointerException("Null createdAt");
                }
                throw new NullPointerException("Null userId");
            }
            throw new NullPointerException("Null url");
        }
        throw new NullPointerException("Null id");
    }

    @Override
    public String toString() {
        return "ProfileGalleryImage{id=" + this.id + ", url=" + this.url + ", userId=" + this.userId + ", createdAt=" + this.createdAt + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileGalleryImage)) {
            return false;
        }
        ProfileGalleryImage profileGalleryImage = (ProfileGalleryImage) o;
        // Date.equals compares the millisecond time, so two images holding different Date objects
        // for the same instant are equal.
        if (this.id.equals(profileGalleryImage.getId()) && this.url.equals(profileGalleryImage.getUrl()) && this.userId.equals(profileGalleryImage.getUserId()) && this.createdAt.equals(profileGalleryImage.getCreatedAt())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // No null branches are needed because all four fields are guaranteed non-null; each step
        // XORs in a field hash and multiplies by 1000003.
        return ((((((this.id.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode()) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.createdAt.hashCode();
    }

    @Override
    @SerializedName("created_at")
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    @SerializedName("id")
    public String getId() {
        return this.id;
    }

    @Override
    @SerializedName("url")
    public String getUrl() {
        return this.url;
    }

    @Override
    @SerializedName("user_id")
    public String getUserId() {
        return this.userId;
    }

    static class Builder extends de.jalvarel.app.api.model.place.ProfileGalleryImage.Builder {
        private Date createdAt;
        private String id;
        private String url;
        private String userId;

        @Override
        public de.jalvarel.app.api.model.place.ProfileGalleryImage.Builder setId(String id) {
            if (id != null) {
                this.id = id;
                return this;
            }
            throw new NullPointerException("Null id");
        }

        @Override
        public de.jalvarel.app.api.model.place.ProfileGalleryImage.Builder setUrl(String url) {
            if (url != null) {
                this.url = url;
                return this;
            }
            throw new NullPointerException("Null url");
        }

        @Override
        public de.jalvarel.app.api.model.place.ProfileGalleryImage.Builder setUserId(String userId) {
            if (userId != null) {
                this.userId = userId;
                return this;
            }
            throw new NullPointerException("Null userId");
        }

        @Override
        public de.jalvarel.app.api.model.place.ProfileGalleryImage.Builder setCreatedAt(Date createdAt) {
            if (createdAt != null) {
                this.createdAt = createdAt;
                return this;
            }
            throw new NullPointerException("Null createdAt");
        }

        @Override
        public ProfileGalleryImage build() {
            // Unlike the setters, which fail on an explicit null, build catches properties that
            // were never set and reports them together, for example Missing required properties:
            // userId createdAt when only id and url were set.
            String missing = "";
            if (this.id == null) {
                missing = missing + " id";
            }
            if (this.url == null) {
                missing = missing + " url";
            }
            if (this.userId == null) {
                missing = missing + " userId";
            }
            if (this.createdAt == null) {
                missing = missing + " createdAt";
            }
            if (missing.isEmpty()) {
                return new AutoValue_ProfileGalleryImage(this.id, this.url, this.userId, this.createdAt);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
