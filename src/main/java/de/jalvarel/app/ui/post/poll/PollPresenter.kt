package de.jalvarel.app.ui.post.poll

import de.jalvarel.app.ui.post.BasePostView
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.PostPresenterImpl

class PollPresenter(
    postPresenter: PostPresenterImpl<BasePostView>
) : PostPresenter<BasePostView> by postPresenter {

    /**
     * The option view stays disabled while the vote request runs and is re-enabled when it ends;
     * with no bound post, nothing is sent.
     */
    fun checkPollOption(pollOptionId: String, isChecked: Boolean, optionView: PollOptionView) {
        post?.let { post ->
            addSubscription(
                interactor.votePoll(post.id, pollOptionId, isChecked)
                    .doOnSubscribe { optionView.setEnabled(false) }
                    .doFinally { optionView.setEnabled(true) }
                    .subscribe({ }) { e ->
                        processError(e)
                    }
            )
        }
    }
}
