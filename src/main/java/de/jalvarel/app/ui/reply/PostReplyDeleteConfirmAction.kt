/*
 * Positive-button handler that ignores the dialog it receives and passes the stored reply ID to
 * the delete callback.
 */
package de.jalvarel.app.ui.reply

import com.afollestad.materialdialogs.MaterialDialog

internal class PostReplyDeleteConfirmAction(
    private val onDeleteReply: (String) -> Unit,
    private val replyId: String,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        onDeleteReply(replyId)
    }
}
