/*
 * Keeps two composable lambdas for the holiday teaser, one drawing the button label in the
 * secondary text colour and one showing the teaser content with an empty click callback.
 */
package de.jalvarel.app.ui.forderer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold

/**
 * As an object with plain vals, each lambda is created once and every reference gets that same
 * instance.
 */
object `ComposableSingletons$FordererXmasTeaserViewKt` {

    // Content of the teaser button
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        TextBodySemiBold(
            text = stringResource(R.string.xmas_forderer_teaser_button),
            color = ColorToken.secondary1OnSecondary1
        )
    }

    // Teaser content with a no-op click handler
    internal val `lambda-2`: @Composable () -> Unit = {
        FordererXmasTeaserContent({})
    }
}
