/*
 * Wraps a HoodMessageUpdateObject together with a user agent string into one immutable update
 * value, and both parts are required. The constructor and the nested Builder setters reject null.
 * build lists any missing field before creating AutoValue_HoodMessageUpdate. equals, hashCode and
 * toString cover exactly the two fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HoodMessageUpdate extends HoodMessageUpdate {

  private final HoodMessageUpdateObject hoodMessage;
  private final String userAgent;

  $AutoValue_HoodMessageUpdate(
      HoodMessageUpdateObject hoodMessage,
      String userAgent) {
    // The order of the checks decides which name the NullPointerException carries when both
    // arguments are null: hoodMessage is checked first.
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
    return "HoodMessageUpdate{"
        + "hoodMessage=" + hoodMessage + ", "
        + "userAgent=" + userAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any HoodMessageUpdate with equal parts matches, read through its getters. A null argument
    // fails instanceof and yields false.
    if (o instanceof HoodMessageUpdate) {
      HoodMessageUpdate that = (HoodMessageUpdate) o;
      return (this.hoodMessage.equals(that.getHoodMessage()))
           && (this.userAgent.equals(that.getUserAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the two field hashes as ((1000003 ^ hoodMessageHash) * 1000003) ^ userAgentHash,
    // wrapping on int overflow. An empty user agent hashes to 0 and so leaves the product
    // unchanged.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hoodMessage.hashCode();
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    return h$;
  }

  @Override
  @SerializedName("hood_message")
  public HoodMessageUpdateObject getHoodMessage() {
    return hoodMessage;
  }

  @Override
  @SerializedName("user_agent")
  public String getUserAgent() {
    return userAgent;
  }

  static class Builder extends HoodMessageUpdate.Builder {
    private HoodMessageUpdateObject hoodMessage;
    private String userAgent;
    @Override
    public HoodMessageUpdate.Builder setHoodMessage(HoodMessageUpdateObject hoodMessage) {
      if (hoodMessage == null) {
        throw new NullPointerException("Null hoodMessage");
      }
      this.hoodMessage = hoodMessage;
      return this;
    }
    @Override
    public HoodMessageUpdate.Builder setUserAgent(String userAgent) {
      if (userAgent == null) {
        throw new NullPointerException("Null userAgent");
      }
      this.userAgent = userAgent;
      return this;
    }
    @Override
    public HoodMessageUpdate build() {
      // Collects missing names in field order. An untouched builder fails with "Missing required
      // properties: hoodMessage userAgent", while one where only setUserAgent was called names
      // just hoodMessage.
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
      return new AutoValue_HoodMessageUpdate(
          this.hoodMessage,
          this.userAgent);
    }
  }

}
