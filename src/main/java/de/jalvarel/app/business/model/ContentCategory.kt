/*
 * Fixed set of top-level content categories. Each has a numeric id, an ordered list of child
 * subcategories, a Braze text and a tracking name. It is parcelled by writing its enum name, and
 * CREATOR restores the constant from that name with valueOf. mapToCategory looks up a category by
 * numeric id, and ContentSubCategory.mapToCategory uses it to resolve a subcategory.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable
import de.jalvarel.app.business.model.ContentSubCategory.*

enum class ContentCategory(val id: Int,
                           val children: List<ContentSubCategory>,
                           val brazeText: String,
                           val trackingName: String) : Parcelable {

  // Child lists keep the order written here, not id order; for example, CATEGORY_OFFER lists
  // OFFER_GIVE (id 33) after OFFER_SELL (id 35).
  CATEGORY_MESSAGE(1, listOf(
      CATEGORY_MESSAGE_OTHER,
      CATEGORY_MESSAGE_QUESTION,
      CATEGORY_MESSAGE_CALL,
      CATEGORY_MESSAGE_HINT), "message", "announcement"),
  CATEGORY_SEARCH(2, listOf(
      CATEGORY_SEARCH_OTHER,
      CATEGORY_SEARCH_COMMON_INTERESTS,
      CATEGORY_SEARCH_THINGS,
      CATEGORY_SEARCH_INFO,
      CATEGORY_SEARCH_HELP,
      CATEGORY_SEARCH_RECOMMENDATIONS), "search", "search"),
  CATEGORY_OFFER(3, listOf(
      CATEGORY_OFFER_OTHER,
      CATEGORY_OFFER_HELP,
      CATEGORY_OFFER_LEND,
      CATEGORY_OFFER_EXCHANGE,
      CATEGORY_OFFER_SELL,
      CATEGORY_OFFER_GIVE), "offer", "offer"),
  CATEGORY_RECOMMEND(4, listOf(
      CATEGORY_RECOMMEND_OTHER,
      CATEGORY_RECOMMEND_PLACE,
      CATEGORY_RECOMMEND_EVENT,
      CATEGORY_RECOMMEND_HELP,
      CATEGORY_RECOMMEND_GIVE,
      CATEGORY_RECOMMEND_SEARCH), "recommendation", "recommend"),
  CATEGORY_EVENT_POLL(5, listOf(
      CATEGORY_EVENT,
      CATEGORY_POLL), "event", "general_event");

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContentCategory> = object : Parcelable.Creator<ContentCategory> {
      override fun createFromParcel(source: Parcel): ContentCategory {
        // valueOf throws IllegalArgumentException when the parcelled name matches no constant, so
        // writer and reader must share the same constant names.
        return valueOf(source.readString()!!)
      }

      override fun newArray(size: Int): Array<ContentCategory?> {
        return arrayOfNulls(size)
      }
    }

    fun mapToCategory(catId: Int): ContentCategory {
      // An unknown id falls back to CATEGORY_MESSAGE instead of failing: mapToCategory(3) gives
      // CATEGORY_OFFER, while mapToCategory(9) gives CATEGORY_MESSAGE.
      return entries.find { it.id == catId } ?: CATEGORY_MESSAGE
    }
  }
}
