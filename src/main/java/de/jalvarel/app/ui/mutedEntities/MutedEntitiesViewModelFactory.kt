/*
 * Builds MutedEntitiesViewModel for a ViewModelProvider, keeping every dependency that the view
 * model's constructor needs and passing all of them through unchanged and in the same order.
 */
package de.jalvarel.app.ui.mutedEntities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import kotlinx.coroutines.CoroutineDispatcher

class MutedEntitiesViewModelFactory(
  private val errorsProcessor: ErrorsProcessor,
  private val firebase: FirebaseInteractor,
  private val mutedEntitiesUseCase: MutedEntitiesUseCase,
  private val neighbourInteractor: NeighbourInteractor,
  private val postInteractor: PostInteractor,
  private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
  private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
  private val coroutineDefaultDispatcher: CoroutineDispatcher
) : ViewModelProvider.NewInstanceFactory() {
  /**
   * modelClass is never checked, so every call returns a MutedEntitiesViewModel cast to T; the
   * factory must only be asked for that class, or the unchecked cast fails where the result is
   * used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return MutedEntitiesViewModel(
      errorsProcessor,
      firebase,
      mutedEntitiesUseCase,
      neighbourInteractor,
      postInteractor,
      postUpdateNotifyUseCase,
      postUpdateStreamUseCase,
      coroutineDefaultDispatcher
    ) as T
  }
}
