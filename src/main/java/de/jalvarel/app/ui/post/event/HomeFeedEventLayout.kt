/*
 * Draws an event post for the home feed. HomeFeedEventLayout is a View that hosts Compose. Its
 * Content keeps a detached flag in step with the View's window attachment, using attach-state
 * listeners that remove themselves after firing. It passes the flag to
 * HomeFeedEventLayoutComposable. That composable reads everything it shows from the PostPresenter
 * and sends every click back to it, while three local states tie the reaction pop-up, its position
 * and the thanks animation together.
 */
package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import de.jalvarel.app.ui.post.BasePostLayout
import de.jalvarel.app.ui.post.PostCategory
import de.jalvarel.app.ui.post.PostContainer
import de.jalvarel.app.ui.post.PostPresenter
import de.jalvarel.app.ui.post.createPostActionsMenu
import de.jalvarel.app.ui.post.compose.ColumnWithReactionPopUp
import de.jalvarel.app.ui.post.compose.PostActions
import de.jalvarel.app.ui.post.compose.PostAuthorView
import de.jalvarel.app.ui.post.compose.locateInParent
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.views.EventGallery
import de.jalvarel.app.ui.post.views.EventLocationView
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostSimpleTitle
import de.jalvarel.app.ui.post.views.RsvpButtons

class HomeFeedEventLayout(
    context: Context
) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // Remembered, so the flag survives recomposition; the two blocks below decide its value on
        // each pass.
        val detached = remember { mutableStateOf(false) }

        if (this.isAttachedToWindow) {
            detached.value = false
        } else {
            // Remembered so the same listener instance comes back on each recomposition, which
            // lets the remove call below find and drop the earlier registration.
            val attachListener = remember {
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Each registration fires once: on the first attach the listener removes
                        // itself and clears the flag.
                        this@HomeFeedEventLayout.removeOnAttachStateChangeListener(this)
                        detached.value = false
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                }
            }
            // Removing before adding leaves at most one registration of this listener, however
            // many times Content recomposes while detached.
            removeOnAttachStateChangeListener(attachListener)
            addOnAttachStateChangeListener(attachListener)
        }

        // Runs after the attach block, so a View that is not attached ends this pass marked
        // detached even though it now waits for an attach.
        if (!this.isAttachedToWindow) {
            detached.value = true
        } else {
            val detachListener = remember {
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) = Unit

                    override fun onViewDetachedFromWindow(v: View) {
                        // Unregisters itself on the first detach, so a later attach/detach cycle
                        // relies on the next recomposition to register it again.
                        this@HomeFeedEventLayout.removeOnAttachStateChangeListener(this)
                        detached.value = true
                    }
                }
            }
            removeOnAttachStateChangeListener(detachListener)
            addOnAttachStateChangeListener(detachListener)
        }

        // Reading detached.value here subscribes Content to the flag, so a flip made by a listener
        // causes a recomposition with the new value.
        HomeFeedEventLayoutComposable(
            presenter,
            detached.value
        )
    }
}

/**
 * An event post in the home feed: the event's gallery, dates, place and RSVP buttons between the
 * author row and the actions row. A detached post drops its open pop-up and animation state.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun HomeFeedEventLayoutComposable(
    presenter: PostPresenter,
    detached: Boolean
) {
    // A null postOrigin makes this false, so the container treats the post as not being on the
    // details screen.
    PostContainer(presenter.postOrigin?.isDetailsScreen == true) {
        var showPopUp by remember { mutableStateOf(false) }
        // Filled in by locateInParent on the PostActions row and used as the vertical anchor of
        // the reaction pop-up.
        var positionInRoot by remember { mutableStateOf(0.dp) }
        // Becomes true only when PostActions calls activateAnimations, and is reset by the
        // detached branch below.
        var animations by remember { mutableStateOf(false) }
        val density = LocalDensity.current

        // Repeats on every composition while detached, so the pop-up and the thanks animation stay
        // off until the post is attached again.
        if (detached) {
            showPopUp = false
            animations = false
        }

        // A reaction picked from the pop-up closes it first, then forwards the reaction with true
        // as the second argument.
        ColumnWithReactionPopUp(
            onReactionClick = {
                showPopUp = false
                presenter.onReactionClick(it, true)
            },
            popupReactionsData = presenter.postActionData.popUpReactionsData,
            showPopUp = showPopUp,
            onDismiss = { showPopUp = false },
            reactionPopupPosition = positionInRoot,
            modifier = Modifier.clickable(
                enabled = presenter.postOrigin?.isDetailsScreen == false,
                onClick = { presenter.openDetails(PostDetailAction.ViewPost) }
            ),
        ) {
            // Read during composition because the menu is built later, inside a click lambda where
            // LocalContext cannot be read.
            val context = LocalContext.current
            PostAuthorView(
                postAuthorData = presenter.postAuthorData,
                onMoreMenuClick = {
                    presenter.postActionsMenuData?.let {
                        // Nothing opens when postActionsMenuData is null.
                        createPostActionsMenu(context, presenter, it, presenter.postOrigin?.isDetailsScreen == true)
                    }
                },
                onAvatarClick = presenter::onAvatarClick,
                onTitleClick = presenter::onAuthorTitleClick,
                onClick = presenter::openUserProfile
            )
            (presenter.postGalleryData as? GalleryData.Event)?.let {
                // Shown only when the gallery data is the Event variant; adding a photo calls
                // editPost with the opposite of isDetails.
                EventGallery(
                    data = it,
                    onAddPhotoClick = { presenter.editPost(!it.isDetails) },
                    onImageClick = presenter::onImagesClick,
                    modifier = Modifier
                        .padding(8.dp)
                        .clip(RoundedCornerShape(8.dp))
                )
            }
            // Each optional section appears only when its data is non-null, always in this
            // top-to-bottom order.
            presenter.category?.let {
                PostCategory(it, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.postTitleViewData?.let {
                PostSimpleTitle(it, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
            }
            presenter.eventDatesData?.let {
                EventDatesViewComposable(data = it, modifier = Modifier.fillMaxWidth())
            }
            presenter.eventLocationData?.let {
                EventLocationView(it, presenter::onLocationClicked, Modifier.fillMaxWidth())
            }
            presenter.rsvpData?.let {
                // The feed hides the replies count on the RSVP buttons.
                RsvpButtons(
                    data = it,
                    hideRepliesCount = true,
                    onClickRsvp = presenter::onClickRsvp,
                    onInvite = presenter::inviteToPost
                )
            }
            // Also reports its own position into positionInRoot, and its add button toggles the
            // same pop-up flag that the dismiss and reaction callbacks clear.
            PostActions(
                postActionData = presenter.postActionData,
                animateThanks = animations,
                requestFocusOnReplyInput = presenter::requestFocusOnReplyInput,
                onBookmarkClick = presenter::onBookmarkClick,
                onShare = presenter::sharePost,
                openDetails = presenter::openDetails,
                onReactionClick = presenter::onReactionClick,
                onClickDisplayThanks = presenter::onClickDisplayThanks,
                modifier = Modifier.locateInParent(density) { positionInRoot = it },
                activateAnimations = { animations = true },
                onAddButtonTap = { showPopUp = !showPopUp }
            )
            // The closed notice comes last, below the actions row.
            presenter.postClosedData?.let { PostClosedView(it) }
        }
    }
}
