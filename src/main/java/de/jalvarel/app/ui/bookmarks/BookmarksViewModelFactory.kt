/*
 * Supplies BookmarksViewModel instances to ViewModelProvider by passing the factory's four held
 * dependencies straight into the view model's constructor.
 */
package de.jalvarel.app.ui.bookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.bookmarks.GetBookmarksUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class BookmarksViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val getBookmarksUseCase: GetBookmarksUseCase,
    private val postUpdateUseCase: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because create ignores modelClass and always returns a
        // BookmarksViewModel, whatever type was asked for.
        @Suppress("UNCHECKED_CAST")
        return BookmarksViewModel(
            errorsProcessor, firebase, getBookmarksUseCase, postUpdateUseCase
        ) as T
    }
}
