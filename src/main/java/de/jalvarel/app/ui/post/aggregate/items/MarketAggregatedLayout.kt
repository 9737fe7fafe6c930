/*
 * Draws one marketplace post with the MarketListItem composable and routes bookmark and tap events
 * to the presenter of the base layout. Until setItemTapAction is called, the external tap callback
 * does nothing.
 */
package de.jalvarel.app.ui.post.aggregate.items

import android.annotation.SuppressLint
import android.content.Context

import androidx.compose.runtime.Composable

import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.compose.MarketListItem
import de.jalvarel.app.ui.post.details.PostDetailAction

/** Layout showing a single marketplace post inside the aggregated posts list. */
class MarketAggregatedLayout(context: Context) : BasePostLayout(context) {
    private var itemTapAction: (ContentSubCategory) -> Unit = {}

    @SuppressLint("ComposeUnstableReceiver")
    @Composable override fun Content() {
        MarketListItem(
            marketItemData = presenter.marketListItemData,
            onBookmarkToggled = {
                if (presenter.marketListItemData.isBookmarkEnabled)
                    presenter.onBookmarkClick()
            },
            onItemTap = { subCategoryTapped ->
                itemTapAction(subCategoryTapped)
                presenter.openDetails(PostDetailAction.ViewPost)
            }
        )
    }

    fun setItemTapAction(action: (ContentSubCategory) -> Unit) {
        itemTapAction = action
    }
}
