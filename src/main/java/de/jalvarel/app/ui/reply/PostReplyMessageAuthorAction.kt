/*
 * Menu action that opens a private conversation with the reply's author. It starts
 * PrivateConversationActivity with an intent built from the author's idForPM() value.
 */
package de.jalvarel.app.ui.reply

import android.content.Context
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity

internal class PostReplyMessageAuthorAction(
    private val context: Context,
    private val replyAuthor: PostAuthor,
) : () -> Unit {
    override fun invoke() {
        openConversation()
    }

    private fun openConversation() {
        context.startActivity(PrivateConversationActivity.createIntent(context, replyAuthor.idForPM()))
    }
}
