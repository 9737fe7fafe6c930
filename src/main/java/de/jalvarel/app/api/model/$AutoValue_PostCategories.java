/*
 * Immutable pair of category lists, event and marketplace, annotated with the JSON names
 * event_categories and marketplace_categories. Either list may be null. equals and hashCode treat
 * null as a value of its own and otherwise rely on List.equals and List.hashCode, which compare
 * elements in order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PostCategories extends PostCategories {

  private final List<PostCategoryEntry> eventCategories;

  private final List<PostCategoryEntry> marketplaceCategories;

  $AutoValue_PostCategories(
      List<PostCategoryEntry> eventCategories,
      List<PostCategoryEntry> marketplaceCategories) {
    // The lists are stored by reference, not copied. Later changes to the same list objects show
    // through the getters and change the results of equals and hashCode.
    this.eventCategories = eventCategories;
    this.marketplaceCategories = marketplaceCategories;
  }

  @Override
  public String toString() {
    return "PostCategories{"
        + "eventCategories=" + eventCategories + ", "
        + "marketplaceCategories=" + marketplaceCategories
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostCategories) {
      PostCategories that = (PostCategories) o;
      // Lists holding the same entries in a different order are not equal, because List.equals is
      // order-sensitive.
      return (this.eventCategories == null ? that.getEventCategories() == null : this.eventCategories.equals(that.getEventCategories()))
           && (this.marketplaceCategories == null ? that.getMarketplaceCategories() == null : this.marketplaceCategories.equals(that.getMarketplaceCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (eventCategories == null) ? 0 : this.eventCategories.hashCode();
    h *= 1000003;
    h ^= (marketplaceCategories == null) ? 0 : this.marketplaceCategories.hashCode();
    return h;
  }

  @SerializedName("event_categories")
  @Override
  public List<PostCategoryEntry> getEventCategories() {
    return eventCategories;
  }

  @SerializedName("marketplace_categories")
  @Override
  public List<PostCategoryEntry> getMarketplaceCategories() {
    return marketplaceCategories;
  }

}
