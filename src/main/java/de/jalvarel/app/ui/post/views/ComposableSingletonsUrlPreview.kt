/*
 * Keeps two shared composable lambdas for remove icons: a white delete glyph and a cross-circle
 * tinted with the outline hover design token. Both use the same delete string as their content
 * description.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken

internal object ComposableSingletonsUrlPreviewKt {
    /**
     * White delete icon; shares its content description with removePreviewIcon.
     */
    internal val removeImageIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.delete),
            contentDescription = stringResource(R.string.delete),
            tint = Color.White
        )
    }
    /**
     * Unlike removeImageIcon, the tint here comes from a design token rather than a fixed color.
     */
    internal val removePreviewIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cross_circle),
            contentDescription = stringResource(R.string.delete),
            tint = ColorToken.outlineOutlineHover
        )
    }
}
