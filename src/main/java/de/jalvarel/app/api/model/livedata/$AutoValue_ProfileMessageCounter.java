/*
 * Wraps a single nullable Integer count for ProfileMessageCounter, with value equality, hashing
 * and toString.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProfileMessageCounter extends ProfileMessageCounter {

  private final Integer count;

  $AutoValue_ProfileMessageCounter(
      Integer count) {
    this.count = count;
  }

  @Override
  public String toString() {
    return "ProfileMessageCounter{"
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileMessageCounter) {
      ProfileMessageCounter that = (ProfileMessageCounter) o;
      return (this.count == null ? that.getCount() == null : this.count.equals(that.getCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a count of 5, 1 times 1000003 is 1000003, and XOR 5 gives 1000006; a null count leaves
    // 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (count == null) ? 0 : this.count.hashCode();
    return h$;
  }

  /**
   * The count is stored under the JSON key thankyou.
   */
  @SerializedName("thankyou")
  @Override
  public Integer getCount() {
    return count;
  }

}
