/*
 * Builds a Compose top app bar for a Conductor Controller: a shadowed Surface wraps a Material
 * TopAppBar with a string-resource title and a pass-through actions slot. When the screen is
 * nested, a back-arrow button hides the soft keyboard, asks the controller's router to handle
 * back, and falls back to the activity's back press if the router declines. If a content
 * description is supplied, the arrow is wrapped in a plain tooltip showing that same text.
 */
package de.jalvarel.app.ui.core.commoncompose.redesign.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextHeadingH4
import de.jalvarel.app.design.theme.NbTheme2023Colors
import de.jalvarel.app.ui.common.activityOnBackPress
import de.jalvarel.app.ui.common.KeyboardUtils

@Composable
fun Controller.ControllerTopAppBar(
    actions: @Composable (RowScope.() -> Unit) = {},
    @StringRes title: Int,
    isNested: Boolean,
    navigateUpContentDescription: String?
) {
    // The Surface draws the 3dp shadow under the bar.
    Surface(shadowElevation = 3.dp) {
        TopAppBar(
            title = { TextHeadingH4(title) },
            modifier = Modifier,
            navigationIcon = {
                if (isNested) {
                    // With a null description the arrow has no tooltip and no accessibility label.
                    if (navigateUpContentDescription == null) {
                        // `this` is the receiving Controller, which the button uses for keyboard
                        // hiding and back navigation.
                        AppBarNavigationIconButton(this)
                    } else {
                        WithToolTip(navigateUpContentDescription) {
                            AppBarNavigationIconButton(this, contentDescription = navigateUpContentDescription)
                        }
                    }
                }
            },
            actions = actions,
            backgroundColor = NbTheme2023Colors.screenBackground
        )
    }
}

@Composable
internal fun AppBarNavigationIconButton(
    controller: Controller,
    modifier: Modifier = Modifier,
    contentDescription: String? = null
) {
    IconButton(
        onClick = {
            KeyboardUtils.hideSoftKeyboard(controller)
            if (!controller.router.handleBack()) {
                controller.activityOnBackPress()
            }
        },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_nav_arrow_left),
            contentDescription = contentDescription,
            modifier = Modifier.padding(8.dp),
            tint = ColorToken.surfaceOnSurfaceVariant
        )
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun WithToolTip(
    tooltip: String,
    content: @Composable () -> Unit
) {
    // Remembered so the tooltip's visible state survives recomposition.
    val tooltipState = rememberTooltipState()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        state = tooltipState,
        modifier = Modifier
            .padding(8.dp)
            .alpha(0.8f),
        tooltip = {
            PlainTooltip { TextBodyLarge(tooltip, color = Color.White) }
        },
        content = { content() })
}
