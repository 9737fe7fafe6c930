/*
 * Fixed set of content subcategories, each with a numeric id and a tracking name. The ids are
 * grouped in tens, for example 30 to 35 for the offer constants. Several constants share the
 * tracking name "other", so a tracking name does not identify a single subcategory. Like
 * ContentCategory, each constant is parcelled by enum name and restored with valueOf.
 * mapToCategory turns a parent id and an optional child id into a constant.
 */
package de.jalvarel.app.business.model

import android.os.Parcel
import android.os.Parcelable

enum class ContentSubCategory(val id: Int,
                              val trackingName: String) : Parcelable {
  CATEGORY_MESSAGE_OTHER(10, "announcement_general"),
  CATEGORY_MESSAGE_QUESTION(12, "announcement_question"),
  CATEGORY_MESSAGE_CALL(13, "announcement_call"),
  CATEGORY_MESSAGE_HINT(14, "announcement_note"),

  CATEGORY_SEARCH_OTHER(20, "search_other"),
  CATEGORY_SEARCH_COMMON_INTERESTS(21, "search_common_interest"),
  CATEGORY_SEARCH_THINGS(22, "search_things"),
  CATEGORY_SEARCH_INFO(23, "other"),
  CATEGORY_SEARCH_HELP(24, "search_help"),
  CATEGORY_SEARCH_RECOMMENDATIONS(25, "search_recommendations"),

  CATEGORY_OFFER_OTHER(30, "offer_other"),
  CATEGORY_OFFER_HELP(31, "offer_help"),
  CATEGORY_OFFER_LEND(32, "offer_rentals"),
  CATEGORY_OFFER_GIVE(33, "offer_give_away"),
  CATEGORY_OFFER_EXCHANGE(34, "offer_exchange"),
  CATEGORY_OFFER_SELL(35, "offer_to_sell"),

  CATEGORY_RECOMMEND_OTHER(40, "other"),
  CATEGORY_RECOMMEND_PLACE(41, "other"),
  CATEGORY_RECOMMEND_EVENT(42, "other"),
  CATEGORY_RECOMMEND_HELP(43, "other"),
  CATEGORY_RECOMMEND_GIVE(44, "recommendation_give"),
  CATEGORY_RECOMMEND_SEARCH(45, "recommendation_search"),

  CATEGORY_EVENT(50, "other"),
  CATEGORY_POLL(51, "other");

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContentSubCategory> = object : Parcelable.Creator<ContentSubCategory> {
      override fun createFromParcel(source: Parcel): ContentSubCategory {
        return valueOf(source.readString()!!)
      }

      override fun newArray(size: Int): Array<ContentSubCategory?> {
        return arrayOfNulls(size)
      }
    }

    fun mapToCategory(mainCatId: Int, subCatId: Int?): ContentSubCategory {
      // The search covers only the resolved parent's children, so a null subCatId or one from
      // another category gives CATEGORY_MESSAGE_OTHER. For example, mapToCategory(3, 32) gives
      // CATEGORY_OFFER_LEND, while mapToCategory(3, 41) and mapToCategory(3, null) give
      // CATEGORY_MESSAGE_OTHER.
      return ContentCategory.mapToCategory(mainCatId).children.firstOrNull { null != subCatId && it.id == subCatId }
          ?: CATEGORY_MESSAGE_OTHER
    }
  }
}
