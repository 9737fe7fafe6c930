/*
 * Renders a post's neighbour-recommendation block: a heading, the most recent recommended place as
 * a toggleable card, and, when more places exist, a clickable count that opens the full list. A
 * divider follows the block. Toggling the card passes that place to the add or remove callback.
 * Every callback defaults to a no-op, so callers may omit any of them.
 */
package de.jalvarel.app.ui.post.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.ui.embedded.PlaceRecommendationView
import de.jalvarel.app.ui.embedded.PostRecommendationsData

@Composable
fun PostAllRecommendationsView(
    data: PostAllRecommendationsData,
    addRecommendation: (EmbeddedPlace) -> Unit = {},
    removeRecommendation: (EmbeddedPlace) -> Unit = {},
    viewAllRecos: () -> Unit = {}
) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        // The inner column carries the tinted background and padding, so the divider in the outer
        // column stays outside that padding.
        Column(
            modifier = Modifier
                .background(ColorToken.surfaceSurfaceContainer)
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            TextBodySemiBold(
                text = R.string.neighbours_recommend,
                color = ColorToken.surfaceOnSurfaceVariant
            )
            // Only the most recent recommendation is shown inline
            data.recommendedPlaces.takeLast(1).forEach { place ->
                PlaceRecommendationView(
                    data = PostRecommendationsData(
                        place
                    ),
                    onRecoClick = {
                        if (it) {
                            // A true flag from the card sends the place to addRecommendation and
                            // false sends it to removeRecommendation. The view keeps no state of
                            // its own, so the caller must update the list.
                            addRecommendation(place)
                        } else {
                            removeRecommendation(place)
                        }
                    }
                )
            }
            // The link appears only when takeLast(1) hides some places. With 3 places, one card
            // shows, and the text is formatted with 3, the full count, not the 2 that are hidden.
            if (data.recommendedPlaces.size > 1) {
                // stringResource is needed here, unlike the heading's raw id, because the count is
                // inserted as a format argument.
                TextDetailBold(
                    modifier = Modifier.clickable(onClick = viewAllRecos),
                    text = stringResource(
                        R.string.show_all_recommendations,
                        data.recommendedPlaces.size
                    ),
                    color = ColorToken.surfaceOnSurfaceVariant
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ColorToken.outlineOutlineVariant1
        )
    }
}
