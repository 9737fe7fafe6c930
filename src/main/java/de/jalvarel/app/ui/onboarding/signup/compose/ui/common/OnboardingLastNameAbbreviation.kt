/*
 * Shows a name preview card above a toggle with a description. The card appears only when the
 * preview text is not blank. The caller owns the toggle: it passes isChecked and receives changes
 * through onCheckedChange, so nothing here holds state. NamePreview displays the given string as
 * is and does not derive or abbreviate it.
 */
package de.jalvarel.app.ui.onboarding.signup.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape

import de.jalvarel.app.R
import de.jalvarel.app.design.BorderRadius
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.ui.core.commoncompose.ToggleWithDescription
import de.jalvarel.app.ui.core.commoncompose.theme.black1
import de.jalvarel.app.ui.core.commoncompose.theme.blue3

@Composable
fun OnboardingLastNameAbbreviation(
    namePreview: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isBlank is true for an empty or whitespace-only string, so "" or "   " skips the card
        // entirely instead of drawing an empty coloured box.
        if (!namePreview.isBlank()) {
            // The top padding comes first in the modifier chain that NamePreview extends, so the
            // gap sits outside the rounded background.
            NamePreview(
                modifier = Modifier.padding(top = Spacing.md),
                lastName = namePreview,
            )
        }

        // The modifier keeps its default value
        ToggleWithDescription(
            testTag = "NAME_ABBREVIATED_TOGGLE",
            text = R.string.signup_last_name_toggle_description,
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
fun NamePreview(
    modifier: Modifier = Modifier,
    lastName: String,
) {
    // The background comes before padding(Spacing.lg), so the blue rounded fill also covers the
    // inner padding around the texts.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = blue3, shape = RoundedCornerShape(BorderRadius.md))
            .padding(Spacing.lg),
        verticalArrangement = Arrangement.spacedBy(Spacing.sm),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextBodyRegular(
            text = R.string.signup_last_name_preview_title,
            color = black1,
        )

        TextHeadingH5(
            text = lastName,
            modifier = Modifier.testTag("NAME_PREVIEW"),
            color = black1,
            textAlign = TextAlign.Center,
        )
    }
}
