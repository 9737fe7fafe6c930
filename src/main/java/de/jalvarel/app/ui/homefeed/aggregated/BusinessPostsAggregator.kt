/*
 * Renders a horizontally snapping carousel of business posts for the home feed, usable from
 * Compose directly or from classic views through BusinessPostsAggregator. AggregatedPostsContent
 * can wrap a LazyRow of AggregatedPostsItem cards in a header and footer, and can append a
 * register call-to-action card. Every tap reaches the caller as a lambda call carrying the post
 * id, plus the author type for avatar and author taps. The row measures the first card that
 * reports its size, then forces that height on every card so the carousel stays even. While the
 * data says the carousel is in view, a snapshot flow of the visible indices reports visible post
 * ids through onItemView.
 */
package de.jalvarel.app.ui.homefeed.aggregated

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextBodySemiBold
import de.jalvarel.app.design.components.text.TextDetailBold
import de.jalvarel.app.design.components.text.TextDetailSemiBold
import de.jalvarel.app.design.components.text.TextHeadingH2
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.design.theme.disabled
import de.jalvarel.app.design.theme.shapeBig
import de.jalvarel.app.design.theme.white
import de.jalvarel.app.ui.common.InfoActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.poi.create.categories.getLabel
import de.jalvarel.app.ui.post.compose.UserAvatar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

/**
 * Builds one post card: a 190.dp cropped image with badges laid over its lower-left area, a title
 * of fixed height, and an author strip. The caller passes density for the title height. The two
 * click lambdas already carry this post's id and author type.
 */
@Composable
internal fun AggregatedPostsItem(
    data: AggregatedPostItemData,
    density: Density,
    onAvatarClick: () -> Unit,
    onAuthorClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Max makes the Box as tall as its tallest child, the image. That lets the
        // overlay Column below use fillMaxHeight and spread its badges over exactly the image's
        // height.
        Box(modifier = Modifier.height(IntrinsicSize.Max), contentAlignment = Alignment.BottomStart) {
            // The same drawable is the placeholder while loading, the fallback when imageUrl is
            // null and the error image, so the area is never left blank.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data.imageUrl)
                    .fallback(R.drawable.pic_biz_ad)
                    .crossfade(true)
                    .error(R.drawable.pic_biz_ad)
                    .build(),
                contentDescription = "",
                modifier = Modifier.height(190.dp),
                placeholder = painterResource(R.drawable.pic_biz_ad),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.fillMaxHeight().padding(8.dp),
                verticalArrangement = if (data.dateAndMonth != null) {
                    Arrangement.SpaceBetween
                } else {
                    Arrangement.Bottom
                },
            ) {
                // The poll icon takes precedence over the date badge: when isPoll is true, the
                // date is not shown even if it is set.
                if (data.isPoll) {
                    Image(
                        painter = painterResource(R.drawable.ic_poll_white),
                        contentDescription = "",
                    )
                } else if (data.dateAndMonth != null) {
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .shadow(4.dp)
                            .background(ColorToken.primaryPrimary)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The first value of the pair is shown large as the heading and the second
                        // below it in semibold.
                        TextHeadingH2(text = data.dateAndMonth.first)
                        TextBodySemiBold(text = data.dateAndMonth.second)
                    }
                }
                // The price badge does not depend on the poll or date choice, so a card can show a
                // top badge and a price together.
                data.price?.let {
                    TextHeadingH5(
                        text = stringResource(R.string.euro_sign_placeholder, it.toInt()),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .shadow(4.dp)
                            .background(ColorToken.primaryPrimary)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        // The title box has a fixed height given in sp, so it grows with the user's font scale:
        // 40.dp at fontScale 1, 52.dp at 1.3. Text that does not fit ends in an ellipsis, so cards
        // with different titles stay equally tall.
        TextBodySemiBold(
            text = data.title,
            modifier = Modifier
                .padding(8.dp)
                .height(with(density) { 40.sp.toDp() })
                .wrapContentHeight(),
            overflow = TextOverflow.Ellipsis,
        )
        Divider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorToken.surfaceSurfaceContainer)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The trailing lambda is the avatar's click handler. It calls onAvatarClick, which is
            // separate from the card-wide post click the caller adds.
            UserAvatar(
                data.avatarImageUrl,
                data.avatarPlaceholder,
                data.badges,
            ) {
                onAvatarClick()
            }
            // Reserves room for the text lines in sp plus 4.dp, so the strip keeps a minimum
            // height even when optional lines are missing: 84.dp at fontScale 1, 124.dp at
            // fontScale 1.5.
            val minHeight =
                with(LocalDensity.current) { 80.sp.toDp() } + 4.dp
            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .defaultMinSize(minHeight = minHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each of the following lines appears only when its value is non-null. Only the
                // author name is clickable, and it calls onAuthorClick instead of opening the
                // post.
                data.authorName?.also {
                    TextBodySemiBold(
                        text = it,
                        modifier = Modifier.clickable {
                            onAuthorClick()
                        },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = ColorToken.surfaceOnSurfaceVariant,
                    )
                }
                data.businessName?.also {
                    TextBodySemiBold(
                        text = it,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = ColorToken.surfaceOnSurface,
                    )
                }
                // A category whose label resolves to null is skipped, the same as a missing
                // category.
                data.category?.getLabel(LocalContext.current)?.also {
                    TextBodySemiBold(
                        text = it,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = ColorToken.surfaceOnSurfaceVariant,
                    )
                }
                // A count of zero or less hides the heart and the number entirely.
                if (data.recommendationCount > 0) {
                    Row(
                        modifier = Modifier.padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_heart_filled_15),
                            tint = Color.Unspecified,
                            contentDescription = "",
                        )
                        TextDetailSemiBold(
                            text = data.recommendationCount.toString(),
                            color = ColorToken.surfaceOnSurfaceVariant,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the whole carousel and turns each card's callbacks into calls carrying that item's id.
 * hasFrame adds the header and footer bars, and hasRegisterCard appends a call-to-action card
 * after the last post. Ids in data.items must be unique, because they are the LazyRow keys.
 */
@Composable
fun AggregatedPostsContent(
    data: AggregatedPostsData,
    onInfoClick: () -> Unit,
    onSeeMoreClick: () -> Unit,
    onAvatarClick: (id: String, postAuthorType: PostAuthorType) -> Unit,
    onAuthorClick: (id: String, postAuthorType: PostAuthorType) -> Unit,
    onPostClick: (id: String) -> Unit,
    onRegisterNowClick: () -> Unit,
    onItemView: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used for the title height inside each card and to convert a card's measured pixel height
    // into dp.
    val density = LocalDensity.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (data.hasFrame) {
            Divider()
            BusinessAggregatorHeader(onInfoClick)
            Divider()
        }
        // The same list state drives the snapping fling and the visibility tracking below, so both
        // see the same scroll position.
        val listState = rememberLazyListState()
        val behavior = rememberSnapFlingBehavior(lazyListState = listState)
        // Reports the items that become visible while the carousel is in view
        LaunchedEffect(key1 = data.isCurrentlyInView, key2 = data.items) {
            // The effect restarts when visibility or the item list changes. When isCurrentlyInView
            // turns false, the running collection is cancelled and no new one starts.
            if (data.isCurrentlyInView) {
                // snapshotFlow emits only when the list of visible indices differs from the
                // previous one. Each emission reports every visible post, so a card that stays on
                // screen while a neighbour scrolls in is reported again. An index past data.items,
                // such as the register card's, is dropped by getOrNull.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
                    .onEach { }
                    .collectLatest { visibleIndices ->
                        visibleIndices.forEach { index ->
                            data.items.getOrNull(index)?.let { postItem ->
                                onItemView(postItem.id)
                            }
                        }
                    }
            }
        }
        // Zero means no card has been measured yet. The first card to report its size stores its
        // height here; for example, 330 px at density 2.75 becomes 120.dp. From then on, every
        // card and the register card are given that height.
        var heightOfItem by remember {
            mutableStateOf(0.dp)
        }
        LazyRow(
            modifier = Modifier.padding(vertical = 16.dp),
            state = listState,
            flingBehavior = behavior,
        ) {
            // Keying by post id keeps scroll position and item state with the same post when the
            // list changes.
            items(
                items = data.items,
                key = { it.id },
            ) { item ->
                AggregatedPostsItem(
                    data = item,
                    density = density,
                    onAvatarClick = {
                        onAvatarClick(item.id, item.authorType)
                    },
                    onAuthorClick = {
                        onAuthorClick(item.id, item.authorType)
                    },
                    modifier = if (heightOfItem == 0.dp) {
                        // Until a height is known, each card measures itself and reports its size.
                        // The next recomposition switches the cards to the fixed height.
                        Modifier.onSizeChanged {
                            heightOfItem = with(density) { it.height.toDp() }
                        }.width(232.dp)
                    } else {
                        // Once a height is measured, this fixed height replaces each card's own
                        // content height, so cards with more or fewer author lines end up the same
                        // size.
                        Modifier.height(heightOfItem).width(232.dp)
                    }.clickable {
                        // clickable comes after the size modifiers, so the whole 232.dp card opens
                        // the post. The avatar and author name are the exceptions, since they have
                        // their own handlers.
                        onPostClick(item.id)
                    },
                )
            }
            // The register card is the last LazyRow item, at index data.items.size, which is why
            // the view reporting above never reports it.
            if (data.hasRegisterCard) {
                item {
                    AggregatedPostsCtaCard(
                        onRegisterNowClick = {
                            onRegisterNowClick()
                        },
                        modifier = if (heightOfItem == 0.dp) {
                            Modifier
                                .width(232.dp)
                        } else {
                            Modifier
                                .height(heightOfItem)
                                .width(232.dp)
                        },
                    )
                }
            }
        }
        // The footer mirrors the header and is shown under the same hasFrame flag.
        if (data.hasFrame) {
            Divider()
            BusinessAggregatorFooter(onSeeMoreClick)
            Divider()
        }
    }
}

/**
 * Builds the call-to-action card: a 250.dp cropped illustration above a line of text and a
 * full-width button. When the caller forces the taller measured post height, SpaceBetween keeps
 * the image at the top and pushes the text and button to the bottom.
 */
@Composable
internal fun AggregatedPostsCtaCard(
    modifier: Modifier = Modifier,
    onRegisterNowClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.pic_biz_ad),
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
            contentDescription = "",
        )
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TextBodySemiBold(text = stringResource(R.string.your_business_on_jalvarel, "community.example"))
            // The button spans the card width and is at least 32.dp high. Its disabled colours do
            // not apply here, because enabled keeps its default of true.
            Button(
                onClick = onRegisterNowClick,
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .fillMaxWidth(),
                shape = shapeBig(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorToken.primaryPrimary,
                    contentColor = ColorToken.primaryOnPrimary,
                    disabledContainerColor = disabled,
                    disabledContentColor = white,
                ),
            ) {
                TextBodySemiBold(text = stringResource(R.string.register_now))
            }
        }
    }
}

/**
 * Right-aligned link to the full business feed. Padding comes before clickable, so only the text
 * itself responds to taps, not the padding around it.
 */
@Composable
private fun BusinessAggregatorFooter(
    onSeeMoreClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.surfaceSurface),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        TextDetailBold(
            text = stringResource(R.string.go_to_all_business_posts),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .clickable {
                    onSeeMoreClick()
                },
            color = ColorToken.secondary2OnSecondary2Container,
        )
    }
}

/**
 * Header bar: a tinted business icon, the title filling the free width through weight(1f), and an
 * info icon at the end. The info icon's clickable comes before its padding, so the touch area
 * includes the 8.dp around the icon.
 */
@Composable
private fun BusinessAggregatorHeader(
    onInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.surfaceSurface),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_business_28),
            contentDescription = "",
            modifier = Modifier
                .background(ColorToken.surfaceSurfaceDim)
                .padding(8.dp),
            tint = ColorToken.surfaceOnSurfaceVariant,
        )
        TextBodyRegular(
            text = stringResource(R.string.business_posts),
            modifier = Modifier.weight(1f),
            color = ColorToken.surfaceOnSurfaceVariant,
        )
        Icon(
            painter = painterResource(R.drawable.ic_info_24),
            contentDescription = "",
            modifier = Modifier
                .clickable {
                    onInfoClick()
                }
                .padding(8.dp),
            tint = ColorToken.surfaceOnSurfaceVariant,
        )
    }
}

/**
 * Shared 1.dp separator in the outline colour, used around the header and footer and between a
 * card's title and author strip.
 */
@Composable
private fun Divider() {
    HorizontalDivider(
        thickness = 1.dp,
        color = ColorToken.outlineOutlineVariant1,
    )
}

/**
 * Carousel of business posts as a plain view, for the feeds and lists that are not Compose. The
 * listeners are set once when the view is built; setData redraws it with new posts.
 */
class BusinessPostsAggregator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Kept in Compose state, so setData recomposes Content. While the value is null, the view
     * draws nothing.
     */
    private var postsData by mutableStateOf<AggregatedPostsData?>(null)
    /**
     * The listeners are plain fields, not state, and each defaults to a no-op. Content reads them
     * while composing, so a listener replaced after the view has composed takes effect only when
     * something else, such as setData, recomposes it.
     */
    private var onAvatarClick: (String, PostAuthorType) -> Unit = { _, _ -> }
    private var onAuthorClick: (String, PostAuthorType) -> Unit = { _, _ -> }
    private var onPostClick: (String) -> Unit = {}
    private var onRegisterNowClick: () -> Unit = {}
    private var onItemView: (String) -> Unit = {}

    /**
     * Each call replaces the whole model. A new object with a changed isCurrentlyInView or item
     * list restarts the view reporting.
     */
    fun setData(data: AggregatedPostsData) {
        postsData = data
    }

    fun setAvatarClickListener(listener: (String, PostAuthorType) -> Unit) {
        onAvatarClick = listener
    }

    fun setAuthorClickListener(listener: (String, PostAuthorType) -> Unit) {
        onAuthorClick = listener
    }

    fun setOnPostClickListener(listener: (String) -> Unit) {
        onPostClick = listener
    }

    fun setOnRegisterNowClickListener(listener: () -> Unit) {
        onRegisterNowClick = listener
    }

    fun setOnBusinessAggregatorItemViewListener(listener: (String) -> Unit) {
        onItemView = listener
    }

    /**
     * The info and see-more actions are fixed here and open their screens using the view's
     * context. The other actions forward to whatever listeners are currently set.
     */
    @Composable
    override fun Content() {
        postsData?.let {
            AggregatedPostsContent(
                data = it,
                onInfoClick = { context.startActivity(InfoActivity.premiumBizInfoIntent(context)) },
                onSeeMoreClick = { Navigator.getInstance().goToBusinessFeed(context) },
                onAvatarClick = onAvatarClick,
                onAuthorClick = onAuthorClick,
                onPostClick = onPostClick,
                onRegisterNowClick = onRegisterNowClick,
                onItemView = onItemView,
            )
        }
    }
}
