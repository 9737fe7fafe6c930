/*
 * Shows a settings row with a title and an optional subtitle on the left and a toggle on the
 * right, all read from a ToggleItemModel. The toggle keeps no state of its own: it reports changes
 * through the model's callback, so the caller must pass an updated model to show the new value.
 */
package de.jalvarel.app.ui.core.commoncompose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.input.toggle.ToggleButton
import de.jalvarel.app.design.components.text.TextBodyLarge
import de.jalvarel.app.design.components.text.TextBodyRegular

@Composable
fun PrivacyToggleItem(
    modifier: Modifier = Modifier,
    item: ToggleItemModel,
    testTag: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text column all the width the toggle leaves, so the toggle stays at
        // the end and long text wraps.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextBodyLarge(
                text = stringResource(item.title),
                color = ColorToken.surfaceOnSurface
            )

            // The local copy lets the null check smart-cast; when it is null, no subtitle and no
            // "_TEXT" tag exist.
            val subtitle = item.subtitle
            if (subtitle != null) {
                TextBodyRegular(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("${testTag}_TEXT")
                )
            }
        }

        // With testTag "ADS", the tag is "ADS_TOGGLE".
        ToggleButton(
            checked = item.checked,
            onCheckedChange = item.onCheckedChange,
            modifier = Modifier
                .testTag("${testTag}_TOGGLE")
                .padding(start = 8.dp),
            enabled = true
        )
    }
}
