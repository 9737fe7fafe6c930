/*
 * Supplies a prebuilt composable that draws the share arrow icon with a localized "share" content
 * description and the surface-variant color token as tint.
 */
package de.jalvarel.app.ui.post.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken

/**
 * Because the lambda is a val on an object, one instance is created and reused by every caller.
 */
object ComposableSingletonsPostActionLabelsKt {
    // Share icon used by the post action labels
    internal val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share_arrow_outline),
            contentDescription = stringResource(R.string.share),
            tint = ColorToken.surfaceOnSurfaceVariant,
        )
    }
}
