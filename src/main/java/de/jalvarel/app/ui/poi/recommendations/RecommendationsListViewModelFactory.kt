/*
 * Builds RecommendationsListViewModel from the four dependencies it is given and ignores the
 * requested modelClass. The unchecked cast therefore holds only when the caller asks for that
 * class, as the controller's viewModelClass does.
 */
package de.jalvarel.app.ui.poi.recommendations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.RecommendEmbeddedPlaceUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class RecommendationsListViewModelFactory(
    private val recommendUseCase: RecommendEmbeddedPlaceUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RecommendationsListViewModel(recommendUseCase, postUpdateUseCase, errorsProcessor, firebase) as T
}
