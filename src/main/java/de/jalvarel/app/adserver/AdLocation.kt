/*
 * Maps each ad slot in the app to its tag IDs for both ad servers, a prebid placement ID, an HPA
 * flag and a relative position, so a caller can pick one slot and read whichever value the current
 * request needs. id(AdType) chooses between the two private tag IDs. The companion helpers group
 * the feed slots by name prefix, keeping declaration order. The entries are fixed constants, and
 * the grouping depends only on their names and their order.
 */
package de.jalvarel.app.adserver

/**
 * Enum defining both the ad tag IDs used in our two different requests to Google and Adnuntius as
 * well as the relative insertion position used for content such as posts in the feed, or marketplace items.
 */
enum class AdLocation(
    private val adnuntiusId: String,
    private val googleId: String,
    val supportsHPA: Boolean,
    /** Relative position used for insertion logic for content such as posts in the feed
     *  or marketplace items */
    val relativePosition: Int,
    val prebidPlacementId: String,
) {
    // Home feed -> The location names must start with HOME_FEED to be filtered as such
    HOME_FEED_1("000000000026c9f3", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-1", false, 1, "31829975"),
    /**
     * Home feed positions rise by 4 from 1, so HOME_FEED_n sits at 4n − 3. For example,
     * HOME_FEED_2 gives 5 and HOME_FEED_20 gives 77, so the positions go up in declaration order.
     */
    HOME_FEED_2("000000000026c9f4", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-2", false, 5, "31829990"),
    HOME_FEED_3("000000000026c9f5", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-3", false, 9, "31830002"),
    HOME_FEED_4("000000000026c9f6", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-4", false, 13, "31830015"),
    HOME_FEED_5("000000000026c9f7", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-5", false, 17, "31830028"),
    HOME_FEED_6("000000000026c9f8", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-6", false, 21, "31830031"),
    HOME_FEED_7("000000000026c9f9", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-7", false, 25, "31830032"),
    HOME_FEED_8("000000000026c9fa", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-8", false, 29, "31830033"),
    HOME_FEED_9("000000000026c9fb", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-9", false, 33, "31830034"),
    HOME_FEED_10("000000000026c9fc", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-10", false, 37, "31829976"),
    /**
     * The prebid placement ID is not unique per location. HOME_FEED_11 reuses HOME_FEED_10's ID,
     * and HOME_FEED_15 to HOME_FEED_20 all share one ID, so a lookup from that ID back to a
     * location would be ambiguous.
     */
    HOME_FEED_11("000000000026c9fd", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-11", false, 41, "31829976"),
    HOME_FEED_12("000000000026c9fe", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-12", false, 45, "31829980"),
    HOME_FEED_13("000000000026c9ff", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-13", false, 49, "31829980"),
    HOME_FEED_14("000000000026ca00", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-14", false, 53, "31829982"),
    HOME_FEED_15("000000000026ca01", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-15", false, 57, "31829983"),
    HOME_FEED_16("000000000026ca02", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-16", false, 61, "31829983"),
    HOME_FEED_17("000000000026ca03", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-17", false, 65, "31829983"),
    HOME_FEED_18("000000000026ca04", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-18", false, 69, "31829983"),
    HOME_FEED_19("000000000026ca05", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-19", false, 73, "31829983"),
    HOME_FEED_20("000000000026ca06", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Feed_Incontent-20", false, 77, "31829983"),

    // Post details
    POST_DETAILS("000000000026cb3f", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Post-Detail_Incontent-1", true, -1, "31829974"),
    /**
     * POST_DETAILS is the only entry with supportsHPA set to true. The detail slots carry -1
     * instead of a feed position, and their names match neither prefix, so both companion helpers
     * leave them out. The three detail entries below share one prebid placement ID.
     */
    POST_DETAILS_EVENTS("000000000026cb41", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Event-Detail_Incontent-1", false, -1, "31829849"),
    POST_DETAILS_MP_1("000000000026cb43", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Detail_Incontent-1", false, -1, "31829849"),
    POST_DETAILS_MP_2("000000000026cb44", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Detail_Incontent-2", false, -1, "31829849"),

    // Marketplace feed -> The location names must start with MARKET_PLACE to be filtered as such
    MARKET_PLACE_1("000000000026ca57", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-1", false, 4, "31829913"),
    /**
     * Marketplace positions rise by 6 from 4, so MARKET_PLACE_n sits at 6n − 2. For example,
     * MARKET_PLACE_2 gives 10 and MARKET_PLACE_20 gives 118.
     */
    MARKET_PLACE_2("000000000026ca58", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-2", false, 10, "31829913"),
    MARKET_PLACE_3("000000000026ca59", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-3", false, 16, "31829913"),
    MARKET_PLACE_4("000000000026ca5a", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-4", false, 22, "31829913"),
    MARKET_PLACE_5("000000000026ca5b", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-5", false, 28, "31829913"),
    MARKET_PLACE_6("000000000026ca5c", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-6", false, 34, "31829969"),
    MARKET_PLACE_7("000000000026ca5d", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-7", false, 40, "31829970"),
    MARKET_PLACE_8("000000000026ca5e", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-8", false, 46, "31829971"),
    MARKET_PLACE_9("000000000026ca5f", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-9", false, 52, "31829973"),
    MARKET_PLACE_10("000000000026ca60", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-10", false, 58, "31829914"),
    MARKET_PLACE_11("000000000026ca61", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-11", false, 64, "31829916"),
    MARKET_PLACE_12("000000000026ca62", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-12", false, 70, "31829916"),
    MARKET_PLACE_13("000000000026ca63", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-13", false, 76, "31829918"),
    MARKET_PLACE_14("000000000026ca64", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-14", false, 82, "31829919"),
    MARKET_PLACE_15("000000000026ca65", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-15", false, 88, "31829920"),
    MARKET_PLACE_16("000000000026ca66", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-16", false, 94, "31829921"),
    MARKET_PLACE_17("000000000026ca67", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-17", false, 100, "31829921"),
    MARKET_PLACE_18("000000000026ca68", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-18", false, 106, "31829921"),
    MARKET_PLACE_19("000000000026ca69", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-19", false, 112, "31829921"),
    MARKET_PLACE_20("000000000026ca6a", "/22876833741/jalvarel.de-AN/jalvarel.de-AN_M_Marketplace-Feed_Incontent-20", false, 118, "31829927");

    /**
     * The when is an expression here, so it must cover every AdType. If a value is added to
     * AdType, this line stops compiling until a matching branch is added.
     */
    fun id(adType: AdType) = when (adType) {
        AdType.GOOGLE -> googleId
        AdType.ADNUNTIUS -> adnuntiusId
    }

    companion object {
        /**
         * values() returns entries in declaration order, so the result runs from HOME_FEED_1 to
         * HOME_FEED_20 with rising relativePosition. Membership rests only on the name prefix:
         * renaming an entry drops it, and any new name starting with HOME_FEED is picked up. Each
         * call builds a fresh list.
         */
        fun homeFeedLocations(): List<AdLocation> {
            return values().filter { it.name.startsWith("HOME_FEED") }
        }

        /**
         * This uses the same prefix filter for the marketplace and returns the 20 MARKET_PLACE
         * entries in order, with positions from 4 to 118.
         */
        fun marketplaceLocations(): List<AdLocation> {
            return values().filter { it.name.startsWith("MARKET_PLACE") }
        }
    }
}
