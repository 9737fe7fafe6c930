/*
 * Holds four optional parts of a user's live data as an immutable value: two profile message
 * entries, a reply-and-reactions entry and a counter block. It gives them value-based equality,
 * hashing and a readable string form, and names the JSON key for each part through @SerializedName
 * on its getter. The nested builder collects the parts through chained setters, and build() passes
 * them to the concrete AutoValue_UserData constructor.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract because build() creates AutoValue_UserData, so that subclass is the type callers
 * actually receive.
 */
abstract class $AutoValue_UserData extends UserData {

  private final ProfileMessageUserData unclaimedProfileMessage;

  private final ProfileMessageUserData businessProfileMessage;

  private final ReplyReactionsDto hoodMessage;

  private final CounterData counter;

  /**
   * Stores each reference exactly as given with no null checks, so any of the four parts may be
   * null.
   */
  $AutoValue_UserData(
      ProfileMessageUserData unclaimedProfileMessage,
      ProfileMessageUserData businessProfileMessage,
      ReplyReactionsDto hoodMessage,
      CounterData counter) {
    this.unclaimedProfileMessage = unclaimedProfileMessage;
    this.businessProfileMessage = businessProfileMessage;
    this.hoodMessage = hoodMessage;
    this.counter = counter;
  }

  @Override
  public String toString() {
    return "UserData{"
        + "unclaimedProfileMessage=" + unclaimedProfileMessage + ", "
        + "businessProfileMessage=" + businessProfileMessage + ", "
        + "hoodMessage=" + hoodMessage + ", "
        + "counter=" + counter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UserData, not only this class, and reads the other side through its getters, so
    // a different subclass holding equal parts still compares equal.
    if (o instanceof UserData) {
      UserData that = (UserData) o;
      // For each pair of parts, two nulls count as equal; otherwise the comparison goes to this
      // part's equals, and the first mismatch ends the chain.
      return ((this.unclaimedProfileMessage == null) ? (that.getUnclaimedProfileMessage() == null) : this.unclaimedProfileMessage.equals(that.getUnclaimedProfileMessage()))
           && ((this.businessProfileMessage == null) ? (that.getBusinessProfileMessage() == null) : this.businessProfileMessage.equals(that.getBusinessProfileMessage()))
           && ((this.hoodMessage == null) ? (that.getHoodMessage() == null) : this.hoodMessage.equals(that.getHoodMessage()))
           && ((this.counter == null) ? (that.getCounter() == null) : this.counter.equals(that.getCounter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each part in field order multiplies by 1000003 and then XORs in that
    // part's hash, using 0 for null. The int arithmetic wraps silently, and because the parts are
    // mixed in order, moving a value from one part to another usually changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (unclaimedProfileMessage == null) ? 0 : this.unclaimedProfileMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (businessProfileMessage == null) ? 0 : this.businessProfileMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodMessage == null) ? 0 : this.hoodMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (counter == null) ? 0 : this.counter.hashCode();
    return h$;
  }

  @SerializedName(value = "business_profile_message")
  @Override
  public ProfileMessageUserData getBusinessProfileMessage() {
    return businessProfileMessage;
  }

  @SerializedName(value = "counter")
  @Override
  public CounterData getCounter() {
    return counter;
  }

  @SerializedName(value = "hood_message")
  @Override
  public ReplyReactionsDto getHoodMessage() {
    return hoodMessage;
  }

  @SerializedName(value = "unclaimed_profile_message")
  @Override
  public ProfileMessageUserData getUnclaimedProfileMessage() {
    return unclaimedProfileMessage;
  }

  /**
   * Every field starts null and build() checks none of them, so a builder with nothing set yields
   * a UserData whose four parts are all null. Calling a setter twice keeps the last value, and
   * each setter returns this so calls can be chained.
   */
  static class Builder extends UserData.Builder {
    private ProfileMessageUserData unclaimedProfileMessage;
    private ProfileMessageUserData businessProfileMessage;
    private ReplyReactionsDto hoodMessage;
    private CounterData counter;
    @Override
    public UserData build() {
      // The arguments must follow the constructor's order: unclaimed, business, hood, counter.
      return new AutoValue_UserData(
          this.unclaimedProfileMessage,
          this.businessProfileMessage,
          this.hoodMessage,
          this.counter);
    }
    @Override
    public UserData.Builder setBusinessProfileMessage(ProfileMessageUserData businessProfileMessage) {
      this.businessProfileMessage = businessProfileMessage;
      return this;
    }
    @Override
    public UserData.Builder setCounter(CounterData counter) {
      this.counter = counter;
      return this;
    }
    @Override
    public UserData.Builder setHoodMessage(ReplyReactionsDto hoodMessage) {
      this.hoodMessage = hoodMessage;
      return this;
    }
    @Override
    public UserData.Builder setUnclaimedProfileMessage(ProfileMessageUserData unclaimedProfileMessage) {
      this.unclaimedProfileMessage = unclaimedProfileMessage;
      return this;
    }
  }

}
