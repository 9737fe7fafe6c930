/*
 * Backs a screen listing muted users and muted posts, publishing both lists and a progress flag
 * through LiveData that the getters at the end expose read-only. loadData fetches both lists.
 * Unmuting edits the list already held instead of reloading. Reloads on mute, unmute and delete
 * events happen only after subscribeToPostBus has been called.
 */
package de.jalvarel.app.ui.mutedEntities

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.NeighbourInteractor
import de.jalvarel.app.business.PostInteractor
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.mutedentities.MutedEntitiesUseCase
import de.jalvarel.app.business.mutedentities.MutedUserList
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateNotifyUseCase
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MutedEntitiesViewModel(
  errorsProcessor: ErrorsProcessor,
  firebase: FirebaseInteractor,
  private val mutedEntitiesUseCase: MutedEntitiesUseCase,
  private val neighbourInteractor: NeighbourInteractor,
  private val postInteractor: PostInteractor,
  private val postUpdateNotifyUseCase: PostUpdateNotifyUseCase,
  private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
  private val coroutineDefaultDispatcher: CoroutineDispatcher
) : BaseViewModel(errorsProcessor, firebase) {

  /**
   * Null until the first successful load; while it is null, both unmute handlers skip their local
   * list edit.
   */
  private val mutedUsersResponse: MutableLiveData<List<MutedUserList>?> = MutableLiveData()
  private val mutedPostsResponse: MutableLiveData<List<PostValue>?> = MutableLiveData()
  private val progressBarVisible = MutableLiveData<Boolean>()

  /**
   * Runs on the injected dispatcher, which need not be the main thread, so every update uses
   * postValue; each call, including each reload from the bus, starts a new coroutine.
   */
  fun loadData() {
    progressBarVisible.postValue(true)
    viewModelScope.launch(
      coroutineDefaultDispatcher
    ) {
      try {
        val mutedUsers = mutedEntitiesUseCase.getMutedUsers()
        mutedUsersResponse.postValue(mutedUsers)
        // If this throws, the users list posted above stays, the posts list keeps its old value,
        // and the catch hides the progress bar and passes the exception to processError.
        val mutedPosts = mutedEntitiesUseCase.getMutedPosts()
        mutedPostsResponse.postValue(mutedPosts)
        progressBarVisible.postValue(false)
      } catch (throwable: Exception) {
        progressBarVisible.postValue(false)
        processError(throwable)
      }
    }
  }

  @SuppressLint("RxSubscribeOnError")
  fun subscribeToPostBus() {
    addSubscription(postUpdateStreamUseCase.getAllPostUpdateStream().subscribe { update: PostUpdate ->
      postUpdateReceived(update)
    })
  }

  private fun postUpdateReceived(postUpdate: PostUpdate) {
    // Only these four update kinds change what this screen shows; any other update is ignored.
    if (postUpdate is PostUpdate.MutedPlace || postUpdate is PostUpdate.MutedUser ||
      postUpdate is PostUpdate.Deleted || postUpdate is PostUpdate.UnMuted
    ) {
      loadData()
    }
  }

  fun unMuteUser(user: NeighbourValue) {
    addSubscription(
      neighbourInteractor.unmuteNeighbour(user.id)
        .subscribe(
          {
            // Example: for a user whose userType is A, every list whose listType is A is replaced
            // by a copy without the first entry equal to that user; lists of other types stay as
            // they are.
            mutedUsersResponse.value?.let { users ->
              val updatedUserList = users.toMutableList()
              updatedUserList.forEachIndexed { index, mutedUserList ->
                if (mutedUserList.listType == user.userType) {
                  updatedUserList[index] = mutedUserList.copy(
                    neighbourValues = mutedUserList.neighbourValues.toMutableList().apply { remove(user) }
                  )
                }
              }
              mutedUsersResponse.postValue(updatedUserList)
            }
            // Sent even when no list was held yet, so other parts of the app see that the user is
            // no longer muted.
            postUpdateNotifyUseCase.notifyUserMuteStatusChanged(PostUpdate.MutedUser(user.id, false))
          },
          { error ->
            processError(error)
          }
        )
    )
  }

  fun unMutePost(post: PostValue) {
    addSubscription(
      postInteractor.unMute(post.id).subscribe({
        // Posts a copy without the first entry equal to post; unlike unMuteUser, no post update is
        // broadcast.
        mutedPostsResponse.value?.let {
          mutedPostsResponse.postValue(it.toMutableList().apply { remove(post) })
        }
      }, { error ->
        processError(error)
      })
    )
  }

  fun mutedPostsResponse(): LiveData<List<PostValue>?> = mutedPostsResponse

  fun mutedUsersResponse(): LiveData<List<MutedUserList>?> = mutedUsersResponse

  fun progressBarVisible(): LiveData<Boolean> = progressBarVisible
}
