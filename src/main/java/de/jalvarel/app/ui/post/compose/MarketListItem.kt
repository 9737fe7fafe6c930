/*
 * Renders one marketplace listing card in Jetpack Compose: a 4:3 rounded image or placeholder, a
 * bookmark toggle in its top corner and an optional reserved label over the image, then price,
 * title and a date or sponsored line below. MarketListItem reads MarketListItemData and passes
 * single fields down to the smaller composables, which keep no state beyond a remembered
 * interaction source for the bookmark tap. A tap on the card reports the item's subcategory, and
 * the bookmark corner has its own clickable that calls onBookmarkToggled. The price string comes
 * from definePriceTextOrEmpty, and an empty result hides the price row.
 */
package de.jalvarel.app.ui.post.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.business.model.ContentSubCategory
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyMedium
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextHeadingH8
import de.jalvarel.app.ui.common.i18n.formatPrettyDateInline
import java.util.Date
import java.util.Locale

@Composable
fun MarketListItem(
    marketItemData: MarketListItemData,
    onBookmarkToggled: () -> Unit,
    modifier: Modifier = Modifier,
    onItemTap: (ContentSubCategory) -> Unit,
) {
    // fillMaxWidth followed by fillMaxSize makes the card take all the space its parent allows.
    // The click hands back only the subcategory, not the whole item data.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
        modifier
            .fillMaxWidth()
            .fillMaxSize()
            .clickable { onItemTap(marketItemData.subCategory) },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            MarketListItemImage(
                isReserved = marketItemData.isReserved,
                onBookmarkToggled = onBookmarkToggled,
                isBookmarked = marketItemData.isBookmarked,
                url = marketItemData.imageUrl,
                title = marketItemData.title,
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
            ) {
                // The 8dp and 4dp spacers stay even when the price is hidden, so the gap above the
                // title is then 12dp.
                Spacer(modifier = Modifier.height(8.dp))

                // Rebuilt on every recomposition from the current Context, so string resources
                // follow the active configuration.
                val priceText =
                    definePriceTextOrEmpty(
                        LocalContext.current,
                        marketItemData.price,
                        marketItemData.subCategory
                    )
                // A blank string means no price applies, such as a null price in a subcategory
                // that is neither give nor exchange, so the price composable is skipped.
                if (priceText.isNotBlank()) {
                    MarketListItemPrice(priceText, marketItemData.isReserved)
                }

                Spacer(modifier = Modifier.height(4.dp))

                MarketListItemTitle(marketItemData.title)
                Spacer(modifier = Modifier.height(4.dp))
                // Sponsored items show a label in place of the creation date.
                MarketListItemDateTimeSponsored(
                    marketItemData.createdAt,
                    marketItemData.isSponsored
                )
            }
        }
    }
}

/**
 * With the default empty url the placeholder branch is drawn instead of loading an image.
 */
@Composable
fun MarketListItemImage(
    isReserved: Boolean,
    onBookmarkToggled: () -> Unit,
    isBookmarked: Boolean,
    modifier: Modifier = Modifier,
    url: String = "",
    title: String? = null,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
            // The tint lightens the photo only when the item is reserved. It is passed only to
            // AsyncImage, so the placeholder box is never tinted.
            val colorFilter =
                if (isReserved) {
                    ColorFilter.tint(
                        ColorToken.inverseInverseOnSurface.copy(alpha = 0.7f),
                        blendMode = BlendMode.Lighten,
                    )
                } else {
                    null
                }

            // isBlank also catches whitespace-only URLs, so they never produce an image request.
            if (url.isBlank()) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier =
                    Modifier
                        .aspectRatio(ratio = 4 / 3f, matchHeightConstraintsFirst = true)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = ColorToken.deepPurple200),
                ) {
                    // The empty description marks the icon as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(R.drawable.ic_mkt_placeholder_icon),
                        contentDescription = "",
                        modifier = Modifier.size(64.dp)
                    )
                }
            } else {
                // One drawable serves as placeholder while loading, fallback for null data and
                // error image on failure. Crossfade blends from the placeholder to the loaded
                // image.
                AsyncImage(
                    model = ImageRequest
                        .Builder(LocalContext.current)
                        .data(url)
                        .fallback(R.drawable.placeholder_marketplace_item)
                        .placeholder(R.drawable.placeholder_marketplace_item)
                        .crossfade(true)
                        .error(R.drawable.placeholder_marketplace_item)
                        .build(),
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                    colorFilter = colorFilter,
                    modifier =
                    Modifier
                        .aspectRatio(ratio = 4 / 3f, matchHeightConstraintsFirst = true)
                        .clip(RoundedCornerShape(8.dp)),
                )
            }

            // remember keeps one interaction source across recompositions. Together with
            // indication = null the bookmark tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Placed after the image so it draws on top of it, aligned to the top end corner.
            // Role.Switch reports the bookmark to accessibility services as an on/off control.
            BookmarkIcon(
                isBookmarked,
                Modifier
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onBookmarkToggled,
                        role = Role.Switch,
                    ),
            )

            if (isReserved) {
                // Drawn last so it lies over both the image and the bookmark. Padding comes after
                // background in the chain, so the translucent background also covers the 8dp
                // padding around the text.
                TextHeadingH8(
                    text = stringResource(R.string.reserved).uppercase(Locale.getDefault()),
                    color = ColorToken.inverseInverseOnSurface,
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            SolidColor(ColorToken.deepPurple1000),
                            alpha = 0.6f,
                        )
                        .align(Alignment.Center)
                        .padding(8.dp),
                )
            }
        }
    }
}

/**
 * Only draws the icon. Clicks come from the modifier the caller passes. Icon, tint and content
 * description all switch together on isBookmarked.
 */
@Composable
fun BookmarkIcon(
    isBookmarked: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.background(Color.Transparent, RoundedCornerShape(4.dp)),
    ) {
        // The 8dp outer padding is applied before the background, so the translucent chip sits 8dp
        // in from the image corner. The chip is 28dp square: the 20dp icon plus 4dp padding on
        // each side.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
            Modifier
                .padding(8.dp)
                .background(
                    ColorToken.inverseInverseOnSurface.copy(alpha = 0.7f),
                    RoundedCornerShape(4.dp),
                ),
        ) {
            val iconTint =
                if (isBookmarked) {
                    ColorToken.secondary2Secondary2
                } else {
                    ColorToken.surfaceOnSurfaceVariant
                }
            Icon(
                painter =
                painterResource(
                    id =
                    if (isBookmarked) {
                        R.drawable.ic_bookmarked
                    } else {
                        R.drawable.ic_bookmark_legacy
                    },
                ),
                contentDescription =
                stringResource(
                    if (isBookmarked) {
                        R.string.market_remove_bookmark
                    } else {
                        R.string.market_add_bookmark
                    },
                ),
                tint = iconTint,
                modifier = Modifier
                    .padding(4.dp)
                    .size(20.dp),
            )
        }
    }
}

/**
 * When isSponsored is true, createdAt is not formatted at all.
 */
@Composable
fun MarketListItemDateTimeSponsored(
    createdAt: Date,
    isSponsored: Boolean,
    modifier: Modifier = Modifier,
) {
    val createDateText =
        if (isSponsored) {
            stringResource(id = R.string.market_list_item_sponsored_indicator)
        } else {
            formatPrettyDateInline(LocalContext.current, createdAt)
        }
    TextBodyMedium(
        text = createDateText,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = ColorToken.surfaceOnSurfaceVariant,
    )
}

/**
 * Give and exchange subcategories get fixed labels whatever the price is. Every other subcategory,
 * including null, formats the price into euro_sign_placeholder, so a price of 25 is passed in as
 * the integer 25. A null price returns "", and the caller takes that as the signal to hide the
 * price row.
 */
private fun definePriceTextOrEmpty(
    context: Context,
    price: Int?,
    subCategory: ContentSubCategory?,
): String {
    return when (subCategory) {
        ContentSubCategory.CATEGORY_OFFER_GIVE ->
            context.resources.getString(R.string.for_free)

        ContentSubCategory.CATEGORY_OFFER_EXCHANGE ->
            context.resources.getString(
                R.string.to_exchange,
            )

        else -> {
            if (price != null) {
                context.resources.getString(R.string.euro_sign_placeholder, price)
            } else {
                ""
            }
        }
    }
}

/**
 * The title wraps to at most two lines and ends in an ellipsis.
 */
@Composable
fun MarketListItemTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    TextBodySemiBold(
        text = title,
        modifier = modifier,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        color = ColorToken.surfaceOnSurface,
    )
}

/**
 * A reserved item's price uses the disabled color.
 */
@Composable
fun MarketListItemPrice(
    priceText: String,
    isReserved: Boolean,
    modifier: Modifier = Modifier,
) {
    val priceColor =
        if (isReserved) {
            ColorToken.surfaceOnSurfaceDisabled
        } else {
            ColorToken.secondary2OnSecondary2Container
        }
    // Modifier.then(modifier) yields the caller's modifier unchanged. The 19sp size overrides
    // whatever size TextBodySemiBold uses by default.
    TextBodySemiBold(
        text = priceText,
        modifier =
        Modifier.then(
            modifier,
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        color = priceColor,
        fontSize = 19.sp,
    )
}
