/*
 * Immutable holder for a rating's score, date, rejection date and platform, each of which may be
 * null. The constructor stores the values unchecked, equals and hashCode accept null in every
 * field, and the nested builder collects values through chained setters before build passes them
 * to AutoValue_RatingObject.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class $AutoValue_RatingObject extends RatingObject {
    private final Integer score;
    private final Date date;
    private final Date rejectedDate;
    private final String platform;

    $AutoValue_RatingObject(
        Integer score,
        Date date,
        Date rejectedDate,
        String platform) {
    this.score = score;
    this.date = date;
    this.rejectedDate = rejectedDate;
    this.platform = platform;
  }

    @Override
  public String toString() {
    return "RatingObject{"
         + "score=" + score + ", "
         + "date=" + date + ", "
         + "rejectedDate=" + rejectedDate + ", "
         + "platform=" + platform
        + "}";
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RatingObject qualifies, so the other side is read through its getters, not its fields.
    if (o instanceof RatingObject) {
      RatingObject that = (RatingObject) o;
      // A pair matches when both are null or when equals agrees; Date instances compare by their
      // millisecond time.
      return ((this.score == null) ? (that.getScore() == null) : this.score.equals(that.getScore()))
          && ((this.date == null) ? (that.getDate() == null) : this.date.equals(that.getDate()))
          && ((this.rejectedDate == null) ? (that.getRejectedDate() == null) : this.rejectedDate.equals(that.getRejectedDate()))
          && ((this.platform == null) ? (that.getPlatform() == null) : this.platform.equals(that.getPlatform()));
    }
    return false;
  }

    @Override
  public int hashCode() {
    // For each field, multiply by 1000003 and then XOR in that field's hash, using 0 for null.
    // With score 5 the first step gives 1000003 ^ 5 = 1000006, and later products wrap on int
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= (score == null) ? 0 : score.hashCode();
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= (rejectedDate == null) ? 0 : rejectedDate.hashCode();
    h *= 1000003;
    h ^= (platform == null) ? 0 : platform.hashCode();
    return h;
  }

    @SerializedName("date")
    @Override
  public Date getDate() {
    return date;
  }

    @SerializedName("platform")
    @Override
  public String getPlatform() {
    return platform;
  }

    /**
     * Serialized as rejected_date, unlike the Java property name.
     */
    @SerializedName("rejected_date")
    @Override
  public Date getRejectedDate() {
    return rejectedDate;
  }

    @SerializedName("score")
    @Override
  public Integer getScore() {
    return score;
  }

    /**
     * Nothing is required, so build never throws; each call creates a new object from the values
     * set so far.
     */
    static class Builder extends RatingObject.Builder {
    private Integer score;
    private Date date;
    private Date rejectedDate;
    private String platform;
      Builder() {
    }
      @Override
    public RatingObject.Builder setScore(Integer score) {
      this.score = score;
      return this;
    }
      @Override
    public RatingObject.Builder setDate(Date date) {
      this.date = date;
      return this;
    }
      @Override
    public RatingObject.Builder setRejectedDate(Date rejectedDate) {
      this.rejectedDate = rejectedDate;
      return this;
    }
      @Override
    public RatingObject.Builder setPlatform(String platform) {
      this.platform = platform;
      return this;
    }
      @Override
    public RatingObject build() {
      return new AutoValue_RatingObject(
          this.score,
          this.date,
          this.rejectedDate,
          this.platform);
    }
  }

}
