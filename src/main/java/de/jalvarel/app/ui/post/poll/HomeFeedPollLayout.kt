/*
 * Renders a poll post in the home feed as Compose content hosted by a view-based post layout.
 * HomeFeedPollLayout tracks whether its view is attached and passes that flag down, and
 * HomeFeedPollLayoutComposable builds the post from PostPresenter data: author, poll gallery, then
 * the optional category, title, location and options, then actions and closed state. Three
 * remembered values are shared between PostActions and the reaction pop-up column. PostActions
 * reports its position into positionInRoot, toggles showPopUp and switches animations on, and the
 * pop-up reads the first two to decide whether and where to appear.
 */
package de.jalvarel.app.ui.post.poll

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import de.jalvarel.app.ui.post.BasePostLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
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

class HomeFeedPollLayout(
    context: Context
) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // The flag is remembered so it survives recomposition, and writing it from the attach and
        // detach callbacks triggers a recomposition with the new detached value.
        val isDetached = remember { mutableStateOf(false) }
        doOnAttach { isDetached.value = false }
        doOnDetach { isDetached.value = true }

        HomeFeedPollLayoutComposable(
            presenter = presenter,
            detached = isDetached.value
        )
    }
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun HomeFeedPollLayoutComposable(
    presenter: PostPresenter,
    detached: Boolean
) {
    val postOrigin = presenter.postOrigin
    // A null postOrigin counts as not being the details screen.
    PostContainer(postOrigin?.isDetailsScreen == true) {
        // Opened and closed by the PostActions toggle, and closed by the pop-up's dismiss callback
        // and after a reaction is picked from it.
        var showPopUp by remember { mutableStateOf(false) }
        // Written by locateInParent on PostActions and passed to the pop-up as its anchor
        // position.
        var positionInRoot by remember { mutableStateOf(0.dp) }
        // Stays false until PostActions calls back, and goes back to false whenever the view
        // detaches.
        var animations by remember { mutableStateOf(false) }
        val density = LocalDensity.current

        // A detached post drops its open pop-up and animation state
        if (detached) {
            // Because these are remembered state, the reset values persist after reattach until
            // PostActions changes them again.
            showPopUp = false
            animations = false
        }

        Box {
            ColumnWithReactionPopUp(
                {
                    showPopUp = false
                    // Passes true in the same slot that the PostActions callback fills with
                    // byLongPress, so a pick from the pop-up is reported as a long-press reaction.
                    presenter.onReactionClick(it, true)
                },
                presenter.postActionData.popUpReactionsData,
                showPopUp,
                { showPopUp = false },
                positionInRoot,
                Modifier.clickable(
                    enabled = presenter.postOrigin?.isDetailsScreen?.not() ?: false,
                    onClick = { presenter.openDetails(PostDetailAction.ViewPost) }
                ),
            ) {
                val context = LocalContext.current
                PostAuthorView(
                    presenter.postAuthorData,
                    {
                        // When postActionsMenuData is null, the menu click does nothing.
                        presenter.postActionsMenuData?.let { postActionsMenuData ->
                            createPostActionsMenu(
                                context,
                                presenter,
                                postActionsMenuData,
                                presenter.postOrigin?.isDetailsScreen == true
                            )
                        }
                    },
                    presenter::onAvatarClick,
                    presenter::onAuthorTitleClick,
                    onClick = presenter::openUserProfile,
                )
                (presenter.postGalleryData as? GalleryData.Poll)?.let { poll ->
                    PollGalleryComposable(
                        poll,
                        { presenter.editPost(true) },
                        presenter::onImagesClick,
                        Modifier.fillMaxWidth()
                    )
                }
                // Each section below is drawn only when its presenter value is non-null, and the
                // call order fixes the vertical order of the column.
                presenter.category?.let { category ->
                    PostCategory(category, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
                }
                presenter.postTitleViewData?.let { title ->
                    PostSimpleTitle(title, Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
                }
                presenter.eventLocationData?.let { eventLocationData ->
                    EventLocationView(eventLocationData, presenter::onLocationClicked, Modifier.fillMaxWidth())
                }
                // Receives the whole presenter, not only the options data, so the options
                // composable can call back into it.
                presenter.pollOptionsData?.let { pollOptionsData ->
                    PollOptionsComposable(pollOptionsData, presenter, Modifier.fillMaxWidth())
                }
                // The last three arguments feed the shared state: the measured position, the
                // switch that turns animations on, and the pop-up toggle.
                PostActions(
                    presenter.postActionData,
                    animations,
                    presenter::requestFocusOnReplyInput,
                    presenter::onBookmarkClick,
                    presenter::sharePost,
                    presenter::openDetails,
                    { reactionType, byLongPress -> presenter.onReactionClick(reactionType, byLongPress) },
                    presenter::onClickDisplayThanks,
                    Modifier.locateInParent(density) { positionInRoot = it },
                    { animations = true },
                    { showPopUp = !showPopUp }
                )
                // Drawn last, below the actions, only when the presenter has closed-post data.
                presenter.postClosedData?.let { postClosedData ->
                    PostClosedView(postClosedData)
                }
            }
        }
    }
}
