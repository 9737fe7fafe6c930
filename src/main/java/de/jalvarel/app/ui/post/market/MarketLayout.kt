/*
 * Builds the full market post card: a view class hands its presenter to a composable that reads
 * presenter fields and lays them out in a fixed top-to-bottom order. Most sections appear only
 * when their presenter value is non-null. User actions are forwarded to presenter methods or, for
 * URL previews, to a Context helper. The composable keeps only two pieces of UI state, whether the
 * reaction popup is open and where the reaction bar sits; PostActions writes both and
 * ColumnWithReactionPopUp reads them. Whether tapping the card opens details depends on
 * presenter.postOrigin.
 */
package de.jalvarel.app.ui.post.market

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable

import de.jalvarel.app.ui.post.BasePostLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.design.components.text.TextBodyRegular
import de.jalvarel.app.design.components.text.TextDetailMedium
import de.jalvarel.app.design.components.text.TextHeadingH5
import de.jalvarel.app.ui.common.handleUrlInternallyIfPossible
import de.jalvarel.app.ui.common.i18n.formatPrettyDateComposable
import de.jalvarel.app.ui.embedded.PlaceRecommendationView
import de.jalvarel.app.ui.post.PostCategory
import de.jalvarel.app.ui.post.PostContainer
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.compose.ColumnWithReactionPopUp
import de.jalvarel.app.ui.post.compose.PostActions
import de.jalvarel.app.ui.post.compose.PostAuthorView
import de.jalvarel.app.ui.post.compose.locateInParent
import de.jalvarel.app.ui.post.createPostActionsMenu
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostContentView
import de.jalvarel.app.ui.post.views.PostGallery
import de.jalvarel.app.ui.post.views.PostSimpleTitle
import de.jalvarel.app.ui.post.views.UrlPreview
import java.util.Locale

@SuppressLint("ViewConstructor")
class MarketLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // The view only delegates; all layout lives in MarketLayoutComposable, which reads the
        // presenter inherited from BasePostLayout.
        MarketLayoutComposable(presenter)
    }
}

/**
 * Section order is: gallery with status banner and price, creation date, title, category, market
 * actions, content with URL preview and place recommendation, author row, action bar, closed
 * banner.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun MarketLayoutComposable(
    presenter: PostPresenter
) {
    // A null postOrigin counts as not the details screen here, yet it also disables the card click
    // below, because that check compares with false.
    val isDetailsScreen = presenter.postOrigin?.isDetailsScreen ?: false

    PostContainer(isDetails = isDetailsScreen) {
        // Popup visibility starts hidden, is flipped by the PostActions trailing lambda, and is
        // reset to false after a reaction pick or a dismiss; remember keeps it across
        // recompositions of this post.
        var showPopUpEmoji: Boolean by remember { mutableStateOf(false) }
        // Starts at 0.dp and is overwritten once locateInParent measures the action bar; the popup
        // is placed from this value.
        var reactionViewPositionInWindow: Dp by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        Box {
            val context = LocalContext.current
            // Picking a reaction closes the popup before calling onReactionClick with true as the
            // second argument.
            ColumnWithReactionPopUp(
                onReactionClick = {
                    showPopUpEmoji = false
                    presenter.onReactionClick(it, true)
                },
                popupReactionsData = presenter.postActionData.popUpReactionsData,
                showPopUp = showPopUpEmoji,
                onDismiss = { showPopUpEmoji = false },
                reactionPopupPosition = reactionViewPositionInWindow,
                modifier = Modifier.clickable(
                    // Clicks only open the details when the origin is known and is not the details screen
                    enabled = presenter.postOrigin?.isDetailsScreen == false,
                    onClick = { presenter.openDetails(PostDetailAction.ViewPost) }
                )
            ) {
                // The whole gallery block, including the status banner and price tag, is skipped
                // unless postGalleryData is a GalleryData.Market.
                Column {
                    (presenter.postGalleryData as? GalleryData.Market)?.let { galleryData ->
                        Column(Modifier
                            .padding(8.dp)
                            .clip(RoundedCornerShape(8.dp))
                        ) {
                            // Status text is uppercased with Locale.ROOT so the result does not
                            // change with the device language.
                            galleryData.marketStatus.let { status ->
                                if (status != null) {
                                    TextDetailMedium(
                                        text = stringResource(status.text).uppercase(Locale.ROOT),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(color = ColorToken.surfaceSurfaceDim)
                                            .padding(4.dp)
                                            .testTag("MARKET_LAYOUT_STATUS_TAG"),
                                        color = ColorToken.primaryOnPrimary,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                            // BottomStart alignment puts the price tag over the lower-left corner
                            // of the gallery; it is declared after the gallery, so it draws on
                            // top.
                            Box(contentAlignment = Alignment.BottomStart) {
                                PostGallery(
                                    galleryData,
                                    onAddPhotoClick = { presenter.editPost(openDetailsAfter = !galleryData.isDetails) },
                                    onImageClick = presenter::onImagesClick
                                )
                                // Price tag: giveaways show for_free whatever the price; otherwise
                                // a non-null price fills euro_sign_placeholder and a null price
                                // gives an empty string. Its background is surfaceSurfaceDim when
                                // a status exists, matching the banner, and primaryPrimary
                                // otherwise; the outer 8dp padding acts as a margin and the inner
                                // 16dp by 12dp padding sizes the chip.
                                if (galleryData.shouldShowPricePlaceholder) {
                                    TextHeadingH5(
                                        text = if (galleryData.isGiveaway) {
                                            stringResource(R.string.for_free)
                                        } else {
                                            galleryData.price?.let {
                                                stringResource(R.string.euro_sign_placeholder, it)
                                            } ?: ""
                                        },
                                        modifier = Modifier
                                            .padding(8.dp)
                                            .testTag("PRICE_TEST_TAG")
                                            .clip(RoundedCornerShape(4.dp))
                                            .shadow(4.dp)
                                            .background(
                                                color = if (galleryData.marketStatus != null) {
                                                    ColorToken.surfaceSurfaceDim
                                                } else {
                                                    ColorToken.primaryPrimary
                                                }
                                            )
                                            .padding(horizontal = 16.dp, vertical = 12.dp)
                                    )
                                }
                            }
                        }
                    }
                    // The date row is left out when createdAt is null; otherwise it is formatted
                    // by formatPrettyDateComposable.
                    presenter.createdAt?.let {
                        TextBodyRegular(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                                .testTag("MARKET_CREATED_AT_TEST_TAG"),
                            text = formatPrettyDateComposable(it),
                            color = ColorToken.surfaceOnSurfaceVariant,
                            fontSize = 20.sp,
                        )
                    }
                    presenter.postTitleViewData?.let {
                        PostSimpleTitle(it, modifier = Modifier.padding(horizontal = 8.dp))
                    }
                    presenter.category?.let { category ->
                        PostCategory(
                            category,
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 4.dp)
                        )
                    }
                    // Market buttons appear only when marketActionData is non-null; the contact
                    // button is routed to presenter.contactSellerClicked, and the owner buttons
                    // call the presenter themselves.
                    presenter.marketActionData?.let { marketAction ->
                        MarketAction(
                            marketAction,
                            presenter,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            onContactSellerClicked = presenter::contactSellerClicked
                        )
                    }
                    Column(
                        modifier = Modifier.padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Clicking the content always opens details with ViewPost, unlike the
                        // outer card click, which depends on the origin; links inside the text go
                        // through presenter.onUrlClicked.
                        PostContentView(
                            postContentData = presenter.postContentData,
                            onUserClick = presenter::goToUserProfile,
                            onClick = { presenter.openDetails(PostDetailAction.ViewPost) },
                            openUrl = { presenter.onUrlClicked(it) },
                            onShowMoreClick = presenter::onShowMoreClicked
                        )

                        // The link preview opens its URL with
                        // context.handleUrlInternallyIfPossible instead of the presenter.
                        presenter.postUrlData?.let { data ->
                            UrlPreview(
                                embeddedUrl = data,
                                openUrl = context::handleUrlInternallyIfPossible,
                            )
                        }
                        // The boolean from the recommendation view chooses between giving and
                        // removing a recommendation for the same embeddedValue, cast to
                        // EmbeddedPlace.
                        presenter.postRecommendationsData?.let { data ->
                            PlaceRecommendationView(
                                data = data,
                                inEditMode = false,
                                onRecoClick = { setWiselyRecommended ->
                                    if (setWiselyRecommended)
                                        presenter.giveRecommendation(data.embeddedValue as EmbeddedPlace)
                                    else
                                        presenter.removeRecommendation(data.embeddedValue as EmbeddedPlace)
                                }
                            )
                        }
                    }
                    // The more menu is built only when postActionsMenuData is non-null, so with
                    // null data the tap does nothing; isDetails is derived from postOrigin as
                    // above.
                    PostAuthorView(
                        postAuthorData = presenter.postAuthorData,
                        onMoreMenuClick = {
                            presenter.postActionsMenuData?.let { data ->
                                createPostActionsMenu(
                                    context = context,
                                    presenter = presenter,
                                    postActionsMenuData = data,
                                    isDetails = presenter.postOrigin?.isDetailsScreen ?: false
                                )
                            }

                        },
                        onTitleClick = presenter::onAuthorTitleClick,
                        onAvatarClick = presenter::onAvatarClick,
                        onClick = presenter::openUserProfile
                    )
                    // locateInParent converts the bar's position with the current density and
                    // stores it for the popup.
                    PostActions(
                        postActionData = presenter.postActionData,
                        animateThanks = true,
                        requestFocusOnReplyInput = presenter::requestFocusOnReplyInput,
                        onBookmarkClick = presenter::onBookmarkClick,
                        onShare = presenter::sharePost,
                        openDetails = presenter::openDetails,
                        onReactionClick = presenter::onReactionClick,
                        onClickDisplayThanks = presenter::onClickDisplayThanks,
                        modifier = Modifier.locateInParent(density) { reactionViewPositionInWindow = it },
                    ) {
                        // Each press of the reaction trigger toggles the popup, so a second press
                        // closes it.
                        showPopUpEmoji = !showPopUpEmoji
                    }
                    // The closed banner comes last and appears only when postClosedData is
                    // non-null.
                    presenter.postClosedData?.let { data ->
                        PostClosedView(data)
                    }
                }
            }
        }
    }
}
