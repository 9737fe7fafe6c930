/*
 * Holds the six dependencies the guest book view model needs and hands them, in constructor order,
 * to each GuestbookViewModel it creates. The same instances are passed on every call, so view
 * models made by one factory share them.
 */
package de.jalvarel.app.ui.poi.guestbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.place.GuestBookEntryUseCase
import de.jalvarel.app.business.place.GuestBookThanksUseCase
import de.jalvarel.app.business.place.GuestBookUseCase
import de.jalvarel.app.business.place.ProfileImagesUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GuestbookViewModelFactory(
        private val errorsProcessor: ErrorsProcessor,
        private val firebase: FirebaseInteractor,
        private val guestbookUseCase: GuestBookUseCase,
        private val profileImagesUseCase: ProfileImagesUseCase,
        private val thanksUseCase: GuestBookThanksUseCase,
        private val guestBookEntryUseCase: GuestBookEntryUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so every call constructs a fresh GuestbookViewModel and casts it
     * unchecked to T. The factory therefore only fits requests for GuestbookViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GuestbookViewModel(
                    errorsProcessor,
                    firebase,
                    guestbookUseCase,
                    profileImagesUseCase,
                    thanksUseCase,
                    guestBookEntryUseCase
            ) as T
}
