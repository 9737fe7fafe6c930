/*
 * Builds GroupProfileViewModel instances for ViewModelProvider. It passes each new instance the
 * five dependencies given to the factory's constructor, in the same order.
 */
package de.jalvarel.app.ui.groups.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GroupProfileViewModelFactory(
    private val errorsProcessor: ErrorsProcessor,
    private val firebase: FirebaseInteractor,
    private val snowplowEventsReporter: SnowplowEventsReporter,
    private val interactor: GroupsInteractor,
    private val postUpdates: PostUpdateStreamUseCase
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so this always builds a GroupProfileViewModel cast unchecked to T.
     * The factory must only be asked for that type, or the caller gets a ClassCastException on
     * use.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GroupProfileViewModel(
            errorsProcessor,
            firebase,
            snowplowEventsReporter,
            interactor,
            postUpdates
        ) as T
    }
}
