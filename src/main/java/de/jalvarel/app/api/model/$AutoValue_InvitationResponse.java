/*
 * Immutable value holder for an invitation record whose fields Gson pairs with JSON keys such as
 * "resend_counter" and "updated_at". Instances come either through the constructor or through the
 * nested Builder, which collects values step by step and hands them to
 * AutoValue_InvitationResponse in build. id and updatedAt must be non-null on both paths, while
 * emails and token may be null. equals, hashCode and toString all cover the same five fields.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $AutoValue_InvitationResponse extends InvitationResponse {

  private final String emails;

  private final String id;

  private final int resendCounter;

  private final String token;

  private final Date updatedAt;

  /**
   * Rejects a null id or updatedAt with a NullPointerException naming the field, which lets equals
   * and hashCode dereference those two fields without null checks.
   */
  $AutoValue_InvitationResponse(
      String id,
      String emails,
      Date updatedAt,
      String token,
      int resendCounter) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.emails = emails;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    this.token = token;
    this.resendCounter = resendCounter;
  }

  @Override
  public String toString() {
    return "InvitationResponse{"
        + "id=" + id + ", "
        + "emails=" + emails + ", "
        + "updatedAt=" + updatedAt + ", "
        + "token=" + token + ", "
        + "resendCounter=" + resendCounter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvitationResponse) {
      InvitationResponse that = (InvitationResponse) o;
      // Compares through the other object's getters, so any InvitationResponse with equal fields
      // matches; emails and token use a null-aware test because only they may be null.
      return (this.id.equals(that.getId()))
          && ((this.emails == null) ? (that.getEmails() == null) : this.emails.equals(that.getEmails()))
          && (this.updatedAt.equals(that.getUpdatedAt()))
          && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()))
          && (this.resendCounter == that.getResendCounter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before folding in each field, so field order affects
    // the result; a null emails or token contributes 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (emails == null) ? 0 : emails.hashCode();
    h *= 1000003;
    h ^= this.updatedAt.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    h *= 1000003;
    h ^= this.resendCounter;
    return h;
  }

  @SerializedName("emails")
  @Override
  public String getEmails() {
    return emails;
  }

  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("resend_counter")
  @Override
  public int getResendCounter() {
    return resendCounter;
  }

  @SerializedName("token")
  @Override
  public String getToken() {
    return token;
  }

  @SerializedName("updated_at")
  @Override
  public Date getUpdatedAt() {
    return updatedAt;
  }

  static final class Builder extends InvitationResponse.Builder {
    private String emails;
    private String id;
    /**
     * Boxed so build can tell an unset counter (null) from a counter set to 0.
     */
    private Integer resendCounter;
    private String token;
    private Date updatedAt;
    Builder() {
    }
    @Override
    public InvitationResponse.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public InvitationResponse.Builder setEmails(String emails) {
      this.emails = emails;
      return this;
    }
    @Override
    public InvitationResponse.Builder setUpdatedAt(Date updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public InvitationResponse.Builder setToken(String token) {
      this.token = token;
      return this;
    }
    @Override
    public InvitationResponse.Builder setResendCounter(int resendCounter) {
      this.resendCounter = resendCounter;
      return this;
    }
    @Override
    public InvitationResponse build() {
      // Names of unset required properties are collected, each with a leading space; if only id
      // and resendCounter are unset the message reads "Missing required properties: id
      // resendCounter".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (this.resendCounter == null) {
        missing += " resendCounter";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InvitationResponse(
          this.id,
          this.emails,
          this.updatedAt,
          this.token,
          this.resendCounter);
    }
  }

}
