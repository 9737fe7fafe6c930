/*
 * Builds the action list for one chat message when it is constructed and exposes it as titles plus
 * actions run by index. Deleted messages get no actions. Other messages get Copy, and messages the
 * user sent also get Delete, which hands the message to the supplied callback. Callers show
 * getItemTitles and pass the chosen position back to performAction, so both rely on the same list
 * order.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import de.jalvarel.app.R
import de.jalvarel.app.business.model.PrivateConversationMessageValue
import de.jalvarel.app.ui.common.i18n.getCoreSiteUrl

class MessageActionsMenu(
    val chatMessageValue: PrivateConversationMessageValue,
    val context: Context,
    private val deleteMessage: (PrivateConversationMessageValue) -> Unit
) {
    /**
     * Filled once in init and not changed afterwards, so title positions stay valid for
     * performAction.
     */
    private val items = mutableListOf<MenuItem>()

    init {
        if (!chatMessageValue.isDeleted) {
            items.add(MenuItem("MENU_ITEM_COPY", "Copy") {
                copyTextToClipboard()
            })

            if (chatMessageValue.isYours) {
                items.add(MenuItem("MENU_ITEM_DELETE", "Delete") {
                    deleteMessage(chatMessageValue)
                })
            }
        }
    }

    private fun copyTextToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // With no embedded values only the body is copied; otherwise the formatted URLs of the
        // embedded values, built against the core site URL, are appended directly after the body.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "label",
                if (chatMessageValue.embeddedValues.isEmpty()) chatMessageValue.body
                else chatMessageValue.body + chatMessageValue.getFormattedEmbeddedValuesURLs(getCoreSiteUrl(context))
            )
        )
        Toast.makeText(
            context,
            context.getString(R.string.text_copied_to_clipboard),
            Toast.LENGTH_LONG
        ).show()
    }

    fun getItemTitles(): List<String> {
        return mutableListOf<String>().apply {
            items.forEach {
                add(it.title)
            }
        }
    }

    fun performAction(
        index: Int
    ) {
        // The index follows getItemTitles order, e.g. for your own message 0 copies and 1 deletes;
        // an index outside the list throws.
        items[index].action()
    }

    class MenuItem(
        private val id: String,
        val title: String,
        val action: () -> Unit
    )

    companion object
}
