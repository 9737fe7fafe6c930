/*
 * Reverse-geocodes the map centre after each user-driven camera move and emits the outcome as
 * LocationData on a hot stream. onMapReady registers this object as the listener and keeps the
 * map. onCameraMoveStarted records the move reason and signals a gesture. onCameraIdle then looks
 * up the centre only when the last move was a gesture. Results, empty matches and failures all go
 * to the same subject, so centreLocation subscribers see only what is emitted after they
 * subscribe.
 */
package de.jalvarel.app.ui.location

import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.GoogleMap
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.ui.common.hasRequiredFields
import de.jalvarel.app.ui.common.toAddressData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class MapGestureDelegateImpl(private val geocoder: Geocoder) : MapGestureDelegate {
    /**
     * Serialized because onNext can be called from the io scheduler and the geocoder callback as
     * well as the calling thread.
     */
    private val locationPublisher: Subject<LocationData> = PublishSubject.create<LocationData>().toSerialized()
    private var map: GoogleMap? = null
    /**
     * Holds the reason for the latest camera move. onCameraIdle acts only while it equals
     * REASON_GESTURE.
     */
    private var moveReason: Int = 0
    /**
     * Tracks only the pre-API-33 lookup. The callback lookup keeps no handle here, so clear does
     * not reach it.
     */
    private var disposable: Disposable? = null

    override fun clear() {
        disposable?.dispose()
        disposable = null
    }

    override fun onMapReady(map: GoogleMap) {
        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraIdleListener(this)
        this.map = map
    }

    override fun onCameraIdle() {
        // Moves started by animations or API calls end here without a lookup.
        if (moveReason != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) return
        val map = this.map ?: return
        try {
            val pos = map.cameraPosition.target
            val lat = pos.latitude
            val lng = pos.longitude

            // API 33 and later use the asynchronous Geocoder callback. Older versions run the
            // blocking call on the io scheduler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(lat, lng, 1) { addresses ->
                    val address = addresses.firstOrNull()
                    val addressData = address?.toAddressData()
                    // This branch emits whenever the first address converts, without the
                    // hasRequiredFields check used in the older path.
                    if (address != null && addressData != null) {
                        locationPublisher.onNext(LocationData.ReverseGeocoded(Coordinates(lat, lng) to addressData))
                    } else {
                        locationPublisher.onNext(LocationData.Empty)
                    }
                }
            } else {
                // Disposes any earlier lookup so its result for an older centre is dropped before
                // a new one starts.
                disposable?.dispose()
                disposable = Single
                    .fromCallable { geocoder.getFromLocation(lat, lng, 1) }
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { addresses ->
                            addresses.firstOrNull()
                                ?.takeIf { it.hasRequiredFields() }
                                ?.let { locationPublisher.onNext(LocationData.ReverseGeocoded(Coordinates(lat, lng) to it.toAddressData())) }
                                ?: LocationData.Empty.let { locationPublisher.onNext(it) }
                        },
                        {
                            it.printStackTrace()
                            locationPublisher.onNext(LocationData.Error(it))
                        })
            }
        } catch (e: Exception) {
            // Catches synchronous failures, such as reading the camera position or starting the
            // lookup. Asynchronous failures go through the error handler above.
            locationPublisher.onNext(LocationData.Error(e))
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        moveReason = reason
        // The reason is stored for every move, so the next idle can be filtered, but only gestures
        // emit CameraMovingOnGesture.
        if (moveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            locationPublisher.onNext(LocationData.CameraMovingOnGesture)
        }
    }

    override val centreLocation: Observable<LocationData>
        get() = locationPublisher
}
