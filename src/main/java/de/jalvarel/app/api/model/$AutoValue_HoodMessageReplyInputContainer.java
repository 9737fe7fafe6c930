/*
 * Wraps a HoodMessageReplyInput together with a user agent string into one immutable value, and
 * both parts are required. The nested Builder gathers the two values and rejects null in each
 * setter. Its build reports any value that was never set before handing both to
 * AutoValue_HoodMessageReplyInputContainer. equals and hashCode combine just these two fields,
 * deferring to the reply input's own equality.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HoodMessageReplyInputContainer extends HoodMessageReplyInputContainer {

  private final HoodMessageReplyInput hoodMessage;
  private final String userAgent;

  $AutoValue_HoodMessageReplyInputContainer(
      HoodMessageReplyInput hoodMessage,
      String userAgent) {
    // The two parts are checked in order, so a call with both arguments null reports hoodMessage.
    if (hoodMessage == null) {
      throw new NullPointerException("Null hoodMessage");
    }
    this.hoodMessage = hoodMessage;
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
  }

  @Override
  public String toString() {
    return "HoodMessageReplyInputContainer{"
        + "hoodMessage=" + hoodMessage + ", "
        + "userAgent=" + userAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HoodMessageReplyInputContainer) {
      HoodMessageReplyInputContainer that = (HoodMessageReplyInputContainer) o;
      // No null guards are needed, since the constructor made both fields non-null. The nested
      // reply compares by its own equals.
      return (this.hoodMessage.equals(that.getHoodMessage()))
           && (this.userAgent.equals(that.getUserAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a hoodMessage hash a and a userAgent hash b, the result is ((1000003 ^ a) * 1000003) ^
    // b in wrapping int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hoodMessage.hashCode();
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    return h$;
  }

  @Override
  @SerializedName("hood_message")
  public HoodMessageReplyInput getHoodMessage() {
    return hoodMessage;
  }

  @Override
  @SerializedName("user_agent")
  public String getUserAgent() {
    return userAgent;
  }

  static class Builder extends HoodMessageReplyInputContainer.Builder {
    private HoodMessageReplyInput hoodMessage;
    private String userAgent;
    @Override
    public HoodMessageReplyInputContainer.Builder setHoodMessage(HoodMessageReplyInput hoodMessage) {
      if (hoodMessage == null) {
        throw new NullPointerException("Null hoodMessage");
      }
      this.hoodMessage = hoodMessage;
      return this;
    }
    @Override
    public HoodMessageReplyInputContainer.Builder setUserAgent(String userAgent) {
      if (userAgent == null) {
        throw new NullPointerException("Null userAgent");
      }
      this.userAgent = userAgent;
      return this;
    }
    @Override
    public HoodMessageReplyInputContainer build() {
      // Reports all unset properties in one message. For example, an untouched builder fails with
      // "Missing required properties: hoodMessage userAgent".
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
      return new AutoValue_HoodMessageReplyInputContainer(
          this.hoodMessage,
          this.userAgent);
    }
  }

}
