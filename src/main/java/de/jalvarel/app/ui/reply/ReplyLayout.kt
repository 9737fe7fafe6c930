/*
 * Hosts one reply of a post inside a classic Android view by rendering it with Compose. The owner
 * calls displayReply, which stores the reply and its callbacks. Because the reply and the
 * popular-post flag are snapshot state, storing them makes Content recompose. Content then wraps
 * the callbacks with navigation, image browsing and event reporting, and hands them to PostReply.
 * The pop-up flag lives only in composition and is closed whenever the view leaves the window. The
 * extension functions below map reaction types to string resources and send each kind of author to
 * its own profile screen.
 */
package de.jalvarel.app.ui.reply

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.business.model.ImageValue
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.ReactionType
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.ui.common.handleUrlInternallyIfPossible
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.pictures.browser.PictureBrowserActivity

/**
 * The only constructor takes the interactor as well as the context, so this view can't be inflated
 * from XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
class ReplyLayout(
        context: Context,
        val firebase: FirebaseInteractor
) : AbstractComposeView(context) {

    /**
     * Stays null until displayReply runs, and Content renders nothing while it is null.
     */
    private var replyData: PostReplyData? by mutableStateOf(null)
    private var parentQualifiedForPopularPost by mutableStateOf(false)

    /**
     * These callbacks are read only by Content, after its null check on replyData, so displayReply
     * must run before any of them are used.
     */
    private lateinit var reactionClicked: (ReactionType, ReactionType?, String) -> Unit
    private lateinit var editReply: (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit
    private lateinit var deleteReply: (String) -> Unit
    private lateinit var giveRecommendation: (EmbeddedPlace) -> Unit
    private lateinit var removeRecommendation: (EmbeddedPlace) -> Unit
    private lateinit var onReplyClicked: (String, EmbeddedUser) -> Unit

    init {
        setBackgroundColor(context.getColor(R.color.surface_surface))
    }

    fun displayReply(
            reply: PostReplyData,
            parentQualifiedForPopularPost: Boolean,
            reactionClicked: (ReactionType, ReactionType?, String) -> Unit,
            editReply: (String, List<EmbeddedValue>, String, List<ImageValue>) -> Unit,
            deleteReply: (String) -> Unit,
            giveRecommendation: (EmbeddedPlace) -> Unit,
            removeRecommendation: (EmbeddedPlace) -> Unit,
            onReplyClicked: (String, EmbeddedUser) -> Unit
    ) {
        // This setter and the flag setter below are snapshot state, so each assignment schedules a
        // recomposition with the new values.
        this.replyData = reply
        this.reactionClicked = reactionClicked
        this.editReply = editReply
        this.deleteReply = deleteReply
        this.giveRecommendation = giveRecommendation
        this.removeRecommendation = removeRecommendation
        this.onReplyClicked = onReplyClicked
        this.parentQualifiedForPopularPost = parentQualifiedForPopularPost
    }

    @Composable
    @SuppressLint("ComposeUnstableReceiver")
    override fun Content() {
        val data = replyData ?: return

        // Kept across recompositions of this view; it is cleared when the view is detached.
        val showPopUp = remember { mutableStateOf(false) }

        // Hide the pop-up once the view leaves the window
        if (!isAttachedToWindow) {
            // If composition runs while the view is detached, the pop-up is forced closed rather
            // than kept open.
            showPopUp.value = false
        } else {
            // One listener is kept while attached and removed when this effect is disposed. It
            // closes the pop-up at each detach.
            DisposableEffect(Unit) {
                val listener = object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }
                    override fun onViewDetachedFromWindow(v: View) {
                        showPopUp.value = false
                    }
                }
                addOnAttachStateChangeListener(listener)
                onDispose { removeOnAttachStateChangeListener(listener) }
            }
        }

        // A bound reference, so links are opened with this view's context.
        val onLinkClicked = context::handleUrlInternallyIfPossible

        val onAuthorClicked = remember(this) {
            { author: PostAuthor -> author.goToProfile(context) }
        }
        val onAvatarClicked = remember(this) {
            { author: PostAuthor -> author.goToProfile(context) }
        }
        val onUserIdClicked = remember(this) {
            { userId: String -> Navigator.getInstance().goToProfileDirectly(context, userId) }
        }

        // Keyed on data as well, so the lambda uses the current replyId; without it, a rebound
        // view would open the reactions of the earlier reply.
        val onReactionsCountClicked = remember(this, data) {
            { count: ReactionsCount ->
                Navigator.getInstance().goToReactingUsersFromPost(context, data.replyId, count)
            }
        }
        val onImagesClicked = remember(this) {
            { images: List<ImageValue> ->
                context.startActivity(
                        PictureBrowserActivity.createIntent(context, images.map { it.url })
                )
            }
        }
        // Has no key, so PostReply gets the same toggle lambda on every recomposition.
        val onShowPopUpChanged = remember { { value: Boolean -> showPopUp.value = value } }

        // The lambda reads the reactionClicked and parentQualifiedForPopularPost fields when it is
        // called, so a later displayReply still takes effect even though it is remembered on this
        // alone.
        val onReactionClicked = remember(this) {
            { current: ReactionType, new: ReactionType?, replyId: String ->
                if (parentQualifiedForPopularPost && current != new) {
                    firebase.reportEvent("reaction_reply_added_popular_reply")
                }
                reactionClicked(current, new, replyId)
            }
        }

        PostReply(
                data = data,
                onAuthorClick = onAuthorClicked,
                onAvatarClick = onAvatarClicked,
                onUserClick = onUserIdClicked,
                openUrl = onLinkClicked,
                showPopUp = showPopUp.value,
                onReactionCountClick = onReactionsCountClicked,
                onImageReplyClick = onImagesClicked,
                onDeleteReply = deleteReply,
                onGiveRecommendation = giveRecommendation,
                onRemoveRecommendation = removeRecommendation,
                onEditReply = editReply,
                onTogglePopUp = onShowPopUpChanged,
                onReplyClick = onReplyClicked,
                onNewReactionClick = onReactionClicked
        )
    }
}

@StringRes
fun ReactionType.title(): Int {
    // An exhaustive when expression, so a new ReactionType won't compile until it is given a
    // string here.
    return when (this) {
        ReactionType.THANK_YOU -> R.string.reaction_thanks
        ReactionType.LOVE -> R.string.reaction_love
        ReactionType.GOOD_IDEA -> R.string.reaction_good_idea
        ReactionType.BRAVO -> R.string.reaction_bravo
        ReactionType.AGREE -> R.string.reaction_agree
        ReactionType.SUPPORT -> R.string.reaction_support
        ReactionType.HAHA -> R.string.reaction_haha
        ReactionType.WOW -> R.string.reaction_wow
        ReactionType.SAD -> R.string.reaction_sad
    }
}

fun PostAuthor.goToProfile(context: Context) {
    // Neighbours open the user profile, while businesses and organizations open the place profile
    // with the matching type and category. A PublicFeed author throws IllegalStateException.
    when (this) {
        is PostAuthor.Neighbour ->
            Navigator.getInstance().goToProfile(context, id)
        is PostAuthor.Business ->
            Navigator.getInstance().goToPoiProfile(
                context,
                id,
                PlaceType.BUSINESS,
                PlaceCategory.BUSINESS
            )
        is PostAuthor.Org ->
            Navigator.getInstance().goToPoiProfile(
                context,
                id,
                PlaceType.ORGANIZATION,
                PlaceCategory.ORGANIZATION
            )
        is PostAuthor.PublicFeed ->
            throw IllegalStateException("Should not reply to a public post!!!")
    }
}
