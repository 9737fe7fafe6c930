/*
 * Menu action that hands a PostReplyDeleteDialog to JalvarelMaterialDialog. The delete callback is
 * not called here; it only reaches the dialog's confirm button.
 */
package de.jalvarel.app.ui.reply

import android.content.Context
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog

internal class PostReplyDeleteMenuAction(
    private val context: Context,
    private val onDeleteReply: (String) -> Unit,
    private val replyId: String,
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        JalvarelMaterialDialog(context)
            .show(PostReplyDeleteDialog(onDeleteReply, replyId))
    }
}
