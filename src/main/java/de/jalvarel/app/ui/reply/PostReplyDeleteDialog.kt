/*
 * Configures a MaterialDialog that asks the user to confirm removing a reply. Only the confirm
 * button passes the reply ID to the delete callback, through PostReplyDeleteConfirmAction.
 */
package de.jalvarel.app.ui.reply

import com.afollestad.materialdialogs.MaterialDialog
import de.jalvarel.app.R

internal class PostReplyDeleteDialog(
    private val onDeleteReply: (String) -> Unit,
    private val replyId: String,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.title(R.string.reply_remove_title)
        dialog.message(R.string.reply_remove_body)
        // Back press or an outside touch closes the dialog without deleting.
        dialog.cancelable(true)
        dialog.positiveButton(
            R.string.confirm,
            click = PostReplyDeleteConfirmAction(onDeleteReply, replyId)
        )
        dialog.negativeButton(android.R.string.cancel)
    }
}
