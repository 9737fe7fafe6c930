package de.jalvarel.app.ui.tracking

import de.jalvarel.app.business.tracking.TrackingPostDataValue

interface BizPostVisibilityTracker {

    fun isReported(postId: String): Boolean

    fun postVisibleItem(item: TrackingPostDataValue)

    /**
     * While false, visible items are not reported (the screen's aggregator is out of view).
     */
    fun setTrackingVisibility(visible: Boolean)

    /**
     * Times are epoch milliseconds. Callers may pass a fixed value instead of the clock.
     */
    fun appStarted(currentTime: Long = System.currentTimeMillis())

    fun appStopped(currentTime: Long = System.currentTimeMillis())
}
