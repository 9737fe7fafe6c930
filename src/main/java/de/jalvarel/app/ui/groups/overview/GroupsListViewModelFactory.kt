/*
 * Builds GroupsListViewModel with its five dependencies through the ViewModelProvider factory
 * hook, so the framework can create the view model on demand with constructor arguments.
 */
package de.jalvarel.app.ui.groups.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.GroupsInteractor
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.tracking.SnowplowEventsReporter
import de.jalvarel.app.ui.base.error.ErrorsProcessor

class GroupsListViewModelFactory(
  private val errorsProcessor: ErrorsProcessor,
  private val firebase: FirebaseInteractor,
  private val snowplowEventsReporter: SnowplowEventsReporter,
  private val interactor: GroupsInteractor,
  private val postUpdates: PostUpdateStreamUseCase,
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * Ignores modelClass and always returns a GroupsListViewModel. Because T is erased, the cast
   * never fails here; a mismatch only shows up where the caller uses the result.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return GroupsListViewModel(errorsProcessor, firebase, snowplowEventsReporter, interactor, postUpdates) as T
  }
}
