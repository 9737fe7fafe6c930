/*
 * Immutable record of eight values: content text, a meta object, an int type id, user id, email,
 * and a message id, subject and image list. Only typeId is required. Every other field may be
 * null, and equals and hashCode handle null per field. The builder gathers values and build()
 * checks only typeId. The list is stored as the reference passed in, so later changes to it show
 * up in this object's equals and hashCode.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_Embeddable extends Embeddable {

  private final String content;
  private final EmbeddableMeta meta;
  private final int typeId;
  private final String userId;
  private final String email;
  private final String messageId;
  private final String messageSubject;
  private final List<Image> messageImages;

  $AutoValue_Embeddable(
      String content,
      EmbeddableMeta meta,
      int typeId,
      String userId,
      String email,
      String messageId,
      String messageSubject,
      List<Image> messageImages) {
    // There are no null checks, unlike the required-field records. The only non-null guarantee is
    // the primitive typeId.
    this.content = content;
    this.meta = meta;
    this.typeId = typeId;
    this.userId = userId;
    this.email = email;
    this.messageId = messageId;
    this.messageSubject = messageSubject;
    this.messageImages = messageImages;
  }

  @Override
  public String toString() {
    return "Embeddable{"
        + "content=" + content + ", "
        + "meta=" + meta + ", "
        + "typeId=" + typeId + ", "
        + "userId=" + userId + ", "
        + "email=" + email + ", "
        + "messageId=" + messageId + ", "
        + "messageSubject=" + messageSubject + ", "
        + "messageImages=" + messageImages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Embeddable) {
      Embeddable that = (Embeddable) o;
      // Each reference field is equal when both sides are null or when equals holds. The image
      // list uses List equality, so element order matters.
      return ((this.content == null) ? (that.getContent() == null) : this.content.equals(that.getContent()))
          && ((this.meta == null) ? (that.getMeta() == null) : this.meta.equals(that.getMeta()))
          && (this.typeId == that.getTypeId())
          && ((this.userId == null) ? (that.getUserId() == null) : this.userId.equals(that.getUserId()))
          && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
          && ((this.messageId == null) ? (that.getMessageId() == null) : this.messageId.equals(that.getMessageId()))
          && ((this.messageSubject == null) ? (that.getMessageSubject() == null) : this.messageSubject.equals(that.getMessageSubject()))
          && ((this.messageImages == null) ? (that.getMessageImages() == null) : this.messageImages.equals(that.getMessageImages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the fixed order below: multiply by 1000003, then XOR the field's hash,
    // with null counting as 0. Reordering these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (content == null) ? 0 : this.content.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : this.meta.hashCode();
    h$ *= 1000003;
    // typeId is mixed in as its raw int value.
    h$ ^= typeId;
    h$ *= 1000003;
    h$ ^= (userId == null) ? 0 : this.userId.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : this.email.hashCode();
    h$ *= 1000003;
    h$ ^= (messageId == null) ? 0 : this.messageId.hashCode();
    h$ *= 1000003;
    h$ ^= (messageSubject == null) ? 0 : this.messageSubject.hashCode();
    h$ *= 1000003;
    h$ ^= (messageImages == null) ? 0 : this.messageImages.hashCode();
    return h$;
  }

  @SerializedName(value = "content")
  @Override
  public String getContent() {
    return content;
  }

  @SerializedName(value = "email")
  @Override
  public String getEmail() {
    return email;
  }

  /**
   * The serialized name is hood_message_id, which differs from the property name messageId. The
   * subject and image getters below follow the same hood_message_ prefix.
   */
  @SerializedName(value = "hood_message_id")
  @Override
  public String getMessageId() {
    return messageId;
  }

  @SerializedName(value = "hood_message_images")
  @Override
  public List<Image> getMessageImages() {
    return messageImages;
  }

  @SerializedName(value = "hood_message_subject")
  @Override
  public String getMessageSubject() {
    return messageSubject;
  }

  @SerializedName(value = "meta")
  @Override
  public EmbeddableMeta getMeta() {
    return meta;
  }

  @SerializedName(value = "type_id")
  @Override
  public int getTypeId() {
    return typeId;
  }

  @SerializedName(value = "user_id")
  @Override
  public String getUserId() {
    return userId;
  }

  static class Builder extends Embeddable.Builder {
    private String content;
    private EmbeddableMeta meta;
    /**
     * Boxed so build() can tell an unset type id from 0.
     */
    private Integer typeId;
    private String userId;
    private String email;
    private String messageId;
    private String messageSubject;
    private List<Image> messageImages;
    @Override
    public Embeddable.Builder setContent(String content) {
      this.content = content;
      return this;
    }
    @Override
    public Embeddable.Builder setMeta(EmbeddableMeta meta) {
      this.meta = meta;
      return this;
    }
    @Override
    public Embeddable.Builder setTypeId(int typeId) {
      this.typeId = typeId;
      return this;
    }
    @Override
    public Embeddable.Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }
    @Override
    public Embeddable.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public Embeddable.Builder setMessageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public Embeddable.Builder setMessageSubject(String messageSubject) {
      this.messageSubject = messageSubject;
      return this;
    }
    @Override
    public Embeddable.Builder setMessageImages(List<Image> messageImages) {
      this.messageImages = messageImages;
      return this;
    }
    @Override
    public Embeddable build() {
      // Only typeId is enforced. For example, a builder given just setContent fails with "Missing
      // required properties: typeId". A builder given only setTypeId(0) builds with every other
      // field null.
      String missing = "";
      if (this.typeId == null) {
        missing += " typeId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing typeId is safe here only because of the null check above.
      return new AutoValue_Embeddable(
          this.content,
          this.meta,
          this.typeId,
          this.userId,
          this.email,
          this.messageId,
          this.messageSubject,
          this.messageImages);
    }
  }

}
