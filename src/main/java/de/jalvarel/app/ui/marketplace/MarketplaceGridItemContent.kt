/*
 * Renders one marketplace feed cell by branching on the item's subtype: posts become a
 * MarketListItem, non-empty business aggregations become AggregatedPostsContent, and ads and the
 * footer wrap classic views through AndroidView. For the aggregation, the modifier is built in
 * stages (padding, optional frame padding, background, position listener) before it is handed to
 * the composable. The listener compares the container's bounds with the grid's bounds in root
 * coordinates on each layout pass and reports the result through onBizAggregatorVisible. Click
 * callbacks are passed straight through from the caller's listener object.
 */
package de.jalvarel.app.ui.marketplace

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.advertisement.AdvertisementFlatView
import de.jalvarel.app.ui.homefeed.aggregated.AggregatedPostsContent
import de.jalvarel.app.ui.post.compose.MarketListItem
import de.jalvarel.app.ui.post.compose.MarketListItemData

/**
 * Draws one grid cell. gridCoordinates must hold the grid's layout so the business aggregator can
 * report whether it is visible.
 */
@Composable
internal fun LazyGridItemScope.MarketplaceFeedItemContent(
    item: MarketplaceFeedItem,
    onBookmarkClick: (MarketListItemData) -> Unit,
    onPostClicked: (String) -> Unit,
    onBizAggregatorVisible: (Boolean) -> Unit,
    bizAggregatorClickListener: BizAggregatorClickListener,
    gridCoordinates: LayoutCoordinates?
) {
        val scope = this
        with(scope) {
            when (item) {
                is MarketplaceFeedItem.Post -> {
                    val post = item.marketListItemData
                    MarketListItem(
                        marketItemData = post,
                        onBookmarkToggled = { onBookmarkClick(post) },
                        modifier = Modifier.padding(
                            horizontal = 6.dp,
                            vertical = 12.dp
                        ),
                        onItemTap = { onPostClicked(post.id) }
                    )
                }

                is MarketplaceFeedItem.AggregatedBusinessPosts -> {
                    // An empty aggregation draws nothing, so it also never reports visibility.
                    if (item.posts.items.isNotEmpty()) {
                        var modifier = with(scope) {
                            Modifier.padding(
                                start = 4.dp,
                                top = 8.dp,
                                end = 4.dp,
                                bottom = 0.dp
                            )
                        }

                        // Paddings stack, so with a frame the insets become 16dp on top and 8dp at
                        // the bottom instead of 8dp and 0dp.
                        if (item.posts.hasFrame) {
                            modifier = with(scope) {
                                modifier.padding(
                                    vertical = 8.dp
                                )
                            }
                        }

                        // The background comes after the paddings, so it fills only the inner area
                        // and the padded margin stays uncoloured.
                        modifier = modifier.background(
                            color = ColorToken.surfaceSurfaceDim
                        )

                        // Added after the paddings, so the measured bounds are those of the inner,
                        // coloured area.
                        modifier = modifier.onGloballyPositioned { containerCoords ->
                            val gridHeightCoordinates = gridCoordinates
                            // Without grid coordinates the check is skipped and no visibility
                            // value is sent.
                            val gridHeight = gridHeightCoordinates?.size?.height ?: return@onGloballyPositioned
                            val gridTop = gridHeightCoordinates.positionInRoot().y
                            val gridBottom = gridTop + gridHeight

                            // Get the height of the container and its top boundary in pixels
                            val containerHeight = containerCoords.size.height
                            val containerTop = containerCoords.positionInRoot().y
                            val containerBottom = containerTop + containerHeight

                            // Integer arithmetic: a 500px container gives a threshold of 400px.
                            val maxVisible = containerHeight * 80 / 100
                            // topVisible is the distance from the container's top down to the
                            // grid's bottom, and bottomVisible is the distance from the grid's top
                            // down to the container's bottom.
                            val topVisible = gridBottom - containerTop
                            val bottomVisible = containerBottom - gridTop

                            // Take a grid spanning 0 to 1000. A container from 700 to 1200 gives
                            // topVisible 300, which is not above 400, so the result is false. A
                            // container from 400 to 900 gives 600 and 900, so the result is true.
                            // A value is sent on every layout pass, so the same value can repeat.
                            if (topVisible > maxVisible && bottomVisible > maxVisible) {
                                onBizAggregatorVisible(true)
                            } else {
                                onBizAggregatorVisible(false)
                            }
                        }

                        AggregatedPostsContent(
                            data = item.posts,
                            onInfoClick = bizAggregatorClickListener.onInfoClick,
                            onSeeMoreClick = bizAggregatorClickListener.onSeeMoreClick,
                            onAvatarClick = bizAggregatorClickListener.onAvatarClick,
                            onAuthorClick = bizAggregatorClickListener.onAuthorClick,
                            onPostClick = bizAggregatorClickListener.onPostClick,
                            onRegisterNowClick = bizAggregatorClickListener.onRegisterNow,
                            onItemView = bizAggregatorClickListener.onItemView,
                            modifier = modifier
                        )
                    }
                }

                is MarketplaceFeedItem.Advertisement -> {
                    // The factory creates the view once, and update binds the current ad again on
                    // recomposition.
                    AndroidView(
                        factory = { context ->
                            AdvertisementFlatView(context)
                        },
                        update = { view ->
                            view.bind(item.adValue)
                        },
                    )
                }

                is MarketplaceFeedItem.Footer -> {
                    // Same pattern as the ad: the footer view is created once and then re-bound
                    // with the item.
                    AndroidView(
                        factory = { context ->
                            MarketplaceFeedFooterView(context)
                        },
                        update = { view ->
                            view.bind(item)
                        },
                    )
                }

                else -> {
                    /*Do nothing*/
                }
            }
        }
}
