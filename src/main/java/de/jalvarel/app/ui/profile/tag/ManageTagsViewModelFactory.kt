/*
 * Supplies a ViewModelProvider with ManageTagsViewModel instances built from the three
 * dependencies it was given.
 */
package de.jalvarel.app.ui.profile.tag

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.tags.ProfileTagsEditUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class ManageTagsViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val profileTagsEditUseCase: ProfileTagsEditUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so any requested type receives a ManageTagsViewModel. The unchecked
     * cast defers a mismatch to the caller's use of the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ManageTagsViewModel(errorsProcessor, firebase, profileTagsEditUseCase) as T
}
