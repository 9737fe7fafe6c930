/*
 * Keeps the reaction summary of one post or one reply in LiveData. The summary starts from the
 * count passed to listen and is replaced each time the post's update stream reports new counts for
 * that target. Every value posted pairs the full count with the reaction types that
 * filterCounts(true) keeps from it.
 */
package de.jalvarel.app.ui.post.reactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.business.model.filterCounts
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.post.PostUpdateStreamUseCase
import de.jalvarel.app.ui.base.error.ErrorsProcessor
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel

class MainReactionViewModel(
    private val postUpdateStreamUseCase: PostUpdateStreamUseCase,
    errorsProcessor: ErrorsProcessor,
    firebase : FirebaseInteractor
) : BaseViewModel(errorsProcessor, firebase) {


    /**
     * Written only by updateReactionCount and exposed read-only through liveData().
     */
    private val mutableLiveData = MutableLiveData<ReactionsInfo>()

    /**
     * With a replyId, only the ReplyReactionsChanged of that reply is applied; without one,
     * only PostReactionsChanged is. Errors from the stream are dropped.
     */
    fun listen(postId: String, replyId: String?, reactionsCount: ReactionsCount) {
        addSubscription(postUpdateStreamUseCase.getPostUpdateStream(postId).subscribe({ postUpdate ->

            if (replyId != null && postUpdate is PostUpdate.ReplyReactionsChanged && postUpdate.replyId == replyId) {
                updateReactionCount(postUpdate.reactionsCount)
            } else if (replyId == null && postUpdate is PostUpdate.PostReactionsChanged) {
                updateReactionCount(postUpdate.reactionsCount)
            }
        }, {}))
        // The initial count is posted after the subscription is registered. postValue keeps only
        // the latest pending value, so this replaces any stream update posted earlier but not yet
        // dispatched.
        updateReactionCount(reactionsCount)
    }

    private fun updateReactionCount(reactionsCount: ReactionsCount) {
        // postValue hands the value to the main thread, so this works on whatever thread the
        // stream emits on.
        mutableLiveData.postValue(
            ReactionsInfo(
                reactionsCount.filterCounts(true).keys.toList(),
                reactionsCount
            )
        )
    }

    fun liveData(): LiveData<ReactionsInfo> = mutableLiveData

}
