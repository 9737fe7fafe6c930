/*
 * Holds three fixed composable lambdas for the profile screen: a settings icon and a more icon,
 * both tinted with the surface-on-surface-variant color token, and a report-neighbour text label.
 * Because they are @JvmField values on an object, each lambda is created once and the same
 * instance is reused wherever it is passed.
 */
package de.jalvarel.app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken

internal object ComposableSingletonsProfileControllerKt {
    @JvmField
    val settingsIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_more_menu_settings),
            contentDescription = "settings",
            tint = ColorToken.surfaceOnSurfaceVariant,
        )
    }
    @JvmField
    val moreIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.more_dots_alt),
            contentDescription = "more",
            tint = ColorToken.surfaceOnSurfaceVariant,
        )
    }
    /**
     * The RowScope receiver lets this label be passed where row-scoped content is expected.
     */
    @JvmField
    val reportNeighbourLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.report_neighbour),
        )
    }
}
