/*
 * Keeps composable lambdas as properties of one object, so each value is created once and the same
 * instance is reused wherever it is referenced. Each lambda renders a fixed piece of the
 * aggregated business posts UI from fixed data.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.theme.shapeMedium

/**
 * samplePosts passes every callback as an empty lambda, and its two items differ only in id, title
 * and the sixth argument, which is 21 in the first and null in the second.
 */
internal object ComposableSingletonsBusinessPostsAggregatorKt {
    /**
     * The RowScope receiver means this lambda can only be invoked inside a row-scoped content
     * slot, where it shows the localized register-now text in semibold.
     */
    val registerNowLabel: @Composable RowScope.() -> Unit = {
        TextBodySemiBold(stringResource(R.string.business_register_now))
    }

    // Sample content with two business posts
    val samplePosts: @Composable () -> Unit = {
        AggregatedPostsContent(
            AggregatedPostsData(
                true,
                listOf(
                    AggregatedPostItemData(
                        "0",
                        null,
                        "Authentic banh mi fingerstache",
                        false,
                        "21" to "Jun",
                        21,
                        "",
                        R.drawable.pic_female_01,
                        emptyList(),
                        PostAuthorType.BIZ,
                        "1",
                        "owner's name",
                        "business name",
                        PlaceCategoryValue.Business(),
                        43
                    ),
                    AggregatedPostItemData(
                        "1",
                        null,
                        "title",
                        false,
                        "21" to "Jun",
                        null,
                        "",
                        R.drawable.pic_female_01,
                        emptyList(),
                        PostAuthorType.BIZ,
                        "1",
                        "owner's name",
                        "business name",
                        PlaceCategoryValue.Business(),
                        43
                    )
                ),
                true,
                true
            ),
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {}
        )
    }

    /**
     * clip is applied before background, so the surface color fills only the shapeMedium outline.
     * The trailing empty lambda gives the card no action.
     */
    val sampleCtaCard: @Composable () -> Unit = {
        AggregatedPostsCtaCard(
            Modifier
                .clip(shapeMedium())
                .shadow(4.dp)
                .background(ColorToken.surfaceSurface),
            {}
        )
    }
}
