/*
 * Immutable category entry with a position, an id, an active flag and a title map from String to
 * String, annotated with the JSON names position, id, is_active and title. The instance holds the
 * three numeric and flag values as primitives. The Builder keeps them boxed so that build() can
 * detect which of position, id and isActive were never set. title is optional throughout and may
 * be null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $AutoValue_PostCategoryEntry extends PostCategoryEntry {

  private final int position;

  private final Map<String, String> title;

  private final int id;

  private final boolean isActive;

  /**
   * No checks here, because primitives cannot be null. The title map is stored by reference.
   */
  $AutoValue_PostCategoryEntry(
      int position,
      Map<String, String> title,
      int id,
      boolean isActive) {
    this.position = position;
    this.title = title;
    this.id = id;
    this.isActive = isActive;
  }

  @Override
  public String toString() {
    return "PostCategoryEntry{"
        + "position=" + position + ", "
        + "title=" + title + ", "
        + "id=" + id + ", "
        + "isActive=" + isActive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostCategoryEntry) {
      PostCategoryEntry that = (PostCategoryEntry) o;
      // Primitives are compared with ==. title is compared null-safely through Map.equals, which
      // ignores entry order.
      return (this.position == that.getPosition())
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.id == that.getId())
           && (this.isActive == that.getIsActive());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Integers are XORed in directly, and the boolean adds 1231 for true or 1237 for false. For
    // example, with position 0, a null title and id 0, those steps only multiply, so the result is
    // 1000003 to the fourth power, wrapped to int, XOR 1237 when inactive.
    h ^= this.position;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.isActive ? 1231 : 1237;
    return h;
  }

  @SerializedName("id")
  @Override
  public int getId() {
    return id;
  }

  @SerializedName("is_active")
  @Override
  public boolean getIsActive() {
    return isActive;
  }

  @SerializedName("position")
  @Override
  public int getPosition() {
    return position;
  }

  @SerializedName("title")
  @Override
  public Map<String, String> getTitle() {
    return title;
  }

  static class Builder extends PostCategoryEntry.Builder {
    /**
     * Boxed so that null can mark a property that was never set. The setters box their primitive
     * arguments, so once set these are never null again.
     */
    private Integer position;
    private Map<String, String> title;
    private Integer id;
    private Boolean isActive;
    Builder() {
    }
    @Override
    public PostCategoryEntry.Builder setPosition(int position) {
      this.position = position;
      return this;
    }
    @Override
    public PostCategoryEntry.Builder setTitle(Map<String, String> title) {
      this.title = title;
      return this;
    }
    @Override
    public PostCategoryEntry.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public PostCategoryEntry.Builder setIsActive(boolean isActive) {
      this.isActive = isActive;
      return this;
    }
    @Override
    public PostCategoryEntry build() {
      // Every missing required name is appended. A Builder on which only setTitle was called fails
      // with "Missing required properties: position id isActive".
      String missing = "";
      if (this.position == null) {
        missing += " position";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.isActive == null) {
        missing += " isActive";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here; the checks above guarantee that none of them is null.
      return new AutoValue_PostCategoryEntry(
          this.position,
          this.title,
          this.id,
          this.isActive);
    }
  }

}
