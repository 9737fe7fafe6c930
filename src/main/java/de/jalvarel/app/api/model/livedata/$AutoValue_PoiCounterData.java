/*
 * Holds the recommendation and follow counts of PoiCounterData as nullable Integers, with value
 * equality, hashing and toString; the getters name the JSON keys recommendation and follow.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PoiCounterData extends PoiCounterData {

  private final Integer recommendation;
  private final Integer follow;

  $AutoValue_PoiCounterData(
      Integer recommendation,
      Integer follow) {
    this.recommendation = recommendation;
    this.follow = follow;
  }

  @Override
  public String toString() {
    return "PoiCounterData{"
        + "recommendation=" + recommendation + ", "
        + "follow=" + follow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PoiCounterData) {
      PoiCounterData that = (PoiCounterData) o;
      // Integer.equals compares values, so two instances with equal counts match even when the
      // boxed objects differ; null matches only null.
      return (this.recommendation == null ? that.getRecommendation() == null : this.recommendation.equals(that.getRecommendation()))
          && (this.follow == null ? that.getFollow() == null : this.follow.equals(that.getFollow()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: recommendation 2 and follow 3 give 1000003 XOR 2 = 1000001, times 1000003 wrapped
    // to int = -723379965, XOR 3 = -723379968.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (recommendation == null) ? 0 : this.recommendation.hashCode();
    h$ *= 1000003;
    h$ ^= (follow == null) ? 0 : this.follow.hashCode();
    return h$;
  }

  @SerializedName("follow")
  @Override
  public Integer getFollow() {
    return follow;
  }

  @SerializedName("recommendation")
  @Override
  public Integer getRecommendation() {
    return recommendation;
  }

}
