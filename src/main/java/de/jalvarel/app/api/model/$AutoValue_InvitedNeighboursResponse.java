/*
 * Immutable wrapper around a list of NeighbourResult entries, paired with the JSON key "users";
 * the constructor rejects a null list and keeps the reference it is given, and equals and hashCode
 * delegate to that list.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_InvitedNeighboursResponse extends InvitedNeighboursResponse {

  private final List<NeighbourResult> neighbours;

  $AutoValue_InvitedNeighboursResponse(
      List<NeighbourResult> neighbours) {
    if (neighbours == null) {
      throw new NullPointerException("Null neighbours");
    }
    this.neighbours = neighbours;
  }

  @Override
  public String toString() {
    return "InvitedNeighboursResponse{"
        + "neighbours=" + neighbours
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InvitedNeighboursResponse) {
      InvitedNeighboursResponse that = (InvitedNeighboursResponse) o;
      return (this.neighbours.equals(that.getNeighbours()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty list, whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.neighbours.hashCode();
    return h;
  }

  @SerializedName("users")
  @Override
  public List<NeighbourResult> getNeighbours() {
    return neighbours;
  }

}
