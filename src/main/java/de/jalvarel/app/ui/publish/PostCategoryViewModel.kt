/*
 * Loads the post categories for a locale and a main content category, sorts them, and exposes them
 * as observable data for a screen. Subscriptions go through the base view model, and failures are
 * handed to its error processing.
 */
package de.jalvarel.app.ui.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.ContentCategory
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class PostCategoryViewModel(
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    errorsProcessor: ErrorsProcessor,
    firebase: FirebaseInteractor,
) : BaseViewModel(errorsProcessor, firebase) {

    private val mutableLiveData = MutableLiveData<List<PostCategory>>()

    fun loadCategories(locale: String, contentCategory: ContentCategory) {
        // Each call adds another subscription. Results are posted with postValue, which accepts
        // calls from any thread. Failures go to processError and leave the last posted list in
        // place.
        addSubscription(
            getPostCategoryUseCase.getPostCategories(locale, contentCategory)
                .subscribe(
                    { list ->
                        mutableLiveData.postValue(list.sortedBy { it.order }.map { PostCategory(it.id, it.title) })
                    },
                    this::processError
                )
        )
    }

    fun liveData(): LiveData<List<PostCategory>> = mutableLiveData
}
