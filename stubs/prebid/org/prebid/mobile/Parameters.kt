// Stand-in for Prebid's request parameters (org.prebid.mobile): banner sizes and native assets,
// held as the app sets them.
package org.prebid.mobile

class AdSize(val width: Int, val height: Int)

class BannerParameters {
    var adSizes: Set<AdSize>? = null
}

abstract class NativeAsset {
    var isRequired: Boolean = false
}

class NativeTitleAsset : NativeAsset() {
    var length: Int = 0
}

class NativeImageAsset(val widthMin: Int, val heightMin: Int, val width: Int, val height: Int) : NativeAsset() {
    var imageType: IMAGE_TYPE? = null

    enum class IMAGE_TYPE { ICON, MAIN }
}

class NativeDataAsset : NativeAsset() {
    var len: Int = 0
    var dataType: DATA_TYPE? = null

    /**
     * The library's DATA_TYPE holds more kinds, each with its numeric asset ID; this stub keeps
     * only these three, with no IDs.
     */
    enum class DATA_TYPE { SPONSORED, DESC, CTATEXT }
}

class NativeEventTracker(val event: EVENT_TYPE, val methods: ArrayList<EVENT_TRACKING_METHOD>) {
    enum class EVENT_TYPE { IMPRESSION }
    enum class EVENT_TRACKING_METHOD { IMAGE }
}

/** Holds the native ad context kinds. */
class NativeAdUnit {
    enum class CONTEXT_TYPE { SOCIAL_CENTRIC }
    enum class PLACEMENTTYPE { CONTENT_FEED }
    enum class CONTEXTSUBTYPE { GENERAL_SOCIAL }
}

class NativeParameters(val assets: List<NativeAsset>) {
    val eventTrackers = mutableListOf<NativeEventTracker>()
    var contextType: NativeAdUnit.CONTEXT_TYPE? = null
    var placementType: NativeAdUnit.PLACEMENTTYPE? = null
    var contextSubType: NativeAdUnit.CONTEXTSUBTYPE? = null

    fun addEventTracker(tracker: NativeEventTracker) {
        eventTrackers.add(tracker)
    }
}
