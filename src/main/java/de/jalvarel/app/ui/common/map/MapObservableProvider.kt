/*
 * Requests the GoogleMap once at construction and exposes it as a Single; the replay subject keeps
 * the map, so subscribers get it whether they subscribe before or after the callback.
 */
package de.jalvarel.app.ui.common.map

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject

class MapObservableProvider(mapView: MapView) {
    private val mapSubject = ReplaySubject.create<GoogleMap>()
    @Suppress("UNUSED_PRIVATE_MEMBER")
    private val liveData = MutableLiveData<GoogleMap>()


    init {
        mapView.getMapAsync { map ->
            mapSubject.onNext(map)
            // Completing is required because singleOrError emits only when the source completes
            // after exactly one item.
            mapSubject.onComplete()
            liveData.postValue(map)
        }
    }

    val mapSingle: Single<GoogleMap> get() = mapSubject.singleOrError()

}
