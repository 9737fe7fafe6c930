/*
 * Renders a detailed event post with Compose inside a View-based post layout. The View subclass
 * passes its presenter, firebase interactor and picasso on to the composable. The composable reads
 * each section's data from the presenter and sends each click back to it. Sections follow a fixed
 * vertical order, and most are skipped when their presenter field is null. Two remembered values
 * link the action bar to the reaction pop-up: a visibility flag that the add button toggles, and a
 * Dp position measured from the action bar that places the pop-up.
 */
package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import de.jalvarel.app.ui.post.BasePostLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.post.PostCategory
import de.jalvarel.app.ui.post.PostContainer
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.compose.ColumnWithReactionPopUp
import de.jalvarel.app.ui.post.compose.PostActions
import de.jalvarel.app.ui.post.compose.PostAuthorView
import de.jalvarel.app.ui.post.compose.locateInParent
import de.jalvarel.app.ui.post.createPostActionsMenu
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.poll.PostDescriptionView
import de.jalvarel.app.ui.post.views.EventGallery
import de.jalvarel.app.ui.post.views.EventLocationView
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostSimpleTitle
import de.jalvarel.app.ui.post.views.RsvpButtons

/**
 * Passes the inherited presenter, firebase and picasso to the composable unchanged, so all drawing
 * and behaviour lives in the composable below.
 */
@SuppressLint("ViewConstructor")
class DetailedEventLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        DetailedEventLayoutComposable(presenter = presenter, firebase = firebase, picasso = picasso)
    }
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun DetailedEventLayoutComposable(presenter: PostPresenter, firebase: FirebaseInteractor, picasso: Picasso) {
    // A null postOrigin gives false here, so the container is then built as not being on the
    // details screen.
    val insideCard = presenter.postOrigin?.isDetailsScreen == true
    PostContainer(
        isDetails = insideCard
    ) {
        // Both values survive recomposition; positionInRoot stays at 0.dp until the action bar
        // reports its position through locateInParent.
        var showPopUp by remember { mutableStateOf(false) }
        var positionInRoot: Dp by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current

        // The whole column opens details only when isDetailsScreen is exactly false, so a null
        // postOrigin also leaves it unclickable. A reaction picked from the pop-up hides the
        // pop-up first and then replaces any existing reaction. The remembered dismiss lambda
        // keeps one instance across recompositions.
        ColumnWithReactionPopUp(
            onReactionClick = { showPopUp = false; presenter.onReactionClick(it, replaceAnyExisting = true) },
            popupReactionsData = presenter.postActionData.popUpReactionsData,
            showPopUp = showPopUp,
            onDismiss = remember { { showPopUp = false } },
            reactionPopupPosition = positionInRoot,
            modifier = Modifier.clickable(
                enabled = presenter.postOrigin?.isDetailsScreen == false,
                onClick = { presenter.openDetails(PostDetailAction.ViewPost) }
            )
        ) {
            // Read here during composition because the more-menu callback runs outside
            // composition, where LocalContext cannot be read.
            val context = LocalContext.current
            PostAuthorView(
                postAuthorData = presenter.postAuthorData,
                onMoreMenuClick = {
                    presenter.postActionsMenuData?.let { data ->
                        createPostActionsMenu(context, presenter, data, presenter.postOrigin?.isDetailsScreen == true)
                    }
                },
                onAvatarClick = presenter::onAvatarClick,
                onTitleClick = presenter::onAuthorTitleClick,
                onClick = presenter::openUserProfile
            )

            // The safe cast skips the gallery both when the data is null and when it is another
            // GalleryData type. Add-photo passes the negated isDetails flag to editPost.
            val galleryData = (presenter.postGalleryData as? GalleryData.Event)
            galleryData?.let {
                EventGallery(
                    data = it,
                    onAddPhotoClick = { presenter.editPost(!it.isDetails) },
                    onImageClick = presenter::onImagesClick,
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
            }

            presenter.category?.let {
                PostCategory(data = it, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.postTitleViewData?.let {
                PostSimpleTitle(
                    subject = it,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                )
            }

            // RSVP buttons appear only for events that have not finished and that were not opened
            // from the public feed.
            presenter.rsvpData?.takeIf { !it.hasFinished && !it.fromPublicFeed }?.let {
                RsvpButtons(
                    modifier = Modifier,
                    data = it,
                    onClickRsvp = presenter::onClickRsvp,
                    onInvite = presenter::inviteToPost,
                    hideRepliesCount = true
                )
            }

            // Sets the date and location block apart from the title and RSVP area above it.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                thickness = 1.dp,
                color = ColorToken.outlineOutlineVariant1
            )

            presenter.eventDatesData?.let { startEnd ->
                EventDatesViewComposable(
                    data = startEnd,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            presenter.eventLocationData?.let { data ->
                EventLocationView(
                    data = data,
                    onLocationClick = presenter::onLocationClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Sets the description apart from the date and location block above it.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                thickness = 1.dp,
                color = ColorToken.outlineOutlineVariant1
            )

            PostDescriptionView(
                postContentData = presenter.postContentData,
                onShowMoreClick = presenter::onShowMoreClicked,
                onUserClick = presenter::goToUserProfile,
                onClick = { presenter.openDetails(PostDetailAction.ViewPost) },
                openUrl = presenter::onUrlClicked
            )

            // Padding on an empty Spacer adds 8.dp on every side, so it takes up 16.dp of vertical
            // space.
            Spacer(Modifier.padding(8.dp))
            // Only this list receives firebase and picasso; the other sections use presenter data
            // alone.
            presenter.rsvpListData?.let { data -> RsvpList(data, presenter, firebase, picasso) }

            // The add button toggles the pop-up flag read by ColumnWithReactionPopUp.
            // locateInParent writes positionInRoot, which that column receives as
            // reactionPopupPosition, so the pop-up follows the action bar's position. Unlike the
            // pop-up path, this onReactionClick is passed as a reference and does not set
            // replaceAnyExisting.
            PostActions(
                postActionData = presenter.postActionData,
                animateThanks = true,
                onAddButtonTap = remember { { showPopUp = !showPopUp } },
                requestFocusOnReplyInput = presenter::requestFocusOnReplyInput,
                onBookmarkClick = presenter::onBookmarkClick,
                onShare = { presenter.sharePost() },
                openDetails = presenter::openDetails,
                onReactionClick = presenter::onReactionClick,
                onClickDisplayThanks = presenter::onClickDisplayThanks,
                modifier = Modifier.padding(top = 4.dp)
                    .locateInParent(density, remember { { position: Dp -> positionInRoot = position } }),
            )

            // The closed notice comes last, below the actions, and is shown only when
            // postClosedData is not null.
            presenter.postClosedData?.let { data -> PostClosedView(data = data) }
        }
    }
}
