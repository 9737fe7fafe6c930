/*
 * Success callback that re-enables the wrapped poll option view; it never reads the returned post.
 */
package de.jalvarel.app.ui.post

import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.ui.post.poll.PollOptionView

internal class PollOptionEnabler(
    private val optionView: PollOptionView
) : (PostValue) -> Unit {

    override fun invoke(post: PostValue) {
        optionView.setEnabled(true)
    }
}
