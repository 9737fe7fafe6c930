/*
 * Draws an onboarding card whose title, body and button text come from string resources held by
 * the model. The button and close actions forward to the stored callbacks, and the scope argument
 * is not used.
 */
package de.jalvarel.app.ui.profile.menu

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.list.menu.MenuItemModel
import de.jalvarel.app.ui.core.commoncompose.MenuItemOnboarding

class MoreDisplayOnboardingItem(
    private val itemModel: MenuItemModel<MoreScreenUiModel.Section>,
    private val onLinkClicked: () -> Unit,
    private val onCloseOnboardingClick: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // This cast smart-casts itemModel for the resource lookups below. Any other subtype throws
        // ClassCastException.
        itemModel as MenuItemModel.OnboardingItem

        val onboardingModifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()

        // The background comes before the inner 8.dp padding, so the rounded container fills the
        // row and the text sits inset from its edges.
        MenuItemOnboarding(
            modifier = onboardingModifier
                .background(ColorToken.primaryPrimaryContainer, RoundedCornerShape(8.dp))
                .padding(8.dp),
            title = stringResource(itemModel.title),
            text = stringResource(itemModel.body),
            button = stringResource(itemModel.link),
            onClick = onLinkClicked,
            onClose = onCloseOnboardingClick,
        )
    }
}
