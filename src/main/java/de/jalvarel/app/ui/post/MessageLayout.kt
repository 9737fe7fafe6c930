/*
 * Renders one message post in Compose, hosted inside an Android view. MessageLayout tracks whether
 * that host view is attached to a window and passes the result down as a flag.
 * MessageLayoutComposable reads the presenter's view data during composition and shows each
 * optional section only when its data is present. Most clicks go back to the presenter as
 * callbacks. The only local state is the reaction pop-up's visibility and anchor and whether the
 * thanks animations were activated, and a detached flag resets the pop-up and animation state.
 */
package de.jalvarel.app.ui.post

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.squareup.picasso.Picasso
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.design.ColorToken
import de.jalvarel.app.ui.common.handleUrlInternallyIfPossible
import de.jalvarel.app.ui.embedded.PlaceRecommendationView
import de.jalvarel.app.ui.post.compose.ColumnWithReactionPopUp
import de.jalvarel.app.ui.post.compose.PostActions
import de.jalvarel.app.ui.post.compose.PostAuthorView
import de.jalvarel.app.ui.post.compose.locateInParent
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.post.givethanks.ThanksCard
import de.jalvarel.app.ui.post.views.GalleryData
import de.jalvarel.app.ui.post.views.PostAllRecommendationsView
import de.jalvarel.app.ui.post.views.PostClosedView
import de.jalvarel.app.ui.post.views.PostContentView
import de.jalvarel.app.ui.post.views.PostGallery
import de.jalvarel.app.ui.post.views.PostReplyTeaserData
import de.jalvarel.app.ui.post.views.LegacyPostReplyTeaserView
import de.jalvarel.app.ui.post.views.PostSimpleTitle
import de.jalvarel.app.ui.post.views.UrlPreview
import de.jalvarel.app.ui.reply.PostReply
import de.jalvarel.app.ui.reply.PostReplyHeaderTeaser

/**
 * Compose-backed post view; Content works out a detached flag from the host view's window
 * attachment and registers listeners so that the flag follows later attach and detach events.
 */
@SuppressLint("ViewConstructor")
class MessageLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // This is Compose state, so a listener flipping it triggers recomposition of Content,
        // which then re-reads isAttachedToWindow and passes the new value down.
        var detached by remember { mutableStateOf(false) }
        if (isAttachedToWindow) {
            detached = false
        } else {
            // Remembered so the same listener object survives recompositions; it unregisters
            // itself on the first attach, so it fires once per registration.
            val attachListener = remember {
                object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        detached = false
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                }
            }
            // Removing before adding keeps the remembered listener registered at most once,
            // however many times Content recomposes while detached.
            removeOnAttachStateChangeListener(attachListener)
            addOnAttachStateChangeListener(attachListener)
        }

        if (isAttachedToWindow) {
            // Same pattern for detachment: registered only while attached, removed after the first
            // detach, which sets the flag to true.
            val detachListener = remember {
                object : OnAttachStateChangeListener {
                    override fun onViewDetachedFromWindow(v: View) {
                        removeOnAttachStateChangeListener(this)
                        detached = true
                    }

                    override fun onViewAttachedToWindow(v: View) = Unit
                }
            }
            removeOnAttachStateChangeListener(detachListener)
            addOnAttachStateChangeListener(detachListener)
        } else {
            // When the view is not attached at composition time, the flag becomes true at once
            // instead of waiting for a detach event.
            detached = true
        }

        MessageLayoutComposable(
            presenter,
            detached,
            picasso,
            firebase
        )
    }
}

/**
 * Builds the post from presenter fields read during composition; detached only resets the local
 * pop-up and animation state, and picasso and firebase are handed on to ThanksCard.
 */
@SuppressLint("ComposeModifierMissing")
@Suppress("LongMethod", "LongParameterList")
@Composable
fun MessageLayoutComposable(
    presenter: PostPresenter,
    detached: Boolean,
    picasso: Picasso,
    firebase: FirebaseInteractor
) {
    // isDetails is true only for a non-null postOrigin on the details screen, so a null origin
    // counts as not details.
    PostContainer(
        isDetails = presenter.postOrigin?.isDetailsScreen == true
    ) {
        // fake dp for init
        var showPopUpMenu by remember { mutableStateOf(false) }
        // Pop-up anchor in dp; locateInParent on the action row below overwrites it with the
        // measured position.
        var topPositionInRoot by remember { mutableStateOf(0.dp) }

        // Starts false and becomes true once PostActions calls activateAnimations; it is passed
        // back as animateThanks, and a detach resets it to false.
        var animationsShown by remember { mutableStateOf(false) }

        // Passed to locateInParent, whose callback result is stored as a Dp in topPositionInRoot.
        val density = LocalDensity.current

        // Reset the pop-up and animation state when the post is shown detached
        if (detached) {
            showPopUpMenu = false
            animationsShown = false
        }

        // A reaction picked from the pop-up closes the pop-up first and always passes
        // replaceAnyExisting = true. The whole post opens details only when postOrigin is known
        // and not the details screen; with a null postOrigin the == false check fails, so the post
        // is not clickable, and the container is not styled as details either.
        ColumnWithReactionPopUp(
            onReactionClick = {
                showPopUpMenu = false
                presenter.onReactionClick(it, replaceAnyExisting = true)
            },
            popupReactionsData = presenter.postActionData.popUpReactionsData,
            showPopUp = showPopUpMenu,
            onDismiss = { showPopUpMenu = false },
            reactionPopupPosition = topPositionInRoot,
            modifier = Modifier.clickable(
                enabled = presenter.postOrigin?.isDetailsScreen == false,
                onClick = { presenter.openDetails(PostDetailAction.ViewPost) }
            )
        ) {
            // The Experiment teaser adds a header and a divider above the author row and a full
            // reply below the actions; the Legacy variant only adds a teaser at the bottom.
            when (val teaserData = presenter.postReplyTeaserData) {
                is PostReplyTeaserData.Experiment -> {
                    PostReplyHeaderTeaser(
                        data = teaserData.headerTeaserData,
                        onUserClick = { presenter.goToProfile(teaserData.replyData.replyAuthor) },
                        onItemClick = { presenter.openDetails(PostDetailAction.ViewPost) }
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(
                            horizontal = 8.dp
                        ),
                        thickness = 1.dp,
                        color = ColorToken.outlineOutlineVariant1
                    )
                }
                else -> {}
            }

            // Read here because the more-menu lambda runs outside composition and cannot read
            // LocalContext itself.
            val context = LocalContext.current

            PostAuthorView(
                postAuthorData = presenter.postAuthorData,
                onMoreMenuClick = {
                    presenter.postActionsMenuData?.let {
                        // The more button does nothing when postActionsMenuData is null.
                        createPostActionsMenu(
                            context = context,
                            presenter = presenter,
                            postActionsMenuData = it,
                            isDetails = presenter.postOrigin?.isDetailsScreen == true
                        )
                    }
                },
                onAvatarClick = presenter::onAvatarClick,
                onTitleClick = presenter::onAuthorTitleClick,
                onClick = presenter::openUserProfile
            )

            // Body section: each optional block appears only when its presenter field is non-null,
            // and blocks sit 8 dp apart.
            Column(
                modifier = Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                presenter.postTitleViewData?.let {
                    PostSimpleTitle(
                        subject = it
                    )
                }

                // The body text is always shown; its links go through presenter.onUrlClicked,
                // unlike those in the UrlPreview below.
                PostContentView(
                    postContentData = presenter.postContentData,
                    onUserClick = presenter::goToUserProfile,
                    onClick = { presenter.openDetails(PostDetailAction.ViewPost) },
                    openUrl = presenter::onUrlClicked,
                    onShowMoreClick = presenter::onShowMoreClicked
                )

                (presenter.postGalleryData as? GalleryData.Post)?.let {
                    // Only the GalleryData.Post variant is drawn, because the as? cast yields null
                    // for the others; editPost receives the negation of the gallery's isDetails
                    // flag.
                    PostGallery(
                        data = it,
                        onAddPhotoClick = { presenter.editPost(!it.isDetails) },
                        modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                        onImageClick = presenter::onImagesClick
                    )
                }

                presenter.postUrlData?.let {
                    // The preview opens links through the context extension directly, not through
                    // the presenter.
                    UrlPreview(
                        embeddedUrl = it,
                        openUrl = context::handleUrlInternallyIfPossible
                    )
                }

                presenter.postRecommendationsData?.let { data ->
                    PlaceRecommendationView(
                        data = data,
                        inEditMode = false,
                        onRecoClick = {
                            if (it) {
                                // True from the view means give and false means remove; both
                                // branches cast embeddedValue to EmbeddedPlace, and the cast
                                // throws ClassCastException for any other type.
                                presenter.giveRecommendation(data.embeddedValue as EmbeddedPlace)
                            } else {
                                presenter.removeRecommendation(data.embeddedValue as EmbeddedPlace)
                            }
                        }
                    )
                }

                presenter.thanksCardData?.let {
                    ThanksCard(
                        data = it,
                        presenter = presenter,
                        picasso = picasso,
                        firebase = firebase
                    )
                }
            }

            // The measured position of this row becomes topPositionInRoot, which anchors the
            // reaction pop-up; the add button toggles that same pop-up.
            PostActions(
                modifier = Modifier.locateInParent(density = density) { topPositionInRoot = it },
                postActionData = presenter.postActionData,
                animateThanks = animationsShown,
                requestFocusOnReplyInput = presenter::requestFocusOnReplyInput,
                onBookmarkClick = presenter::onBookmarkClick,
                onShare = presenter::sharePost,
                openDetails = presenter::openDetails,
                onReactionClick = presenter::onReactionClick,
                onClickDisplayThanks = presenter::onClickDisplayThanks,
                activateAnimations = { animationsShown = true },
                onAddButtonTap = { showPopUpMenu = !showPopUpMenu }
            )

            // Copied into a local so the null check and the value passed below are the same read.
            val allRecommendationsData = presenter.postAllRecommendationsData
            if (allRecommendationsData != null) {
                PostAllRecommendationsView(
                    data = allRecommendationsData,
                    addRecommendation = presenter::giveRecommendation,
                    removeRecommendation = presenter::removeRecommendation,
                    viewAllRecos = { presenter.goToAllRecommendations() }
                )
            }

            (presenter.postClosedData)?.let {
                PostClosedView(data = it)
            }

            // Second branch on the same teaser data, this time for the bottom of the post.
            when (val data = presenter.postReplyTeaserData) {
                is PostReplyTeaserData.Legacy -> {
                    LegacyPostReplyTeaserView(
                        data = data,
                        onClickAction = { presenter.openDetails(PostDetailAction.ViewPost) }
                    )
                }
                is PostReplyTeaserData.Experiment -> {
                    // Author and avatar clicks go to the profile; body, pop-up toggle and reply
                    // clicks all open details with ViewReply for this reply's id.
                    PostReply(
                        data = data.replyData,
                        onAuthorClick = presenter::goToProfile,
                        onAvatarClick = presenter::goToProfile,
                        onClick = {
                            presenter.openDetails(PostDetailAction.ViewReply(data.replyData.replyId))
                        },
                        onTogglePopUp = {
                            presenter.openDetails(PostDetailAction.ViewReply(data.replyData.replyId))
                        },
                        onReplyClick = { _, _ ->
                            presenter.openDetails(PostDetailAction.ViewReply(data.replyData.replyId))
                        }
                    )
                }
                else -> {}
            }
        }
    }
}
