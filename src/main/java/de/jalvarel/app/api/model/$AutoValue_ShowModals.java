/*
 * Immutable pair of modal settings: a map from String keys to Boolean flags and a NowModals value,
 * both optional. equals and hashCode treat null as a legal value for each, so two instances with
 * both fields null are equal and hash alike.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $AutoValue_ShowModals extends ShowModals {
    private final Map<String, Boolean> constantly;
    private final NowModals now;

    $AutoValue_ShowModals(
        Map<String, Boolean> constantly,
        NowModals now) {
    this.constantly = constantly;
    this.now = now;
  }

    @Override
  public String toString() {
    return "ShowModals{"
         + "constantly=" + constantly + ", "
         + "now=" + now
        + "}";
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShowModals) {
      ShowModals that = (ShowModals) o;
      // Maps are equal when they hold the same key-value pairs, whatever their iteration order.
      return ((this.constantly == null) ? (that.getConstantly() == null) : this.constantly.equals(that.getConstantly()))
          && ((this.now == null) ? (that.getNow() == null) : this.now.equals(that.getNow()));
    }
    return false;
  }

    @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (constantly == null) ? 0 : constantly.hashCode();
    h *= 1000003;
    h ^= (now == null) ? 0 : now.hashCode();
    return h;
  }

    @SerializedName("constantly")
    @Override
  public Map<String, Boolean> getConstantly() {
    return constantly;
  }

    @SerializedName("now")
    @Override
  public NowModals getNow() {
    return now;
  }

}
