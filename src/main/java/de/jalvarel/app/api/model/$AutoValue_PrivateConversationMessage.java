/*
 * Immutable wrapper that pairs one PrivateConversationMessageInput with a user agent string,
 * annotated with the JSON names private_conversation_message and user_agent. Both are required.
 * The constructor throws NullPointerException naming the first null argument it finds, so equals,
 * hashCode and toString use both fields without null guards.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PrivateConversationMessage extends PrivateConversationMessage {

  private final PrivateConversationMessageInput privateConversationMessage;

  private final String userAgent;

  $AutoValue_PrivateConversationMessage(
      final PrivateConversationMessageInput privateConversationMessage,
      final String userAgent) {
    if (privateConversationMessage == null) {
      throw new NullPointerException("Null privateConversationMessage");
    }
    this.privateConversationMessage = privateConversationMessage;
    // Checked after the message, so when both arguments are null the exception names
    // privateConversationMessage.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
  }

  @Override
  public String toString() {
    return "PrivateConversationMessage{"
        + "privateConversationMessage=" + privateConversationMessage + ", "
        + "userAgent=" + userAgent
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivateConversationMessage) {
      final PrivateConversationMessage that = (PrivateConversationMessage) o;
      // Both the nested input and the user agent must match. String.equals makes the user agent
      // comparison exact and case-sensitive.
      return this.privateConversationMessage.equals(that.getPrivateConversationMessage())
           && this.userAgent.equals(that.getUserAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.privateConversationMessage.hashCode();
    h *= 1000003;
    // Field order matters: swapping the two XOR steps would give different hashes for the same
    // data.
    h ^= this.userAgent.hashCode();
    return h;
  }

  @SerializedName("private_conversation_message")
  @Override
  public PrivateConversationMessageInput getPrivateConversationMessage() {
    return privateConversationMessage;
  }

  @SerializedName("user_agent")
  @Override
  public String getUserAgent() {
    return userAgent;
  }

}
