/*
 * Shows a scrollable list of input samples whose line limits come from one shared pair of min and
 * max line counters. InputTokens owns both state holders and hands them to the settings item and
 * to the medium and small sections. The two settings rows are stateless: they read plain Ints and
 * request new counts through callbacks, clamping to 1..10 and pushing the other count along when a
 * step would cross it.
 */
package de.jalvarel.app.design.showcase.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyMedium

@Composable
fun InputTokens(modifier: Modifier = Modifier) {
    // One pair of counters is shared by the settings row and every field below, so changing it
    // resizes all of them. Both start at 1, and the buttons keep 1 <= minLines <= maxLines <= 10.
    val maxLines = remember { mutableIntStateOf(1) }
    val minLines = remember { mutableIntStateOf(1) }
    // Remembered so the same item, built from the state holders themselves rather than their
    // current values, is reused across recompositions.
    val settingsItem = remember { InputTokensItem(maxLines, minLines) }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 8.dp),
    ) {
        item { settingsItem(this) }
        item { InputsScreenMediumHeading() }
        // Called directly in the list-building scope, not wrapped in item, unlike its neighbours.
        InputTokensMediumItem(maxLines, minLines)
        item { InputsScreenSmallHeading() }
        item { this.InputTokensSmallItem(maxLines, minLines) }
    }
}

/**
 * Never writes the counts itself; each button computes a new value from the Ints it was given and
 * reports it, so the row only changes when the caller writes the value back.
 */
@Composable
internal fun MaxLinesSettingsComponent(
    maxLines: Int,
    minLines: Int,
    onMaxLinesChanged: (Int) -> Unit,
    onMinLinesChanged: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TextBodyMedium("max lines ")
        IconButton(
            onClick = {
                if (maxLines > 1) {
                    // Example: max 3 and min 3 gives newMaxLines 2, which is below 3, so min is
                    // reported as 2 before max is reported as 2.
                    val newMaxLines = maxLines - 1
                    // keep minLines from exceeding maxLines
                    if (newMaxLines < minLines) onMinLinesChanged(newMaxLines)
                    onMaxLinesChanged(newMaxLines)
                }
            },
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .background(color = ColorToken.outlineOutlineTertiary2)
                .padding(4.dp)
                .size(12.dp),
        ) {
            InputsScreenMaxLinesMinusIcon()
        }
        TextBodyMedium(maxLines.toString())
        IconButton(
            onClick = {
                if (maxLines < 10) {
                    // Raising max can never put it below min, so only max is reported.
                    onMaxLinesChanged(maxLines + 1)
                }
            },
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .background(color = ColorToken.outlineOutlineTertiary2)
                .padding(4.dp)
                .size(12.dp),
        ) {
            InputsScreenMaxLinesPlusIcon()
        }
    }
}

/**
 * Mirror of the max row, with the coupling reversed: lowering min is always allowed down to 1, and
 * raising it may drag max up.
 */
@Composable
internal fun MinLinesSettingsComponent(
    maxLines: Int,
    minLines: Int,
    onMaxLinesChanged: (Int) -> Unit,
    onMinLinesChanged: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TextBodyMedium("min lines  ")
        IconButton(
            onClick = {
                if (minLines > 1) onMinLinesChanged(minLines - 1)
            },
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .background(color = ColorToken.outlineOutlineTertiary2)
                .padding(4.dp)
                .size(12.dp),
        ) {
            InputsScreenMinLinesMinusIcon()
        }
        TextBodyMedium(minLines.toString())
        IconButton(
            onClick = {
                if (minLines < 10) {
                    // Example: min 2 and max 2 gives newMinLines 3, which is above 2, so max is
                    // reported as 3 before min is reported as 3.
                    val newMinLines = minLines + 1
                    // keep maxLines from falling below minLines
                    if (newMinLines > maxLines) onMaxLinesChanged(newMinLines)
                    onMinLinesChanged(newMinLines)
                }
            },
            modifier = Modifier
                .clip(RoundedCornerShape(100))
                .background(color = ColorToken.outlineOutlineTertiary2)
                .padding(4.dp)
                .size(12.dp),
        ) {
            InputsScreenMinLinesPlusIcon()
        }
    }
}
