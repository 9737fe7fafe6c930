/*
 * Holds two lists of strings for PoiLiveData, with value equality, hashing and toString over both
 * lists.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PoiLiveData extends PoiLiveData {

  private final List<String> recommend;
  private final List<String> follow;

  $AutoValue_PoiLiveData(
      List<String> recommend,
      List<String> follow) {
    this.recommend = recommend;
    this.follow = follow;
  }

  @Override
  public String toString() {
    return "PoiLiveData{"
        + "recommend=" + recommend + ", "
        + "follow=" + follow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PoiLiveData) {
      PoiLiveData that = (PoiLiveData) o;
      // List.equals compares element by element in order, so the same strings in a different order
      // make the values unequal.
      return (this.recommend == null ? that.getRecommend() == null : this.recommend.equals(that.getRecommend()))
          && (this.follow == null ? that.getFollow() == null : this.follow.equals(that.getFollow()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Multiplies by 1000003 and XORs in each list's hash in turn, counting a null list as 0.
    h$ ^= (recommend == null) ? 0 : this.recommend.hashCode();
    h$ *= 1000003;
    h$ ^= (follow == null) ? 0 : this.follow.hashCode();
    return h$;
  }

  /**
   * The follow list is read from and written to the JSON key follower, not follow, while recommend
   * uses recommendation.
   */
  @SerializedName("follower")
  @Override
  public List<String> getFollow() {
    return follow;
  }

  @SerializedName("recommendation")
  @Override
  public List<String> getRecommend() {
    return recommend;
  }

}
