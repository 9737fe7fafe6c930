/*
 * Immutable holder for a single Geometry, paired with the JSON key "geometry"; unlike the
 * list-based models the value may be null, so equals and hashCode both handle null explicitly.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Location extends Location {

  private final Geometry geometry;

  $AutoValue_Location(Geometry geometry) {
    this.geometry = geometry;
  }

  @Override
  public String toString() {
    return "Location{"
        + "geometry=" + geometry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Location) {
      Location that = (Location) o;
      return ((this.geometry == null) ? (that.getGeometry() == null) : this.geometry.equals(that.getGeometry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null geometry contributes 0, giving 1 * 1000003 ^ 0 = 1000003.
    h ^= (geometry == null) ? 0 : geometry.hashCode();
    return h;
  }

  @SerializedName("geometry")
  @Override
  public Geometry getGeometry() {
    return geometry;
  }

}
