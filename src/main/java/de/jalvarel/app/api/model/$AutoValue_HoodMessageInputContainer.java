/*
 * Pairs one HoodMessageInput with a user-agent string as an immutable value, and its getters carry
 * the JSON keys hood_message and user_agent. Both values are required: the constructor, both
 * setters and build each reject a missing one. equals and hashCode use both values without null
 * handling, since neither can be null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HoodMessageInputContainer extends HoodMessageInputContainer {

  private final HoodMessageInput hoodMessage;
  private final String userAgent;

  /**
   * hoodMessage is checked first, so with both arguments null the exception names hoodMessage
   * only.
   */
  $AutoValue_HoodMessageInputContainer(
      HoodMessageInput hoodMessage,
      String userAgent) {
    if (hoodMessage == null) {
      throw new NullPointerException("Null hoodMessage");
    }
    this.hoodMessage = hoodMessage;
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
  }

  @SerializedName("hood_message")
  @Override
  public HoodMessageInput getHoodMessage() {
    return hoodMessage;
  }

  @SerializedName("user_agent")
  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public String toString() {
    return "HoodMessageInputContainer{"
        + "hoodMessage=" + hoodMessage + ", "
        + "userAgent=" + userAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HoodMessageInputContainer matches when both of its getters return equal values; the
    // nested message is compared through HoodMessageInput.equals.
    if (o instanceof HoodMessageInputContainer) {
      HoodMessageInputContainer that = (HoodMessageInputContainer) o;
      return this.hoodMessage.equals(that.getHoodMessage())
          && this.userAgent.equals(that.getUserAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as HoodMessageInput: start at 1, then multiply by 1000003 and XOR in each
    // value's hash, here for two values.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.hoodMessage.hashCode();
    h$ *= 1000003;
    h$ ^= this.userAgent.hashCode();
    return h$;
  }

  static class Builder extends HoodMessageInputContainer.Builder {
    private HoodMessageInput hoodMessage;
    private String userAgent;
    Builder() {
    }
    @Override
    public HoodMessageInputContainer.Builder hoodMessage(HoodMessageInput hoodMessage) {
      if (hoodMessage == null) {
        throw new NullPointerException("Null hoodMessage");
      }
      this.hoodMessage = hoodMessage;
      return this;
    }
    @Override
    public HoodMessageInputContainer.Builder userAgent(String userAgent) {
      if (userAgent == null) {
        throw new NullPointerException("Null userAgent");
      }
      this.userAgent = userAgent;
      return this;
    }
    @Override
    public HoodMessageInputContainer build() {
      // If both values are unset, the message reads "Missing required properties: hoodMessage
      // userAgent".
      String missing = "";
      if (this.hoodMessage == null) {
        missing += " hoodMessage";
      }
      if (this.userAgent == null) {
        missing += " userAgent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HoodMessageInputContainer(
          this.hoodMessage,
          this.userAgent);
    }
  }

}
