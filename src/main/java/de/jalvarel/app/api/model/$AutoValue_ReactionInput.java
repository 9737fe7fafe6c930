/*
 * Immutable input describing a reaction by id, reaction type and object type. The id and object
 * type are required and are rejected as null at construction. The reaction type may be null, and
 * equals and hashCode both allow for that.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ReactionInput extends ReactionInput {
    private final String getId;
    private final String getReactionType;
    private final String objectType;

    $AutoValue_ReactionInput(
        String getId,
        String getReactionType,
        String objectType) {
    // Checking here lets equals and hashCode call getId and objectType directly without null
    // guards.
    if (getId == null) {
      throw new NullPointerException("Null getId");
    }
    this.getId = getId;
    this.getReactionType = getReactionType;
    if (objectType == null) {
      throw new NullPointerException("Null objectType");
    }
    this.objectType = objectType;
  }

    @Override
  public String toString() {
    return "ReactionInput{"
         + "getId=" + getId + ", "
         + "getReactionType=" + getReactionType + ", "
         + "objectType=" + objectType
        + "}";
  }

    @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReactionInput) {
      ReactionInput that = (ReactionInput) o;
      // The other side's object type is read through objectType(), which lacks the get prefix the
      // other two accessors have.
      return (this.getId.equals(that.getId()))
           && ((this.getReactionType == null) ? (that.getReactionType() == null) : this.getReactionType.equals(that.getReactionType()))
           && (this.objectType.equals(that.objectType()));
    }
    return false;
  }

    @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.getId.hashCode();
    h *= 1000003;
    h ^= (getReactionType == null) ? 0 : getReactionType.hashCode();
    h *= 1000003;
    h ^= objectType.hashCode();
    return h;
  }

    /**
     * The fields named getId and getReactionType are serialized as id and reaction_type.
     */
    @SerializedName(value = "id")
    @Override
  public String getId() {
    return getId;
  }

    @SerializedName(value = "reaction_type")
    @Override
  public String getReactionType() {
    return getReactionType;
  }

    @SerializedName(value = "object_type")
    @Override
  public String objectType() {
    return objectType;
  }

}
