/*
 * Builds InvitationsViewModel with the supplied interactor and error processor whenever
 * ViewModelProvider asks for a new instance.
 */
package de.jalvarel.app.ui.invitations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.ui.base.viewmodel.ComposeErrorProcessor

class InvitationsViewModelFactory(
    private val profileInteractor: ProfileInteractor,
    private val composeErrorProcessor: ComposeErrorProcessor,
) : ViewModelProvider.NewInstanceFactory() {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The requested class is ignored, so asking for any other ViewModel type fails with
    // ClassCastException where the result is used.
    @Suppress("UNCHECKED_CAST")
    return InvitationsViewModel(profileInteractor, composeErrorProcessor) as T
  }
}
