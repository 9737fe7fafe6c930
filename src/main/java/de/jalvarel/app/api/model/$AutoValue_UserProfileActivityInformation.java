/*
 * Holds nine nullable Integer activity counters for a user profile in final fields, together with
 * a Builder that gathers the same nine values one setter at a time. Builder.build passes the
 * Builder's current values, in a fixed order, to the AutoValue_UserProfileActivityInformation
 * constructor. The getters return the stored values, and each getter carries the snake_case key
 * name Gson should use for it. equals, hashCode and toString all cover the same nine fields in the
 * same order. Two instances that compare equal therefore always produce equal hashes.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Package-private and abstract, so callers see only the UserProfileActivityInformation type. Every
 * value is fixed in the constructor, and no method here changes a field afterwards.
 */
abstract class $AutoValue_UserProfileActivityInformation extends UserProfileActivityInformation {

  /**
   * Each counter is a boxed Integer, so null is a legal value that differs from 0 in equals,
   * hashCode and toString.
   */
  private final Integer createdEventCount;

  private final Integer createdMessageCount;

  private final Integer createdReplyCount;

  private final Integer createdThankyouCount;

  private final Integer createdWelcomeCount;

  private final Integer pendingEmailInvitesCount;

  private final Integer receivedReplyCount;

  private final Integer receivedThankyouCount;

  private final Integer successfulInvitesCount;

  /**
   * Stores the arguments exactly as passed, with no null, negative or range checks. Argument order
   * must match the order used in Builder.build, because swapping two Integer arguments still
   * compiles but mixes up the counters.
   */
  $AutoValue_UserProfileActivityInformation(
      final Integer createdEventCount,
      final Integer createdMessageCount,
      final Integer createdReplyCount,
      final Integer createdThankyouCount,
      final Integer createdWelcomeCount,
      final Integer pendingEmailInvitesCount,
      final Integer receivedReplyCount,
      final Integer receivedThankyouCount,
      final Integer successfulInvitesCount) {
    this.createdEventCount = createdEventCount;
    this.createdMessageCount = createdMessageCount;
    this.createdReplyCount = createdReplyCount;
    this.createdThankyouCount = createdThankyouCount;
    this.createdWelcomeCount = createdWelcomeCount;
    this.pendingEmailInvitesCount = pendingEmailInvitesCount;
    this.receivedReplyCount = receivedReplyCount;
    this.receivedThankyouCount = receivedThankyouCount;
    this.successfulInvitesCount = successfulInvitesCount;
  }

  @Override
  public String toString() {
    // A null counter prints as the word null, for example createdEventCount=null, while a zero
    // prints as createdEventCount=0.
    return "UserProfileActivityInformation{"
        + "createdEventCount=" + createdEventCount + ", "
        + "createdMessageCount=" + createdMessageCount + ", "
        + "createdReplyCount=" + createdReplyCount + ", "
        + "createdThankyouCount=" + createdThankyouCount + ", "
        + "createdWelcomeCount=" + createdWelcomeCount + ", "
        + "pendingEmailInvitesCount=" + pendingEmailInvitesCount + ", "
        + "receivedReplyCount=" + receivedReplyCount + ", "
        + "receivedThankyouCount=" + receivedThankyouCount + ", "
        + "successfulInvitesCount=" + successfulInvitesCount
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    // Same-reference shortcut that skips the nine field comparisons.
    if (o == this) {
      return true;
    }
    // Accepts any UserProfileActivityInformation, not only this class, and compares through its
    // getters. A null argument fails instanceof and falls through to false.
    if (o instanceof UserProfileActivityInformation) {
      final UserProfileActivityInformation that = (UserProfileActivityInformation) o;
      // Each field matches only if both sides are null or Integer.equals holds. This compares
      // values, not references, so two separately boxed 500s are equal. The chain stops at the
      // first field that differs.
      return ((this.createdEventCount == null)
           ? (that.getCreatedEventCount() == null)
           : this.createdEventCount.equals(that.getCreatedEventCount()))
        && ((this.createdMessageCount == null)
           ? (that.getCreatedMessageCount() == null)
           : this.createdMessageCount.equals(that.getCreatedMessageCount()))
        && ((this.createdReplyCount == null)
           ? (that.getCreatedReplyCount() == null)
           : this.createdReplyCount.equals(that.getCreatedReplyCount()))
        && ((this.createdThankyouCount == null)
           ? (that.getCreatedThankyouCount() == null)
           : this.createdThankyouCount.equals(that.getCreatedThankyouCount()))
        && ((this.createdWelcomeCount == null)
           ? (that.getCreatedWelcomeCount() == null)
           : this.createdWelcomeCount.equals(that.getCreatedWelcomeCount()))
        && ((this.pendingEmailInvitesCount == null)
           ? (that.getPendingEmailInvitesCount() == null)
           : this.pendingEmailInvitesCount.equals(that.getPendingEmailInvitesCount()))
        && ((this.receivedReplyCount == null)
           ? (that.getReceivedReplyCount() == null)
           : this.receivedReplyCount.equals(that.getReceivedReplyCount()))
        && ((this.receivedThankyouCount == null)
           ? (that.getReceivedThankyouCount() == null)
           : this.receivedThankyouCount.equals(that.getReceivedThankyouCount()))
        && ((this.successfulInvitesCount == null)
           ? (that.getSuccessfulInvitesCount() == null)
           : this.successfulInvitesCount.equals(that.getSuccessfulInvitesCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field's hash, with null counting as 0, using
    // wrapping int arithmetic. Integer.hashCode is the value itself, so createdEventCount=5 gives
    // 1*1000003=1000003 (0xF4243), then XOR 5 gives 0xF4246=1000006. Field order matters, so
    // swapping two counters' values usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (createdEventCount == null) ? 0 : this.createdEventCount.hashCode();
    h$ *= 1000003;
    h$ ^= (createdMessageCount == null) ? 0 : this.createdMessageCount.hashCode();
    h$ *= 1000003;
    h$ ^= (createdReplyCount == null) ? 0 : this.createdReplyCount.hashCode();
    h$ *= 1000003;
    h$ ^= (createdThankyouCount == null) ? 0 : this.createdThankyouCount.hashCode();
    h$ *= 1000003;
    h$ ^= (createdWelcomeCount == null) ? 0 : this.createdWelcomeCount.hashCode();
    h$ *= 1000003;
    h$ ^= (pendingEmailInvitesCount == null) ? 0 : this.pendingEmailInvitesCount.hashCode();
    h$ *= 1000003;
    h$ ^= (receivedReplyCount == null) ? 0 : this.receivedReplyCount.hashCode();
    h$ *= 1000003;
    h$ ^= (receivedThankyouCount == null) ? 0 : this.receivedThankyouCount.hashCode();
    h$ *= 1000003;
    h$ ^= (successfulInvitesCount == null) ? 0 : this.successfulInvitesCount.hashCode();
    return h$;
  }

  /**
   * Each getter returns the stored field unchanged, possibly null. Its annotation names the
   * snake_case key, here created_event_count.
   */
  @SerializedName("created_event_count")
  @Override
  public Integer getCreatedEventCount() {
    return createdEventCount;
  }

  @SerializedName("created_message_count")
  @Override
  public Integer getCreatedMessageCount() {
    return createdMessageCount;
  }

  @SerializedName("created_reply_count")
  @Override
  public Integer getCreatedReplyCount() {
    return createdReplyCount;
  }

  @SerializedName("created_thankyou_count")
  @Override
  public Integer getCreatedThankyouCount() {
    return createdThankyouCount;
  }

  @SerializedName("created_welcome_count")
  @Override
  public Integer getCreatedWelcomeCount() {
    return createdWelcomeCount;
  }

  @SerializedName("pending_email_invites_count")
  @Override
  public Integer getPendingEmailInvitesCount() {
    return pendingEmailInvitesCount;
  }

  @SerializedName("received_reply_count")
  @Override
  public Integer getReceivedReplyCount() {
    return receivedReplyCount;
  }

  @SerializedName("received_thankyou_count")
  @Override
  public Integer getReceivedThankyouCount() {
    return receivedThankyouCount;
  }

  @SerializedName("successful_invites_count")
  @Override
  public Integer getSuccessfulInvitesCount() {
    return successfulInvitesCount;
  }

  /**
   * Mutable companion that collects values before build, with no checks on any of them. The
   * package-private constructor keeps creation inside this package.
   */
  static class Builder extends UserProfileActivityInformation.Builder {
    /**
     * Every Builder field starts as null, so any counter never set reaches the built object as
     * null rather than 0.
     */
    private Integer createdEventCount;
    private Integer createdMessageCount;
    private Integer createdReplyCount;
    private Integer createdThankyouCount;
    private Integer createdWelcomeCount;
    private Integer pendingEmailInvitesCount;
    private Integer receivedReplyCount;
    private Integer receivedThankyouCount;
    private Integer successfulInvitesCount;
    Builder() {
    }
    @Override
    public UserProfileActivityInformation build() {
      // Reads the Builder's current fields, so calling build again after more setter calls yields
      // a new, separate instance with the updated values.
      return new AutoValue_UserProfileActivityInformation(
          this.createdEventCount,
          this.createdMessageCount,
          this.createdReplyCount,
          this.createdThankyouCount,
          this.createdWelcomeCount,
          this.pendingEmailInvitesCount,
          this.receivedReplyCount,
          this.receivedThankyouCount,
          this.successfulInvitesCount);
    }
    /**
     * Each setter overwrites the previous value, so a second call replaces the first one. Each
     * returns this so calls can be chained, and accepts null to clear a value.
     */
    @Override
    public UserProfileActivityInformation.Builder setCreatedEventCount(final Integer createdEventCount) {
      this.createdEventCount = createdEventCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setCreatedMessageCount(final Integer createdMessageCount) {
      this.createdMessageCount = createdMessageCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setCreatedReplyCount(final Integer createdReplyCount) {
      this.createdReplyCount = createdReplyCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setCreatedThankyouCount(final Integer createdThankyouCount) {
      this.createdThankyouCount = createdThankyouCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setCreatedWelcomeCount(final Integer createdWelcomeCount) {
      this.createdWelcomeCount = createdWelcomeCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setPendingEmailInvitesCount(final Integer pendingEmailInvitesCount) {
      this.pendingEmailInvitesCount = pendingEmailInvitesCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setReceivedReplyCount(final Integer receivedReplyCount) {
      this.receivedReplyCount = receivedReplyCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setReceivedThankyouCount(final Integer receivedThankyouCount) {
      this.receivedThankyouCount = receivedThankyouCount;
      return this;
    }
    @Override
    public UserProfileActivityInformation.Builder setSuccessfulInvitesCount(final Integer successfulInvitesCount) {
      this.successfulInvitesCount = successfulInvitesCount;
      return this;
    }
  }

}
