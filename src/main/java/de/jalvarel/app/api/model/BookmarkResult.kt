/*
 * Holds the BookmarkObject entries read from the "bookmarks" key, with an empty list as the
 * default. List equality compares elements in order, so the same bookmarks in a different order
 * are not equal.
 */
package de.jalvarel.app.api.model

import com.google.gson.annotations.SerializedName

class BookmarkResult(
    @SerializedName("bookmarks")
    val bookmarks: List<BookmarkObject> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookmarkResult) return false

        if (bookmarks != other.bookmarks) return false

        return true
    }

    override fun hashCode(): Int {
        return bookmarks.hashCode()
    }

    override fun toString(): String {
        return "BookmarkResult(bookmarks=$bookmarks)"
    }
}
