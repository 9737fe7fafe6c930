/*
 * Turns PostViewActions from post UI into effects on a host AppCompatActivity: navigation through
 * the Navigator, started intents, a confirmation dialog, clipboard writes and flashbar messages.
 * handleAction is the single entry point and sends each action type to a private helper or an
 * inline block. The activity serves both as the Context for intents and as the root view for
 * flashbars, so the handler is tied to that activity's lifetime.
 */
package de.jalvarel.app.ui.post

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import de.jalvarel.app.R
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthor
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.business.model.RSVP
import de.jalvarel.app.business.model.ReactionsCount
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.showFlashbar
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.details.PostDetailAction
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity

/**
 * Handles a PostAction interaction.
 *
 * PostAction(s) are simple interactions that need to notify the caller about UI interactions.
 * Therefore, a PostAction##DoSomething## can result in an action ##doSomething()##.
 */
class PostActionsHandler(private val context: AppCompatActivity) {

    /**
     * Fetched once at construction from the Navigator singleton and reused by most helpers.
     */
    private val navigator: Navigator
    init {
        navigator = Navigator.getInstance()
    }

    /**
     * Content root used to anchor flashbars; the !! throws NullPointerException if the activity
     * has no view with android.R.id.content.
     */
    fun getRoot(): View = context.findViewById<View>(android.R.id.content)!!

    /**
     * Each branch passes the action's fields on unchanged; the handler keeps no per-action state,
     * so actions can arrive in any order.
     */
    fun handleAction(action: PostViewActions){
        when(action){
            is PostViewActions.AskUserForPM -> {
                askUserForPM(action.businessName, action.businessShadowId, action.post)
            }
            is PostViewActions.ConfirmPollDate -> {
                confirmPollDate(action.postValue, action.openDetailsAfter)
            }
            is PostViewActions.CopyLocation -> {
                copyLocation(action.locationText)
            }
            // Matched by equality rather than by is, because DisplayRecommendConfirmation is a
            // single value with no fields.
            PostViewActions.DisplayRecommendConfirmation -> {
                displayRecommendConfirmation()
            }

            is PostViewActions.InviteToPostView -> {
                inviteToPost(action.id, action.type)
            }
            is PostViewActions.OpenAttendeesList -> {
                openAttendeesList(action.ids, action.title)
            }
            is PostViewActions.OpenBizProfile -> {
                openBizProfile(action.bizId)
            }
            is PostViewActions.OpenDetails -> {
                openDetails(action.post, action.actionId)
            }
            is PostViewActions.OpenGroupProfile -> {
                openGroupProfile(action.groupId)
            }
            is PostViewActions.OpenInfo -> {
                openInfo(action.post)
            }
            is PostViewActions.OpenOrganization -> {
                openOrganization(action.organizationId)
            }
            is PostViewActions.OpenPictureGallery -> {
                openPictureGallery(action.images, action.index)
            }
            is PostViewActions.OpenPoiProfile -> {
                openPoiProfile(action.poiId, action.placeType, action.category)
            }
            is PostViewActions.OpenPublishActivityForEdit -> {
                openPublishActivityForEdit(action.postValue, action.openDetailsAfter)
            }
            is PostViewActions.OpenUserProfile -> {
                openUserProfile(action.neighbourId)
            }
            is PostViewActions.ShowReactingUsers -> {
                showReactingUsers(action.postId, action.reactionsCount)
            }
            is PostViewActions.ShowSnackRsvp -> {
                showSnackRsvp(action.rsvp)
            }
            is PostViewActions.StartActivityReportAbuse -> {
                startActivityReportAbuse(action.id, action.postAuthor)
            }
            is PostViewActions.ShowError -> {
                displayError(action.processedError.message, action.processedError.iconId)
            }
            is PostViewActions.UrlClicked -> {
                ContextExt.handleUrlInternallyIfPossible(context, action.url)
            }
            is PostViewActions.SharePost -> {
                // urlPlaceholder is a format string resource filled with websiteUrl and then
                // postId, in that order, to build the shared text; the subject is a plain string
                // resource.
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_SUBJECT, context.getString(action.subject))
                share.putExtra(Intent.EXTRA_TEXT,
                    context.getString(action.urlPlaceholder, action.websiteUrl, action.postId))
                // Wrapped in a chooser titled with share_link, so the user picks the target app on
                // each share.
                val shareIntent: Intent = Intent.createChooser(share, context.getString(R.string.share_link))

                startActivity(shareIntent)
            }
            is PostViewActions.ShowAllRecommendations -> {
                navigator.goToRecommendationsList(context, action.recommendedPlaces, action.postId)
            }
            is PostViewActions.ContactSeller -> {
                // Opens the conversation immediately with the action's id, whereas AskUserForPM
                // first asks for confirmation.
                val intent = PrivateConversationActivity.createIntent(context, action.id, action.embeddedPost)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Only the positive button starts the conversation, addressed to businessShadowId with the
     * post attached; cancel just closes the dialog.
     */
    private fun askUserForPM(businessName: String, businessShadowId: String, post: PostValue) {
        val dialog = JalvarelMaterialDialog(context)
        dialog.show {
            message(
                text = context.getString(R.string.write_pm_to_business_content, businessName)
            )
            negativeButton(android.R.string.cancel)
            positiveButton(R.string.personal_message) {
                context.startActivity(PrivateConversationActivity.createIntent(context, businessShadowId, post))
            }
        }
    }

    private fun openAttendeesList(ids: List<String>, title: Int) {
        Navigator.getInstance().goToSimpleNeighbourList(context, ids, title)
    }

    /**
     * Only a YES answer shows a confirmation; every other RSVP value shows nothing.
     */
    private fun showSnackRsvp(rsvp: RSVP) {
        if (rsvp === RSVP.YES) {
            displaySnackbar(R.string.rsvp_yes_message)
        }
    }

    private fun displayError(messageId: Int, iconId: Int){
        showFlashbar(getRoot(), messageId, iconId)
    }

    private fun openPublishActivityForEdit(postValue: PostValue, openDetailsAfter: Boolean) {
        navigator.goToEditPost(context, postValue, openDetailsAfter)
    }

    private fun startActivity(share : Intent) {
        context.startActivity(share)
    }

    private fun inviteToPost(id: String, type: Int) {
        navigator.goToInvite(context, id, type)
    }

    private fun startActivityReportAbuse(id: String, postAuthor: PostAuthor) {
        navigator.goToReport(context, id, postAuthor)
    }

    private fun showReactingUsers(postId: String, reactionsCount: ReactionsCount) {
        navigator.goToReactingUsersFromPost(context, postId, reactionsCount)
    }

    private fun openUserProfile(neighbourId: String) {
        navigator.goToProfile(context, neighbourId)
    }

    /**
     * Organizations and businesses reuse the place profile screen with a fixed type and category,
     * while openPoiProfile passes both through and allows a null category.
     */
    private fun openOrganization(id: String) {
        navigator.goToPoiProfile(context, id, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)
    }

    private fun openBizProfile(bizId: String) {
        navigator.goToPoiProfile(context, bizId, PlaceType.BUSINESS, PlaceCategory.BUSINESS)
    }

    private fun openPoiProfile(id: String, type: PlaceType, category: PlaceCategory?) {
        navigator.goToPoiProfile(context, id, type, category)
    }

    /**
     * If the clipboard service is unavailable, the safe calls skip both the listener and the copy,
     * and no flashbar is shown.
     */
    private fun copyLocation(locationText: String?) {

        // Gets a handle to the clipboard service.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        // Shows a confirmation once the clip has been set.
        clipboard?.addPrimaryClipChangedListener(object : ClipboardManager.OnPrimaryClipChangedListener {
            override fun onPrimaryClipChanged() {
                // Removed on the first change, so one copy yields at most one flashbar and
                // listeners do not pile up across calls.
                clipboard.removePrimaryClipChangedListener(this)
                showFlashbar(this@PostActionsHandler.getRoot(), R.string.location_to_clipboard)
            }
        })

        // Create a new ClipData.
        val clip = ClipData.newPlainText("event_location", locationText)
        // Set after the listener is registered so that the listener sees this change.
        clipboard?.setPrimaryClip(clip)
    }

    private fun openDetails(post: PostValue, actionId: PostDetailAction) {
        // Only the post id and the detail action come from the caller; the other arguments are
        // fixed.
        navigator.goToPostDetails(context, post.id, null, false, actionId, false, null)
    }

    private fun openGroupProfile(groupId: String) {
        navigator.goToGroup(context, groupId)
    }

    private fun openInfo(post: PostValue) {
        navigator.goToPostInfo(context, post)
    }

    private fun openPictureGallery(images: List<String>, index: Int) {
        navigator.goToPictureGallery(context, images, index)
    }

    private fun displayRecommendConfirmation() {
        displaySnackbar(R.string.organization_recommend_confirm)
    }

    private fun confirmPollDate(postValue: PostValue, openDetailsAfter: Boolean) {
        navigator.goToConfirmPollDate(context, postValue, openDetailsAfter)
    }

    /**
     * Same flashbar as displayError, but without an icon argument.
     */
    private fun displaySnackbar(messageId: Int) {
        showFlashbar(getRoot(), messageId)
    }
}
