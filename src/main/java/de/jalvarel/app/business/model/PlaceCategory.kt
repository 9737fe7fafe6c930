/*
 * Top-level place category; toString yields the short code that toPlaceCategory parses back.
 */
package de.jalvarel.app.business.model

enum class PlaceCategory(private val string: String) {
    BUSINESS("biz"),
    ORGANIZATION("org"),
    SPECIAL_PLACE("special_loc");

    override fun toString(): String {
        return this.string
    }
}
