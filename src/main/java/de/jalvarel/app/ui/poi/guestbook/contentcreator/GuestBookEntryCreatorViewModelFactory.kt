/*
 * Builds GuestBookEntryCreatorViewModel from the three injected dependencies for whatever
 * modelClass is requested.
 */
package de.jalvarel.app.ui.poi.guestbook.contentcreator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.GuestBookEntryUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GuestBookEntryCreatorViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val guestBookUseCase: GuestBookEntryUseCase
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so asking for any other ViewModel class fails only where the
        // caller uses the result.
        return GuestBookEntryCreatorViewModel(errorsProcessor, firebase, guestBookUseCase) as T
    }
}
