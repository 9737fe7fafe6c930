/*
 * Renders the full poll post, with an author header, description and action bar around the poll
 * content. DetailedPollLayout's Content passes its presenter to DetailedPollLayoutComposable,
 * which pulls each section from PostPresenter and sends taps back to it. Two remembered states
 * link the action bar to the reaction pop-up. The add button toggles showPopUp, and locateInParent
 * writes the bar's measured Dp position into positionInRoot, which ColumnWithReactionPopUp uses to
 * place the pop-up. Sections with null presenter data are left out, but the author view, divider,
 * description and actions are always drawn.
 */
package de.jalvarel.app.ui.post.poll

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import de.jalvarel.app.ui.post.BasePostLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.post.PostCategory
import de.jalvarel.app.ui.post.PostContainer
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.createPostActionsMenu
import de.jalvarel.app.ui.post.compose.ColumnWithReactionPopUp
import de.jalvarel.app.ui.post.compose.PostActions
import de.jalvarel.app.ui.post.compose.PostAuthorView
import de.jalvarel.app.ui.post.compose.locateInParent
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.views.EventLocationView
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostSimpleTitle

/**
 * A view representing poll posts
 */

@SuppressLint("ViewConstructor")
class DetailedPollLayout(context: Context) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        DetailedPollLayoutComposable(presenter = presenter)
    }

}

@SuppressLint("ComposeModifierMissing")
@Composable
fun DetailedPollLayoutComposable(presenter: PostPresenter) {
    PostContainer(isDetails = presenter.postOrigin?.isDetailsScreen == true) {
        // Whether the reaction pop-up is open. The add button sets it, and it is cleared on
        // dismiss or after a reaction is picked.
        val showPopUp = remember { mutableStateOf(false) }
        // Offset in Dp that locateInParent reports for the action bar. It stays 0.dp until the bar
        // is first placed.
        val positionInRoot = remember { mutableStateOf(0.dp) }
        // Read in composable scope so it can be handed to locateInParent, which reports positions
        // as Dp.
        val density = LocalDensity.current
        Box(contentAlignment = Alignment.TopStart) {
            // Picking a reaction closes the pop-up before presenter.onReactionClick(it, true)
            // runs. A tap on the column opens ViewPost details only when isDetailsScreen is false.
            // On the details screen, or when postOrigin is null (null == false evaluates to
            // false), the click is disabled.
            ColumnWithReactionPopUp(
                onReactionClick = {
                    showPopUp.value = false
                    presenter.onReactionClick(it, true)
                },
                popupReactionsData = presenter.postActionData.popUpReactionsData,
                showPopUp = showPopUp.value,
                onDismiss = remember { { showPopUp.value = false } },
                reactionPopupPosition = positionInRoot.value,
                modifier = Modifier.clickable(
                    onClick = { presenter.openDetails(PostDetailAction.ViewPost) },
                    enabled = presenter.postOrigin?.isDetailsScreen == false
                ),
            ) {
                // Captured during composition because the more-menu callback runs outside
                // composition, where LocalContext cannot be read.
                val context = LocalContext.current
                PostAuthorView(
                    postAuthorData = presenter.postAuthorData,
                    onMoreMenuClick = {
                        presenter.postActionsMenuData?.let {
                            // Nothing happens when postActionsMenuData is null. Otherwise the menu
                            // is built with the current details-screen flag.
                            createPostActionsMenu(
                                context,
                                presenter,
                                it,
                                presenter.postOrigin?.isDetailsScreen == true
                            )
                        }
                    },
                    onAvatarClick = presenter::onAvatarClick,
                    onTitleClick = presenter::onAuthorTitleClick,
                    onClick = presenter::openUserProfile
                )
                // Only poll gallery data is drawn. editPost gets false here, while the brief
                // layout passes true.
                when (val data = presenter.postGalleryData) {
                    is GalleryData.Poll -> PollGalleryComposable(
                        data = data,
                        onAddPhotoClick = { presenter.editPost(false) },
                        onImageClick = presenter::onImagesClick,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    else -> {
                        // do nothing
                    }
                }
                presenter.category?.let {
                    PostCategory(
                        data = it,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
                presenter.postTitleViewData?.let {
                    PostSimpleTitle(
                        subject = it,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
                presenter.pollOptionsData?.let {
                    PollOptionsComposable(
                        data = it,
                        presenter = presenter,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The divider is drawn whether or not a location follows it.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ColorToken.outlineOutlineVariant1,
                )
                presenter.eventLocationData?.let {
                    EventLocationView(
                        data = it,
                        onLocationClick = presenter::onLocationClicked,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // Tapping the description triggers the same ViewPost action as tapping the column.
                PostDescriptionView(
                    postContentData = presenter.postContentData,
                    onShowMoreClick = presenter::onShowMoreClicked,
                    onUserClick = presenter::goToUserProfile,
                    onClick = { presenter.openDetails(PostDetailAction.ViewPost) },
                    openUrl = { presenter.onUrlClicked(it) },
                )
                // The remembered lambdas keep the same instance across recompositions. Each
                // placement updates positionInRoot. When a tap flips showPopUp from false to true,
                // the pop-up opens at the last recorded offset.
                PostActions(
                    postActionData = presenter.postActionData,
                    animateThanks = true,
                    requestFocusOnReplyInput = presenter::requestFocusOnReplyInput,
                    onBookmarkClick = presenter::onBookmarkClick,
                    onShare = presenter::sharePost,
                    openDetails = { presenter.openDetails(it) },
                    onReactionClick = presenter::onReactionClick,
                    onClickDisplayThanks = presenter::onClickDisplayThanks,
                    modifier = Modifier.locateInParent(density, remember { { it: Dp -> positionInRoot.value = it } }),
                    onAddButtonTap = remember { { showPopUp.value = !showPopUp.value } },
                )
                presenter.postClosedData?.let { PostClosedView(data = it) }
            }
        }
    }
}
