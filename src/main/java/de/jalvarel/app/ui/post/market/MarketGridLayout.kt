/*
 * Renders a market post as a compact grid tile by passing the presenter's marketListItemData to
 * MarketListItem with 6dp horizontal and 12dp vertical padding. Tapping the tile opens the post
 * details with PostDetailAction.ViewPost.
 */
package de.jalvarel.app.ui.post.market

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.compose.MarketListItem
import de.jalvarel.app.ui.post.details.PostDetailAction

class MarketGridLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        val modifier = Modifier.padding(horizontal = 6.dp, vertical = 12.dp)
        // A bookmark toggle reaches presenter.onBookmarkClick() only while isBookmarkEnabled is
        // true on the current item data; otherwise it is ignored.
        MarketListItem(
            marketItemData = presenter.marketListItemData,
            onBookmarkToggled = {
                if (presenter.marketListItemData.isBookmarkEnabled) {
                    presenter.onBookmarkClick()
                }
            },
            modifier = modifier,
            onItemTap = { presenter.openDetails(PostDetailAction.ViewPost) },
        )
    }
}
