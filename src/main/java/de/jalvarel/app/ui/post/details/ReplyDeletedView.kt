/*
 * Renders the notice for a deleted reply as a classic Android View whose content is drawn with
 * Compose. bind stores the item in Compose state, which makes Content recompose. Content turns the
 * item's deletion reason into a localized message and sets the vertical padding from the item's
 * first and last flags.
 */
package de.jalvarel.app.ui.post.details

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextDetailRegular

class ReplyDeletedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Kept in mutableStateOf so that assigning it in bind triggers recomposition. Before the first
     * bind it is null, which shows the generic message with 8dp top and bottom padding.
     */
    private var deletedReplyItem by mutableStateOf<PostDetailItem.DeletedReplyItem?>(null)
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ColorToken.surfaceSurface
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The indent is always 48dp at the start. Vertical padding grows to 16dp only at the
            // edges of a reply group: a first item gets 16dp top and 8dp bottom, a middle item 8dp
            // on both sides, and an item that is both first and last gets 16dp on both.
            TextDetailRegular(
                text = getDeletionReason(
                    context,
                    deletedReplyItem?.replyValue?.deletionReason
                ),
                modifier = Modifier.padding(
                    start = 48.dp,
                    top = if (deletedReplyItem?.isFirst == true) 16.dp else 8.dp,
                    end = 16.dp,
                    bottom = if (deletedReplyItem?.isLast == true) 16.dp else 8.dp
                ),
                color = ColorToken.surfaceOnSurfaceVariant,
            )
        }
    }

    /**
     * Matches the raw reason exactly and case-sensitively, so a null reason, an unknown key or a
     * differently cased key such as "Politics" falls through to the generic deleted-answer text.
     */
    private fun getDeletionReason(context: Context, deletionReason: String?): String {
        return when (deletionReason) {
            "advertisement" ->
                context.resources.getString(R.string.content_deleted_advertisement)
            "politics" ->
                context.resources.getString(R.string.content_deleted_politics)
            "breaks_posting_guidelines" ->
                context.resources.getString(R.string.content_deleted_breaks_rules)
            "breaks_golden_rules" ->
                context.resources.getString(R.string.content_deleted_break_golden_rules)
            "no_neighborly_content" ->
                context.resources.getString(R.string.content_deleted_not_neighbourly_content)
            else ->
                context.resources.getString(R.string.an_answer_was_deleted)
        }
    }
    /**
     * Can be called again on the same view, for example when a list reuses it; each call replaces
     * the shown item.
     */
    fun bind(deletedReplyItem: PostDetailItem.DeletedReplyItem) {
        this.deletedReplyItem = deletedReplyItem
    }
}
