/*
 * Immutable message input: a body text, a list of image Ids, a receiver id and a list of
 * Embeddable items, annotated with the JSON names body, images, receiver_id and embeddables. All
 * four are required, and null is rejected both in the constructor and in each Builder setter.
 * build() additionally lists every property that was never set. Because nothing can be null,
 * equals, hashCode and toString use the fields directly.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PrivateConversationMessageInput extends PrivateConversationMessageInput {

  private final String body;

  private final List<Id> images;

  private final String receiverId;

  private final List<Embeddable> embeddables;

  /**
   * Checks run in parameter order, so with several nulls the exception names the first one, body
   * before images before receiverId before embeddables.
   */
  $AutoValue_PrivateConversationMessageInput(
      final String body,
      final List<Id> images,
      final String receiverId,
      final List<Embeddable> embeddables) {
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    if (images == null) {
      throw new NullPointerException("Null images");
    }
    // The lists are kept by reference, not copied, and an empty list is accepted. Callers that
    // change a list after construction also change what this instance reports.
    this.images = images;
    if (receiverId == null) {
      throw new NullPointerException("Null receiverId");
    }
    this.receiverId = receiverId;
    if (embeddables == null) {
      throw new NullPointerException("Null embeddables");
    }
    this.embeddables = embeddables;
  }

  @Override
  public String toString() {
    return "PrivateConversationMessageInput{"
        + "body=" + body + ", "
        + "images=" + images + ", "
        + "receiverId=" + receiverId + ", "
        + "embeddables=" + embeddables
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivateConversationMessageInput) {
      final PrivateConversationMessageInput that = (PrivateConversationMessageInput) o;
      // The lists compare element by element in order, so the same images in a different order
      // make two inputs unequal.
      return this.body.equals(that.getBody())
           && this.images.equals(that.getImages())
           && this.receiverId.equals(that.getReceiverId())
           && this.embeddables.equals(that.getEmbeddables());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = h * 1000003 XOR fieldHash, in declaration order. Reordering
    // these steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= this.body.hashCode();
    h *= 1000003;
    h ^= this.images.hashCode();
    h *= 1000003;
    h ^= this.receiverId.hashCode();
    h *= 1000003;
    h ^= this.embeddables.hashCode();
    return h;
  }

  @SerializedName("body")
  @Override
  public String getBody() {
    return body;
  }

  @SerializedName("embeddables")
  @Override
  public List<Embeddable> getEmbeddables() {
    return embeddables;
  }

  @SerializedName("images")
  @Override
  public List<Id> getImages() {
    return images;
  }

  @SerializedName("receiver_id")
  @Override
  public String getReceiverId() {
    return receiverId;
  }

  /**
   * Setters fail fast on null and return this for chaining. A field stays null only while its
   * setter has not been called.
   */
  static class Builder extends PrivateConversationMessageInput.Builder {
    private String body;
    private List<Id> images;
    private String receiverId;
    private List<Embeddable> embeddables;
    Builder() {
    }
    @Override
    public PrivateConversationMessageInput.Builder setBody(String body) {
      // Rejecting null here means that, in build(), null can only mean the setter was never
      // called.
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }
    @Override
    public PrivateConversationMessageInput.Builder setImages(List<Id> images) {
      if (images == null) {
        throw new NullPointerException("Null images");
      }
      this.images = images;
      return this;
    }
    @Override
    public PrivateConversationMessageInput.Builder setReceiverId(String receiverId) {
      if (receiverId == null) {
        throw new NullPointerException("Null receiverId");
      }
      this.receiverId = receiverId;
      return this;
    }
    @Override
    public PrivateConversationMessageInput.Builder setEmbeddables(List<Embeddable> embeddables) {
      if (embeddables == null) {
        throw new NullPointerException("Null embeddables");
      }
      this.embeddables = embeddables;
      return this;
    }
    @Override
    public PrivateConversationMessageInput build() {
      // Collects every unset property rather than stopping at the first. A Builder with only
      // setBody called fails with "Missing required properties: images receiverId embeddables".
      String missing = "";
      if (this.body == null) {
        missing += " body";
      }
      if (this.images == null) {
        missing += " images";
      }
      if (this.receiverId == null) {
        missing += " receiverId";
      }
      if (this.embeddables == null) {
        missing += " embeddables";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor: body, images, receiverId, embeddables.
      return new AutoValue_PrivateConversationMessageInput(
          this.body,
          this.images,
          this.receiverId,
          this.embeddables);
    }
  }

}
