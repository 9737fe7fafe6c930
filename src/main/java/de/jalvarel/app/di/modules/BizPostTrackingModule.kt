/*
 * Wires up post visibility tracking. It creates the tracking API client from a supplied Retrofit
 * instance, and binds the tracker and interactor interfaces to their injected implementations
 * without wrapping them.
 */
package de.jalvarel.app.di.modules

import de.jalvarel.app.api.TrackingService
import de.jalvarel.app.business.tracking.TrackingInteractor
import de.jalvarel.app.business.tracking.TrackingInteractorImpl
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker
import de.jalvarel.app.ui.tracking.BizPostVisibilityTrackerImpl
import retrofit2.Retrofit

class BizPostTrackingModule {

    /**
     * Retrofit generates this client from the interface's annotations at the moment of this call.
     */
    fun provideService(retrofit: Retrofit): TrackingService = retrofit.create(TrackingService::class.java)

    fun provideGetBizPostVisibilityTracker(
        bizPostVisibilityTrackerImpl: BizPostVisibilityTrackerImpl
    ): BizPostVisibilityTracker = bizPostVisibilityTrackerImpl

    fun provideTrackingInteractor(trackingInteractorImpl: TrackingInteractorImpl): TrackingInteractor =
        trackingInteractorImpl
}
