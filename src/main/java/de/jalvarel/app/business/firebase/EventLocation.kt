/*
 * Enum of places where an event happens, each holding a private snake_case key, such as
 * "main_feed" for HomeFeed.
 */
package de.jalvarel.app.business.firebase

enum class EventLocation(
    private val key: String
) {
    HomeFeed("main_feed"),
    OwnPosts("my_posts"),
    Group("group"),
    EventsFeed("event_feed"),
    EventCalendarFeed("event_calendar_view"),
    MarketplaceFeed("marketplace_feed"),
    ThemedFeed("themed_feed"),
    DeepLink("deeplink"),
    Search("search");
}
