/*
 * True focuses the reply input; false opens the details with the WriteReply action instead.
 * Exactly one callback runs per call.
 */
package de.jalvarel.app.ui.post.compose

import de.jalvarel.app.ui.post.details.PostDetailAction

internal class ReplyAction(
    private val requestFocusOnReplyInput: () -> Unit,
    private val openDetails: (action: PostDetailAction) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(requestFocus: Boolean) {
        if (requestFocus) {
            requestFocusOnReplyInput()
        } else {
            openDetails(PostDetailAction.WriteReply)
        }
    }
}
