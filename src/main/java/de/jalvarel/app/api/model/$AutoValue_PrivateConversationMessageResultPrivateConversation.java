/*
 * Holds one message of a private conversation as an immutable value with six required properties:
 * body, creation time as text, id, image list, receiver id and update time as a Date. Values enter
 * either through the constructor or through the nested Builder, whose build() passes them to the
 * AutoValue_PrivateConversationMessageResultPrivateConversation constructor. Both paths reject
 * null for every property, so each field read later is non-null. That is why equals, hashCode and
 * toString call methods on fields without null checks. The getter annotations name the JSON key
 * for each property.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_PrivateConversationMessageResultPrivateConversation extends PrivateConversationMessageResultPrivateConversation {

  /**
   * Fields are final and set once in the constructor; the image list is stored as the reference
   * passed in, not copied here.
   */
  private final String body;
  private final String createdAt;
  private final String id;
  private final List<Image> images;
  private final String receiverId;
  private final Date updatedAt;

  $AutoValue_PrivateConversationMessageResultPrivateConversation(
      String body,
      String createdAt,
      String id,
      List<Image> images,
      String receiverId,
      Date updatedAt) {
    // Each argument is checked before it is stored. The first null found throws, naming that
    // property, and no object is created.
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (images == null) {
      throw new NullPointerException("Null images");
    }
    this.images = images;
    if (receiverId == null) {
      throw new NullPointerException("Null receiverId");
    }
    this.receiverId = receiverId;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
  }

  @Override
  public String toString() {
    return "PrivateConversationMessageResultPrivateConversation{"
        + "body=" + body + ", "
        + "createdAt=" + createdAt + ", "
        + "id=" + id + ", "
        + "images=" + images + ", "
        + "receiverId=" + receiverId + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any implementation of the parent type and reads the other side through its getters
    // rather than its fields, so different subclasses holding equal values compare equal. Anything
    // not of that type, including null, falls through to false.
    if (o instanceof PrivateConversationMessageResultPrivateConversation) {
      PrivateConversationMessageResultPrivateConversation that = (PrivateConversationMessageResultPrivateConversation) o;
      return (this.body.equals(that.getBody()))
           && (this.createdAt.equals(that.getCreatedAt()))
           && (this.id.equals(that.getId()))
           && (this.images.equals(that.getImages()))
           && (this.receiverId.equals(that.getReceiverId()))
           && (this.updatedAt.equals(that.getUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six field hashes in a fixed order: multiply the running value by 1000003, then XOR
    // in the next hash, letting int overflow wrap. Starting from 1, after the first step h is
    // 1000003 XOR body.hashCode(). Because each earlier result is multiplied again, swapping
    // same-typed values such as id and receiverId usually changes the result. It uses the same
    // fields as equals, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.body.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.images.hashCode();
    h *= 1000003;
    h ^= this.receiverId.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    return h;
  }

  @SerializedName("body")
  @Override
  public String getBody() {
    return body;
  }

  /**
   * Creation time is kept as raw text under "created_at", while updatedAt below is a Date.
   */
  @SerializedName("created_at")
  @Override
  public String getCreatedAt() {
    return createdAt;
  }

  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("images")
  @Override
  public List<Image> getImages() {
    return images;
  }

  @SerializedName("receiver_id")
  @Override
  public String getReceiverId() {
    return receiverId;
  }

  @SerializedName("updated_at")
  @Override
  public Date getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Collects properties one at a time. Every setter returns this so calls can be chained, and
   * setting a property again replaces the earlier value.
   */
  static class Builder extends PrivateConversationMessageResultPrivateConversation.Builder {
    private String body;
    private String createdAt;
    private String id;
    private List<Image> images;
    private String receiverId;
    private Date updatedAt;
    Builder() {
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation.Builder setBody(String body) {
      // Setters reject null at once, so in build() a null field can only mean this setter was
      // never called.
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation.Builder setCreatedAt(String createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation.Builder setImages(List<Image> images) {
      if (images == null) {
        throw new NullPointerException("Null images");
      }
      this.images = images;
      return this;
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation.Builder setReceiverId(String receiverId) {
      if (receiverId == null) {
        throw new NullPointerException("Null receiverId");
      }
      this.receiverId = receiverId;
      return this;
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation.Builder setUpdatedAt(Date updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public PrivateConversationMessageResultPrivateConversation build() {
      // Gathers the name of every unset property, each with a leading space, so one failure
      // reports all of them. For example, if only body and id were never set, the message is
      // "Missing required properties: body id".
      String missing = "";
      if (this.body == null) {
        missing += " body";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.images == null) {
        missing += " images";
      }
      if (this.receiverId == null) {
        missing += " receiverId";
      }
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All six values are present at this point and are passed in the constructor's parameter
      // order.
      return new AutoValue_PrivateConversationMessageResultPrivateConversation(
          this.body,
          this.createdAt,
          this.id,
          this.images,
          this.receiverId,
          this.updatedAt);
    }
  }

}
