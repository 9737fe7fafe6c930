/*
 * Represents an immutable profile message: id, optional body, user id, creation date, a long
 * content-update stamp and an image list, with a Gson name on each getter. The constructor rejects
 * null for every reference field except body. equals, hashCode and toString use all six fields.
 * The nested Builder collects fields one at a time and rejects nulls in its setters. Its build()
 * lists every required field still unset before creating an AutoValue_ProfileMessage.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.Image;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_ProfileMessage extends ProfileMessage {

  private final String id;
  private final String body;
  private final String userId;
  private final Date createdAt;
  /**
   * This field is primitive, so it can never be null and equals compares it with ==.
   */
  private final long contentUpdatedAt;
  private final List<Image> images;

  $AutoValue_ProfileMessage(
      String id,
      String body,
      String userId,
      Date createdAt,
      long contentUpdatedAt,
      List<Image> images) {
    // The null checks run in parameter order, so the first null argument is the one named in the
    // exception.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.body = body;
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.contentUpdatedAt = contentUpdatedAt;
    if (images == null) {
      throw new NullPointerException("Null images");
    }
    this.images = images;
  }

  @Override
  public String toString() {
    return "ProfileMessage{"
        + "id=" + id
        + ", body=" + body
        + ", userId=" + userId
        + ", createdAt=" + createdAt
        + ", contentUpdatedAt=" + contentUpdatedAt
        + ", images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessage) {
      ProfileMessage that = (ProfileMessage) o;
      // Body is the only field compared null-aware; the constructor has already ensured the others
      // are non-null. Any ProfileMessage implementation is accepted as the other side.
      return (this.id.equals(that.getId()))
           && (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()))
           && (this.userId.equals(that.getUserId()))
           && (this.createdAt.equals(that.getCreatedAt()))
           && (this.contentUpdatedAt == that.getContentUpdatedAt())
           && (this.images.equals(that.getImages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : this.body.hashCode();
    h *= 1000003;
    h ^= this.userId.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    // The long is folded into an int by XOR-ing its upper 32 bits into its lower 32, the same way
    // Long.hashCode does. For 0x0000000100000002 this gives 1 ^ 2 = 3.
    h ^= (int) ((this.contentUpdatedAt >>> 32) ^ this.contentUpdatedAt);
    h *= 1000003;
    h ^= this.images.hashCode();
    return h;
  }

  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("body")
  @Override
  public String getBody() {
    return body;
  }

  @SerializedName("user_id")
  @Override
  public String getUserId() {
    return userId;
  }

  @SerializedName("created_at")
  @Override
  public Date getCreatedAt() {
    return createdAt;
  }

  @SerializedName("content_updated_at")
  @Override
  public long getContentUpdatedAt() {
    return contentUpdatedAt;
  }

  @SerializedName("images")
  @Override
  public List<Image> getImages() {
    return images;
  }

  static class Builder extends ProfileMessage.Builder {
    private String id;
    private String body;
    private String userId;
    private Date createdAt;
    /**
     * This is a boxed Long so that build() can tell "never set" (null) apart from an explicit 0,
     * which the primitive field could not.
     */
    private Long contentUpdatedAt;
    private List<Image> images;
    Builder() {
    }
    @Override
    public ProfileMessage.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ProfileMessage.Builder setBody(String body) {
      this.body = body;
      return this;
    }
    @Override
    public ProfileMessage.Builder setUserId(String userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public ProfileMessage.Builder setCreatedAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public ProfileMessage.Builder setContentUpdatedAt(long contentUpdatedAt) {
      this.contentUpdatedAt = contentUpdatedAt;
      return this;
    }
    @Override
    public ProfileMessage.Builder setImages(List<Image> images) {
      if (images == null) {
        throw new NullPointerException("Null images");
      }
      this.images = images;
      return this;
    }
    @Override
    public ProfileMessage build() {
      // Each unset required property appends its name. With only id and userId set, the message
      // reads "Missing required properties: createdAt contentUpdatedAt images". Body is never
      // checked.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.contentUpdatedAt == null) {
        missing += " contentUpdatedAt";
      }
      if (this.images == null) {
        missing += " images";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // contentUpdatedAt is unboxed here; the check above has already guaranteed it is non-null.
      return new AutoValue_ProfileMessage(
          this.id,
          this.body,
          this.userId,
          this.createdAt,
          this.contentUpdatedAt,
          this.images);
    }
  }

}
