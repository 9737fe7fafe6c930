/*
 * Builds PoiProfileViewModel instances for a ViewModelProvider from the error processor, Firebase
 * interactor and four place and post use cases it holds, passing the same instances to every
 * model. create does not look at modelClass: each call constructs a new PoiProfileViewModel and
 * casts it to the requested T without a check, which the Suppress annotation acknowledges.
 */
package de.jalvarel.app.ui.poi.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.MutePoiUseCase
import de.jalvarel.app.business.place.PoiProfileGetUseCase
import de.jalvarel.app.business.place.PoiRecommendUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PoiProfileViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val poiProfileGetUseCase: PoiProfileGetUseCase,
    private val recommendPoiUseCase: PoiRecommendUseCase,
    private val mutePoiUseCase: MutePoiUseCase,
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        PoiProfileViewModel(
            errorsProcessor,
            firebase,
            poiProfileGetUseCase,
            recommendPoiUseCase,
            mutePoiUseCase,
            postUpdateStreamUseCase
        ) as T

}
