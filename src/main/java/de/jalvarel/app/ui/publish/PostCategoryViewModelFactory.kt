/*
 * Builds the category view model from the three dependencies it is constructed with, whenever a
 * ViewModelProvider asks for one.
 */
package de.jalvarel.app.ui.publish

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.post.GetPostCategoryUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PostCategoryViewModelFactory(
    private val getPostCategoryUseCase: GetPostCategoryUseCase,
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and returns a PostCategoryViewModel through an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PostCategoryViewModel(getPostCategoryUseCase, errorsProcessor, firebase) as T
}
