/*
 * Holds a place chosen on the search screen and hands it to observers, converting the Place to an
 * EmbeddedPlace as it is posted.
 */
package de.jalvarel.app.ui.poi.search

import androidx.lifecycle.LiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.toEmbeddedPlace
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData

class PoiSearchViewModel(errorsProcessor: ErrorsProcessor, firebase: FirebaseInteractor) : BaseViewModel(errorsProcessor, firebase) {

    private val placeData = SingleLiveData<EmbeddedPlace>()

    fun setRecommendedPlace(place: Place) {
        // postValue may be called off the main thread; observers get the value later on the main
        // thread.
        placeData.postValue(place.toEmbeddedPlace())
    }

    /**
     * Exposed as read-only LiveData, so only setRecommendedPlace can change it.
     */
    val recommendedPlace: LiveData<EmbeddedPlace>
        get() = placeData
}
