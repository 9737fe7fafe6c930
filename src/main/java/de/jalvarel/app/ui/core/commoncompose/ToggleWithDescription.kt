/*
 * Renders a full-width row with a string-resource label on the left and a toggle pushed to the
 * right, passing the checked state in and reporting changes out through onCheckedChange without
 * holding any state of its own.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.Spacing
import de.jalvarel.app.design.components.input.toggle.ToggleButton
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.ui.core.commoncompose.theme.black1

@Composable
fun ToggleWithDescription(
    modifier: Modifier = Modifier,
    testTag: String = "",
    @StringRes text: Int,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The caller's modifier comes first, so full width, surface background and vertical padding
    // are chained after whatever it sets.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorToken.surfaceSurface)
            .padding(top = Spacing.sm, bottom = Spacing.sm),
        horizontalArrangement = Arrangement.spacedBy(Spacing.md, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextBodyLarge(text = text, color = black1)
        // The weighted spacer takes all leftover width, so the toggle sits at the right edge
        // whatever the label length; spacedBy still adds the md gap on each side of it.
        Spacer(Modifier.weight(1f))
        // The test tag is applied to the toggle, not the row.
        ToggleButton(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag(testTag),
        )
    }
}
