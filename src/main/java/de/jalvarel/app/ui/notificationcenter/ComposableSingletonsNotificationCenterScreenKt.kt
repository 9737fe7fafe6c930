package de.jalvarel.app.ui.notificationcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.jalvarel.app.R
import de.jalvarel.app.design.components.JalvarelCenterAlignedTopAppBar

internal object ComposableSingletonsNotificationCenterScreenKt {
    val topBar = @Composable {
        JalvarelCenterAlignedTopAppBar(R.string.title_notifications)
    }
    /**
     * Placeholder list item with ten shimmer rows; threeShimmerItems shows three, and
     * oneShimmerItem shows one outside a lazy list.
     */
    val tenShimmerItems: @Composable LazyItemScope.() -> Unit = {
        ShimmerItems(10)
    }
    val threeShimmerItems: @Composable LazyItemScope.() -> Unit = {
        ShimmerItems(3)
    }
    val oneShimmerItem = @Composable {
        ShimmerItems(1)
    }
}
