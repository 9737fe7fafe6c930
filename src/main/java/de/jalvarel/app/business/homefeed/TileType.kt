/*
 * Tile categories; each key is its constant name in lowercase.
 */
package de.jalvarel.app.business.homefeed

enum class TileType(val key: String) {
    GROUPS("groups"),
    EVENTS("events"),
    MARKETPLACE_ITEMS("marketplace_items"),
    SEARCH_POSTS("search_posts")
}
