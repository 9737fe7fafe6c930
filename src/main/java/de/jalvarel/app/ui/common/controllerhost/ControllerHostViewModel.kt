/*
 * Turns background events into one-off dialog requests for the controller host screen. From
 * construction on, it listens to every post update and maps bookmark changes to a show or cancel
 * snackbar request. checkUserStatus fetches the user status on demand and may request the email
 * verification modal. Both paths publish through liveDialogs, and navigation reporting is passed
 * straight to Firebase.
 */
package de.jalvarel.app.ui.common.controllerhost

import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.ProfileInteractor
import de.jalvarel.app.business.firebase.newevents.NavigationEvent
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.business.settings.SettingsStorage
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.SingleLiveData
import de.jalvarel.app.ui.common.controllerhost.ControllerHostDialog.CancelSnackbar
import de.jalvarel.app.ui.common.controllerhost.ControllerHostDialog.ShowBookmarkSnackbar
import de.jalvarel.app.ui.common.controllerhost.ControllerHostDialog.ShowEmailVerificationModal
import kotlinx.coroutines.launch

class ControllerHostViewModel(
    errorsProcessor: ErrorsProcessor,
    firebaseInteractor: FirebaseInteractor,
    private val profileInteractor: ProfileInteractor,
    private val settingsStorage: SettingsStorage,
    postUpdateStreamUseCase: PostUpdateStreamUseCase
) : BaseViewModel(errorsProcessor, firebaseInteractor) {

    val liveDialogs: SingleLiveData<ControllerHostDialog> = SingleLiveData()

    init {
        addSubscription(
            postUpdateStreamUseCase.getAllPostUpdateStream()
                .subscribe({
                    if (it is PostUpdate.Bookmark) {
                        // viewModelScope runs on the main thread, where LiveData's value setter
                        // must be called. Post updates other than bookmarks are ignored.
                        viewModelScope.launch {
                            liveDialogs.value = if (it.isBookmarked) {
                                ShowBookmarkSnackbar(it.isMarketplace)
                            } else {
                                CancelSnackbar
                            }
                        }
                    }
                }, ::processError)
        )
    }

    fun checkUserStatus() {
        addSubscription(
            profileInteractor.getUserStatus().subscribe({
                if (it.shouldShowEmailVerificationModal(settingsStorage)) {
                    // postValue may be called from any thread, so no switch to the main thread is
                    // needed here. The !! expects shouldShowEmailVerificationModal to return true
                    // only when emailVerificationModalValue is set.
                    liveDialogs.postValue(ShowEmailVerificationModal(it.emailVerificationModalValue!!))
                }
            }, ::processErrorWithoutNotifyingUser)
        )
    }

    fun reportNavigationEvent(navigationEvent: NavigationEvent) {
        firebase.reportNavigation(navigationEvent)
    }
}
