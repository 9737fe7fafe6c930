/*
 * Holds an immutable list-of-places response. It has two required lists, PoiProfile entries and
 * HoodDetailOutput entries, plus an optional rectangle string and an optional has-more-pages flag.
 * Values arrive either through the constructor or through the nested Builder. The Builder's
 * build() checks both required lists and then passes all four values to the
 * AutoValue_PoiListResponse constructor. equals and hashCode cover the same four properties in the
 * same order, treating nulls with care for the two optional ones, so equal contents give
 * interchangeable map keys.
 */
package de.jalvarel.app.api.model.place;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.HoodDetailOutput;

import java.util.List;

abstract class $AutoValue_PoiListResponse extends PoiListResponse {

  /**
   * pois and linkedHoods are never null once constructed, while rectangle and hasMorePages may be
   * null.
   */
  private final List<PoiProfile> pois;
  private final List<HoodDetailOutput> linkedHoods;
  private final String rectangle;
  private final Boolean hasMorePages;

  /**
   * Throws NullPointerException naming the first null required list, so the getters, equals and
   * hashCode can dereference both lists without checks. The lists are stored by reference, so
   * later changes made by the caller show through here.
   */
  $AutoValue_PoiListResponse(
      List<PoiProfile> pois,
      List<HoodDetailOutput> linkedHoods,
      String rectangle,
      Boolean hasMorePages) {
    if (pois == null) {
      throw new NullPointerException("Null pois");
    }
    this.pois = pois;
    if (linkedHoods == null) {
      throw new NullPointerException("Null linkedHoods");
    }
    this.linkedHoods = linkedHoods;
    this.rectangle = rectangle;
    this.hasMorePages = hasMorePages;
  }

  @Override
  public String toString() {
    return "PoiListResponse{"
        + "pois=" + pois + ", "
        + "linkedHoods=" + linkedHoods + ", "
        + "rectangle=" + rectangle + ", "
        + "hasMorePages=" + hasMorePages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PoiListResponse, not just this class, and reads the other side only through its
    // getters.
    if (o instanceof PoiListResponse) {
      PoiListResponse that = (PoiListResponse) o;
      return (this.pois.equals(that.getPois()))
           && (this.linkedHoods.equals(that.getLinkedHoods()))
           && ((this.rectangle == null) ? (that.getRectangle() == null) : this.rectangle.equals(that.getRectangle()))
           && ((this.hasMorePages == null) ? (that.getHasMorePages() == null) : this.hasMorePages.equals(that.getHasMorePages()));
    }
    // Anything that is not a PoiListResponse, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property's hash, with null
    // counting as 0 and int overflow wrapping. For example, if pois.hashCode() is 1, the first
    // fold gives 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pois.hashCode();
    h$ *= 1000003;
    h$ ^= linkedHoods.hashCode();
    h$ *= 1000003;
    h$ ^= (rectangle == null) ? 0 : rectangle.hashCode();
    h$ *= 1000003;
    h$ ^= (hasMorePages == null) ? 0 : hasMorePages.hashCode();
    return h$;
  }

  /**
   * May be null, which is distinct from false, so unboxing it directly can throw.
   */
  @SerializedName("has_more_pages")
  @Override
  public Boolean getHasMorePages() {
    return hasMorePages;
  }

  @SerializedName("linked_hoods")
  @Override
  public List<HoodDetailOutput> getLinkedHoods() {
    return linkedHoods;
  }

  @SerializedName("pois")
  @Override
  public List<PoiProfile> getPois() {
    return pois;
  }

  @SerializedName("rectangle")
  @Override
  public String getRectangle() {
    return rectangle;
  }

  /**
   * Collects values in mutable fields and returns itself from every setter so calls can be
   * chained. The required lists are rejected if null when set and checked again at build time in
   * case they were never set. Each build() call creates a new object from the current field
   * values.
   */
  static class Builder extends PoiListResponse.Builder {
    private List<PoiProfile> pois;
    private List<HoodDetailOutput> linkedHoods;
    private String rectangle;
    private Boolean hasMorePages;
    @Override
    public PoiListResponse.Builder setPois(List<PoiProfile> pois) {
      if (pois == null) {
        throw new NullPointerException("Null pois");
      }
      this.pois = pois;
      return this;
    }
    @Override
    public PoiListResponse.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
      if (linkedHoods == null) {
        throw new NullPointerException("Null linkedHoods");
      }
      this.linkedHoods = linkedHoods;
      return this;
    }
    @Override
    public PoiListResponse build() {
      // Gathers the name of every unset required property so one exception reports them all. With
      // neither list set, the message is "Missing required properties: pois linkedHoods".
      String missing = "";
      if (this.pois == null) {
        missing += " pois";
      }
      if (this.linkedHoods == null) {
        missing += " linkedHoods";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PoiListResponse(
          this.pois,
          this.linkedHoods,
          this.rectangle,
          this.hasMorePages);
    }
    @Override
    public PoiListResponse.Builder setHasMorePages(Boolean hasMorePages) {
      this.hasMorePages = hasMorePages;
      return this;
    }
    @Override
    public PoiListResponse.Builder setRectangle(String rectangle) {
      this.rectangle = rectangle;
      return this;
    }
  }

}
