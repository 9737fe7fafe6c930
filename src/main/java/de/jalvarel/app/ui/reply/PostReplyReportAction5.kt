package de.jalvarel.app.ui.reply

import android.content.Context

// report is the options menu's local report function
internal class PostReplyReportAction5(
    private val replyId: String,
    private val context: Context,
    private val report: (Context, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        reportReply()
    }

    /**
     * Nothing is reported until the menu item is chosen. The id and context are fixed at
     * construction.
     */
    private fun reportReply() {
        report(context, replyId)
    }
}
