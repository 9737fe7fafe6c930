package de.jalvarel.app.ui.notificationcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.jalvarel.app.R
import de.jalvarel.app.design.components.JalvarelCenterAlignedTopAppBar

internal object ComposableSingletonsNotificationCenterScreenKt {
    val lambda1 = @Composable {
        JalvarelCenterAlignedTopAppBar(R.string.title_notifications)
    }
    /**
     * Placeholder list item with ten shimmer rows; lambda3 shows three, and lambda4 shows one
     * outside a lazy list.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        ShimmerItems(10)
    }
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        ShimmerItems(3)
    }
    val lambda4 = @Composable {
        ShimmerItems(1)
    }
}
