/*
 * Immutable set of five optional numbers, x, y, scale, width and height, each annotated with a
 * JSON name equal to its own name. No field is required: the constructor and build() both accept
 * null for any of them, and equals, hashCode and toString treat null as a value of its own. The
 * nested Builder gathers values through chained setters, and build() passes them to the
 * AutoValue_PhotoTransformParams constructor in x, y, scale, width, height order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PhotoTransformParams extends PhotoTransformParams {

  private final Integer x;

   private final Integer y;

   private final Double scale;

   private final Integer width;

   private final Integer height;

   /**
    * Parameter order must match the argument order in Builder.build(); all values are stored as
    * given, null included.
    */
   $AutoValue_PhotoTransformParams(
      Integer x,
      Integer y,
      Double scale,
      Integer width,
      Integer height) {
    this.x = x;
    this.y = y;
    this.scale = scale;
    this.width = width;
    this.height = height;
  }

  @Override
   public String toString() {
    return "PhotoTransformParams{"
         + "x=" + x + ", "
         + "y=" + y + ", "
         + "scale=" + scale + ", "
         + "width=" + width + ", "
         + "height=" + height
        + "}";
  }

  @Override
   public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoTransformParams) {
      PhotoTransformParams that = (PhotoTransformParams) o;
      // Each field is compared null-safely: two nulls match, while null against a value does not.
      // scale uses Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
      return ((this.x == null) ? (that.getX() == null) : this.x.equals(that.getX()))
           && ((this.y == null) ? (that.getY() == null) : this.y.equals(that.getY()))
           && ((this.scale == null) ? (that.getScale() == null) : this.scale.equals(that.getScale()))
           && ((this.width == null) ? (that.getWidth() == null) : this.width.equals(that.getWidth()))
           && ((this.height == null) ? (that.getHeight() == null) : this.height.equals(that.getHeight()));
    }
    return false;
  }

  @Override
   public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null fields add 0, so an instance with all five fields null hashes to 1000003 to the fifth
    // power, wrapped to int. Every all-null instance gets the same hash, which matches equals
    // treating them as equal.
    h ^= (x == null) ? 0 : this.x.hashCode();
    h *= 1000003;
    h ^= (y == null) ? 0 : this.y.hashCode();
    h *= 1000003;
    h ^= (scale == null) ? 0 : this.scale.hashCode();
    h *= 1000003;
    h ^= (width == null) ? 0 : this.width.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : this.height.hashCode();
    return h;
  }

  @SerializedName("height")
  @Override
   public Integer getHeight() {
    return height;
  }

  @SerializedName("scale")
  @Override
   public Double getScale() {
    return scale;
  }

  @SerializedName("width")
  @Override
   public Integer getWidth() {
    return width;
  }

  @SerializedName("x")
  @Override
   public Integer getX() {
    return x;
  }

  @SerializedName("y")
  @Override
   public Integer getY() {
    return y;
  }

  /**
   * Each setter overwrites any earlier value and returns this for chaining. Fields that are never
   * set stay null.
   */
  static class Builder extends PhotoTransformParams.Builder {
    private Integer x;
    private Integer y;
    private Double scale;
    private Integer width;
    private Integer height;
    Builder() {
    }
    @Override
     public PhotoTransformParams.Builder setHeight(Integer height) {
      this.height = height;
      return this;
    }
    @Override
     public PhotoTransformParams.Builder setScale(Double scale) {
      this.scale = scale;
      return this;
    }
    @Override
     public PhotoTransformParams.Builder setWidth(Integer width) {
      this.width = width;
      return this;
    }
    @Override
     public PhotoTransformParams.Builder setX(Integer x) {
      this.x = x;
      return this;
    }
    @Override
     public PhotoTransformParams.Builder setY(Integer y) {
      this.y = y;
      return this;
    }
    @Override
     public PhotoTransformParams build() {
      return new AutoValue_PhotoTransformParams(
          this.x,
          this.y,
          this.scale,
          this.width,
          this.height);
    }
  }

}
