/*
 * Holds an immutable reply input for a hood message: a body text, a message type id, a list of
 * image Ids and a list of Embeddables. No field is required. The constructor and the Builder
 * accept null for all four, and build never fails. equals, hashCode and toString therefore handle
 * null in every field.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_HoodMessageReplyInput extends HoodMessageReplyInput {

  private final String body;
  private final Integer hoodMessageTypeId;
  private final List<Id> images;
  private final List<Embeddable> embeddables;

  $AutoValue_HoodMessageReplyInput(
      String body,
      Integer hoodMessageTypeId,
      List<Id> images,
      List<Embeddable> embeddables) {
    // No null checks are made: every field may be null, and toString prints such fields as "null".
    this.body = body;
    this.hoodMessageTypeId = hoodMessageTypeId;
    this.images = images;
    this.embeddables = embeddables;
  }

  @Override
  public String toString() {
    return "HoodMessageReplyInput{"
        + "body=" + body + ", "
        + "hoodMessageTypeId=" + hoodMessageTypeId + ", "
        + "images=" + images + ", "
        + "embeddables=" + embeddables
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HoodMessageReplyInput) {
      HoodMessageReplyInput that = (HoodMessageReplyInput) o;
      // Each field matches when both sides are null or when equals holds. For the two lists this
      // is List.equals, element by element in order.
      return (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()))
           && (this.hoodMessageTypeId == null ? that.getHoodMessageTypeId() == null : this.hoodMessageTypeId.equals(that.getHoodMessageTypeId()))
           && (this.images == null ? that.getImages() == null : this.images.equals(that.getImages()))
           && (this.embeddables == null ? that.getEmbeddables() == null : this.embeddables.equals(that.getEmbeddables()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields enter in constructor order. Each step multiplies by 1000003 and then XORs in the
    // field's hash, with null contributing 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodMessageTypeId == null) ? 0 : hoodMessageTypeId.hashCode();
    h$ *= 1000003;
    h$ ^= (images == null) ? 0 : images.hashCode();
    h$ *= 1000003;
    h$ ^= (embeddables == null) ? 0 : embeddables.hashCode();
    return h$;
  }

  @Override
  @SerializedName("body")
  public String getBody() {
    return body;
  }

  @Override
  @SerializedName("embeddables")
  public List<Embeddable> getEmbeddables() {
    return embeddables;
  }

  @Override
  @SerializedName("hood_message_type_id")
  public Integer getHoodMessageTypeId() {
    return hoodMessageTypeId;
  }

  @Override
  @SerializedName("images")
  public List<Id> getImages() {
    return images;
  }

  /**
   * Setters store whatever they get, null included, and return the builder so calls chain.
   */
  static class Builder extends HoodMessageReplyInput.Builder {
    private String body;
    private Integer hoodMessageTypeId;
    private List<Id> images;
    private List<Embeddable> embeddables;
    @Override
    public HoodMessageReplyInput.Builder setBody(String body) {
      this.body = body;
      return this;
    }
    @Override
    public HoodMessageReplyInput.Builder setEmbeddables(List<Embeddable> embeddables) {
      this.embeddables = embeddables;
      return this;
    }
    @Override
    public HoodMessageReplyInput.Builder setHoodMessageTypeId(Integer hoodMessageTypeId) {
      this.hoodMessageTypeId = hoodMessageTypeId;
      return this;
    }
    @Override
    public HoodMessageReplyInput.Builder setImages(List<Id> images) {
      this.images = images;
      return this;
    }
    @Override
    public HoodMessageReplyInput build() {
      // No missing-property check is made because nothing is required. An untouched builder yields
      // a reply with all four fields null.
      return new AutoValue_HoodMessageReplyInput(
          this.body,
          this.hoodMessageTypeId,
          this.images,
          this.embeddables);
    }
  }

}
