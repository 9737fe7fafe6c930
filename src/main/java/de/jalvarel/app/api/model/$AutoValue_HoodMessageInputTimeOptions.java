/*
 * Holds an immutable set of four dates for a hood message input. Only the start date must be
 * present; the start time, stop date and stop time may be null. Values come in through the
 * constructor or through the nested Builder, whose build checks the required field and passes all
 * four values in constructor order to AutoValue_HoodMessageInputTimeOptions. equals, hashCode and
 * toString all work over the same four fields, so two instances holding equal dates compare equal
 * and hash alike.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $AutoValue_HoodMessageInputTimeOptions extends HoodMessageInputTimeOptions {

  /**
   * Required: the constructor rejects null here, so equals and hashCode can dereference this field
   * without a null guard.
   */
  private final Date startDate;
  private final Date startTime;
  private final Date stopDate;
  private final Date stopTime;

  $AutoValue_HoodMessageInputTimeOptions(
      Date startDate,
      Date startTime,
      Date stopDate,
      Date stopTime) {
    // Fails fast with a NullPointerException that names the field; the three other dates are
    // stored even when null.
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    this.startTime = startTime;
    this.stopDate = stopDate;
    this.stopTime = stopTime;
  }

  @Override
  public String toString() {
    return "HoodMessageInputTimeOptions{"
        + "startDate=" + startDate + ", "
        + "startTime=" + startTime + ", "
        + "stopDate=" + stopDate + ", "
        + "stopTime=" + stopTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison reads the other side through the getters of the abstract type, so any
    // HoodMessageInputTimeOptions with equal values matches. A null argument fails instanceof and
    // returns false. Optional dates match when both are null or when Date.equals holds.
    if (o instanceof HoodMessageInputTimeOptions) {
      HoodMessageInputTimeOptions that = (HoodMessageInputTimeOptions) o;
      return (this.startDate.equals(that.getStartDate()))
           && ((this.startTime == null) ? (that.getStartTime() == null) : this.startTime.equals(that.getStartTime()))
           && ((this.stopDate == null) ? (that.getStopDate() == null) : this.stopDate.equals(that.getStopDate()))
           && ((this.stopTime == null) ? (that.getStopTime() == null) : this.stopTime.equals(that.getStopTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field hash, with a null date counting as 0. Int overflow simply wraps; for example, 1000003
    // * 1000003 becomes -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (stopDate == null) ? 0 : stopDate.hashCode();
    h$ *= 1000003;
    h$ ^= (stopTime == null) ? 0 : stopTime.hashCode();
    return h$;
  }

  @Override
  @SerializedName("start_date")
  public Date getStartDate() {
    return startDate;
  }

  @Override
  @SerializedName("start_time")
  public Date getStartTime() {
    return startTime;
  }

  @Override
  @SerializedName("stop_date")
  public Date getStopDate() {
    return stopDate;
  }

  @Override
  @SerializedName("stop_time")
  public Date getStopTime() {
    return stopTime;
  }

  /**
   * Mutable collector for the four dates. Each setter returns the builder itself so calls chain.
   * Nothing is reset after build, so build can run again on the current values.
   */
  static class Builder extends HoodMessageInputTimeOptions.Builder {
    private Date startDate;
    private Date startTime;
    private Date stopDate;
    private Date stopTime;
    @Override
    public HoodMessageInputTimeOptions.Builder startDate(Date startDate) {
      if (startDate == null) {
        throw new NullPointerException("Null startDate");
      }
      this.startDate = startDate;
      return this;
    }
    @Override
    public HoodMessageInputTimeOptions.Builder startTime(Date startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public HoodMessageInputTimeOptions.Builder stopDate(Date stopDate) {
      this.stopDate = stopDate;
      return this;
    }
    @Override
    public HoodMessageInputTimeOptions.Builder stopTime(Date stopTime) {
      this.stopTime = stopTime;
      return this;
    }
    @Override
    public HoodMessageInputTimeOptions build() {
      // Gathers the names of unset required properties, each with a leading space, so the message
      // reads "Missing required properties: startDate". The setter already rejects null, so this
      // only triggers when startDate was never set.
      String missing = "";
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HoodMessageInputTimeOptions(
          this.startDate,
          this.startTime,
          this.stopDate,
          this.stopTime);
    }
  }

}
