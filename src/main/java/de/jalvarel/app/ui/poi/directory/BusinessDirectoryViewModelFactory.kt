/*
 * Builds the business directory view model from dependencies supplied once, when the factory is
 * constructed. create ignores the requested class and always returns a BusinessDirectoryViewModel,
 * so it only serves requests for that type. Asking it for any other class yields a value that
 * fails with a ClassCastException where the caller uses it as that class.
 */
package de.jalvarel.app.ui.poi.directory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.GetAggregatedBizPostsUseCase
import de.jalvarel.app.business.place.GetBusinessDirectoryUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.rx.RxSchedulers2
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.tracking.BizPostVisibilityTracker

class BusinessDirectoryViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val getBusinessDirectoryUseCase: GetBusinessDirectoryUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase,
    private val getBizPostsUseCase: GetAggregatedBizPostsUseCase,
    private val schedulers2: RxSchedulers2,
    private val displayMetricsDensity: Float,
    private val bizPostVisibilityTracker: BizPostVisibilityTracker
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The arguments follow the view model's constructor, which takes the post update stream before
     * the directory use case, the reverse of the order in this factory's constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BusinessDirectoryViewModel(
            errorsProcessor,
            firebase,
            postUpdateUseCase,
            getBusinessDirectoryUseCase,
            getBizPostsUseCase,
            schedulers2,
            displayMetricsDensity,
            bizPostVisibilityTracker
        ) as T
    }
}
