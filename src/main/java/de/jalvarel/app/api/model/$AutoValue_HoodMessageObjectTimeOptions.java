/*
 * Holds an immutable time option of a hood message: an id, a start date, optional start time, stop
 * date and stop time, and a list of vote user strings. Instances come from the constructor or the
 * nested Builder. Both check that id, startDate and voteUsers are non-null, while the three other
 * dates may be null. equals, hashCode and toString all cover the six fields in the same order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_HoodMessageObjectTimeOptions extends HoodMessageObjectTimeOptions {

  private final String id;
  private final Date startDate;
  private final Date startTime;
  private final Date stopDate;
  private final Date stopTime;
  /**
   * Stored as the reference passed in. Later changes to the caller's list show through
   * getVoteUsers and affect equals and hashCode.
   */
  private final List<String> voteUsers;

  $AutoValue_HoodMessageObjectTimeOptions(
      String id,
      Date startDate,
      Date startTime,
      Date stopDate,
      Date stopTime,
      List<String> voteUsers) {
    // Each required field is checked just before it is assigned. The first null among id,
    // startDate and voteUsers, in that order, raises a NullPointerException naming it.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    this.startTime = startTime;
    this.stopDate = stopDate;
    this.stopTime = stopTime;
    if (voteUsers == null) {
      throw new NullPointerException("Null voteUsers");
    }
    this.voteUsers = voteUsers;
  }

  @Override
  public String toString() {
    return "HoodMessageObjectTimeOptions{"
        + "id=" + id + ", "
        + "startDate=" + startDate + ", "
        + "startTime=" + startTime + ", "
        + "stopDate=" + stopDate + ", "
        + "stopTime=" + stopTime + ", "
        + "voteUsers=" + voteUsers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HoodMessageObjectTimeOptions) {
      HoodMessageObjectTimeOptions that = (HoodMessageObjectTimeOptions) o;
      // Required fields are compared directly, since the constructor made them non-null. Optional
      // dates match when both are null or Date.equals holds. The vote users compare by
      // List.equals, so their order matters.
      return (this.id.equals(that.getId()))
           && (this.startDate.equals(that.getStartDate()))
           && ((this.startTime == null) ? (that.getStartTime() == null) : this.startTime.equals(that.getStartTime()))
           && ((this.stopDate == null) ? (that.getStopDate() == null) : this.stopDate.equals(that.getStopDate()))
           && ((this.stopTime == null) ? (that.getStopTime() == null) : this.stopTime.equals(that.getStopTime()))
           && (this.voteUsers.equals(that.getVoteUsers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each of the six fields in declaration order, multiplies by 1000003 and then XORs in the
    // field's hash, with a null date counting as 0. The voteUsers hash follows List.hashCode, so
    // reordering users changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (stopDate == null) ? 0 : stopDate.hashCode();
    h$ *= 1000003;
    h$ ^= (stopTime == null) ? 0 : stopTime.hashCode();
    h$ *= 1000003;
    h$ ^= voteUsers.hashCode();
    return h$;
  }

  @Override
  @SerializedName("id")
  public String getId() {
    return id;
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

  @Override
  @SerializedName("vote_users")
  public List<String> getVoteUsers() {
    return voteUsers;
  }

  /**
   * Setters here carry a set prefix and return the builder for chaining. setId, setStartDate and
   * setVoteUsers reject null at once; the other setters accept it.
   */
  static class Builder extends HoodMessageObjectTimeOptions.Builder {
    private String id;
    private Date startDate;
    private Date startTime;
    private Date stopDate;
    private Date stopTime;
    private List<String> voteUsers;
    @Override
    public HoodMessageObjectTimeOptions.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public HoodMessageObjectTimeOptions.Builder setStartDate(Date startDate) {
      if (startDate == null) {
        throw new NullPointerException("Null startDate");
      }
      this.startDate = startDate;
      return this;
    }
    @Override
    public HoodMessageObjectTimeOptions.Builder setStartTime(Date startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public HoodMessageObjectTimeOptions.Builder setStopDate(Date stopDate) {
      this.stopDate = stopDate;
      return this;
    }
    @Override
    public HoodMessageObjectTimeOptions.Builder setStopTime(Date stopTime) {
      this.stopTime = stopTime;
      return this;
    }
    @Override
    public HoodMessageObjectTimeOptions.Builder setVoteUsers(List<String> voteUsers) {
      if (voteUsers == null) {
        throw new NullPointerException("Null voteUsers");
      }
      this.voteUsers = voteUsers;
      return this;
    }
    @Override
    public HoodMessageObjectTimeOptions build() {
      // Lists every unset required property in the order id, startDate, voteUsers. For example, a
      // builder on which only setId was called fails with "Missing required properties: startDate
      // voteUsers".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (this.voteUsers == null) {
        missing += " voteUsers";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order; swapping two Date arguments would
      // silently exchange those fields, since they share a type.
      return new AutoValue_HoodMessageObjectTimeOptions(
          this.id,
          this.startDate,
          this.startTime,
          this.stopDate,
          this.stopTime,
          this.voteUsers);
    }
  }

}
