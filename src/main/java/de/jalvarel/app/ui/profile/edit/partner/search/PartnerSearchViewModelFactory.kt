/*
 * Builds PartnerSearchViewModel from the three dependencies it holds, for use with
 * ViewModelProvider.
 */
package de.jalvarel.app.ui.profile.edit.partner.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PartnerSearchViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val interactor: ProfileInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked because a PartnerSearchViewModel is returned whatever modelClass is
     * requested, so this factory fits only that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PartnerSearchViewModel(
            errorsProcessor,
            firebase,
            interactor
        ) as T
    }
}
