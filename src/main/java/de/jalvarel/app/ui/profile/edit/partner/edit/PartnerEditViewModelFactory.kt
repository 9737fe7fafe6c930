/*
 * Builds PartnerEditViewModel with the interactors and error processor it needs.
 */
package de.jalvarel.app.ui.profile.edit.partner.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class PartnerEditViewModelFactory constructor(
    private val errorsProcessor: ErrorsProcessor,
    private val firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns PartnerEditViewModel, so it is only valid when that
     * class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PartnerEditViewModel(errorsProcessor, firebaseInteractor, profileInteractor) as T
}
