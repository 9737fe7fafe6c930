/*
 * Lets ViewModelProvider build MainReactionViewModel with the three dependencies it holds, which
 * NewInstanceFactory alone cannot pass.
 */
package de.jalvarel.app.ui.post.reactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class MainReactionViewModelFactory(
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request returns a MainReactionViewModel, cast unchecked to
        // T.
        return MainReactionViewModel(postUpdateStreamUseCase, errorsProcessor, firebase) as T
    }
}
