/*
 * Reports each visible post id once to the tracking backend, and only while tracking is visible.
 * pendingItems blocks a second request for an id still in flight, and doFinally clears it again.
 * sentItems keeps the ids the server has confirmed. appStopped cancels in-flight requests and
 * records the stop time, and appStarted uses that time to decide whether to forget the confirmed
 * ids.
 */
package de.jalvarel.app.ui.tracking

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.tracking.TrackingInteractor
import de.jalvarel.app.business.tracking.TrackingPostDataValue
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import io.reactivex.disposables.CompositeDisposable
import kotlin.time.Duration.Companion.minutes

class BizPostVisibilityTrackerImpl(
    private val firebase: FirebaseInteractor,
    private val errorsProcessor: ErrorsProcessor,
    private val trackingInteractor: TrackingInteractor
) : BizPostVisibilityTracker {

    /**
     * Holds only ids whose response reported success, so failed ids are retried the next time they
     * become visible.
     */
    val sentItems: MutableSet<String> = mutableSetOf()
    private val pendingItems: MutableSet<String> = mutableSetOf()
    private val compositeDisposable = CompositeDisposable()
    private var appStoppedTime: Long? = null
    private var trackingVisible = true

    override fun isReported(postId: String) = sentItems.contains(postId)

    override fun setTrackingVisibility(visible: Boolean) {
        trackingVisible = visible
    }

    override fun postVisibleItem(item: TrackingPostDataValue) {
        // pendingItems.add returns false for an id that is already in flight, so repeated
        // visibility events during a request send nothing.
        if (trackingVisible && item.id !in sentItems && pendingItems.add(item.id)) {
            val single = trackingInteractor.reportVisiblePosts(listOf(item))
                .doFinally { pendingItems.remove(item.id) }
            compositeDisposable.add(
                single.subscribe({ response ->
                    if (response.success) sentItems.add(item.id)
                }, { error ->
                    if (errorsProcessor.getProcessedError(error).report) firebase.report(error)
                })
            )
        }
    }

    override fun appStarted(currentTime: Long) {
        appStoppedTime?.let {
            // For example, stopped at 0 and started at 900001 ms clears the set, because 15
            // minutes is 900000 ms. Starting at exactly 900000 ms keeps it.
            if (currentTime - it > 15.minutes.inWholeMilliseconds) {
                sentItems.clear()
            }
        }
        // Resetting the stop time means a later start with no stop in between compares against
        // nothing.
        appStoppedTime = null
    }

    override fun appStopped(currentTime: Long) {
        // Clearing disposes in-flight requests, and their doFinally then removes the ids from
        // pendingItems.
        compositeDisposable.clear()
        appStoppedTime = currentTime
    }
}
