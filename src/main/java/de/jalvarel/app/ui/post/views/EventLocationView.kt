/*
 * Renders an event's location as one tappable column: a "where" heading appears only in details
 * mode, followed by the location text limited to two lines. Taps anywhere in the column, heading
 * included, call onLocationClick.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold

@Composable
fun EventLocationView(
    data: EventLocationData,
    onLocationClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first and clickable is chained after it, so any size or padding
    // passed in also sets the tappable area.
    Column(
        modifier = modifier.clickable(onClick = onLocationClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading has no bottom padding because the location text below already adds 8dp on
        // top.
        if (data.isDetails) {
            TextBodySemiBold(
                R.string.where,
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp),
                color = ColorToken.surfaceOnSurfaceVariant
            )
        }

        // The test tag sits before padding, so the tagged node's bounds include the 8dp padding
        // around the text.
        TextBodyRegular(
            text = data.locationText,
            modifier = Modifier
                .testTag("LOCATION_TEXT_LAYOUT_TAG")
                .padding(8.dp)
                .fillMaxWidth(),
            maxLines = 2,
            color = ColorToken.surfaceOnSurface
        )
    }
}
