/*
 * Shows a single post and its replies in a list, with a reply composer docked below it. The
 * arguments Bundle carries the post id, the action, the public-feed flag and an optional
 * recommended place, and these are read fresh from the Bundle on every access. onViewBound wires
 * the list adapter, whose callbacks all go to the view model, and registers observers before
 * asking the view model to load the post. One-shot dialog events from the view model are then
 * routed by liveDialogReceived to scrolling, the reply editor, the title, navigation or an error
 * dialog. The adapter and composer use injected fields and postDetailComponent, so inject must
 * have run before the view is bound.
 */
package de.jalvarel.app.ui.post.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.braze.InAppMessageScreen
import de.jalvarel.app.business.braze.InAppMessageScreenReceiver
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.ClickEvent
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ControllerPostDetailBinding
import de.jalvarel.app.di.HasPostComponent
import de.jalvarel.app.di.components.PostComponent
import de.jalvarel.app.di.components.PostDetailComponent
import de.jalvarel.app.di.modules.PostActivityModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.braze.manageSpecificInAppMessages
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.list.EmptyHeader
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.marketplace.MarketplaceFeedController
import de.jalvarel.app.ui.post.reply.PostReplyWriteView
import javax.inject.Inject

/**
 * Satisfies HasPostComponent through getPostComponent, which uses the component built in inject.
 */
class PostDetailController : BaseViewModelController<PostDetailViewModel, PostDetailViewModelFactory, ControllerPostDetailBinding>, HasPostComponent {

    companion object {}

    override val viewModelClass = PostDetailViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerPostDetailBinding = { inflater, parent ->
        ControllerPostDetailBinding.inflate(inflater, parent, false)
    }

    override val bottomBarVisibility = AppBarVisibility.HIDDEN

    override val useAdjustSizeMode = true

    /**
     * Falls back to ViewPost when the argument is missing or holds another type.
     */
    private val actionId: PostDetailAction
        get() = args.getParcelable<Parcelable>("EXTRA_POST_DETAIL_ACTION") as? PostDetailAction
            ?: PostDetailAction.ViewPost

    /**
     * Read on each access; onViewBound removes this key after using it, so later reads return
     * null.
     */
    private val recommendedPlace: EmbeddedPlace?
        get() = args.getParcelable<Parcelable>("EXTRA_RECOMMENDATION") as? EmbeddedPlace

    /**
     * Throws IllegalStateException when the id is missing, so every instance needs a post id in
     * its arguments.
     */
    private val postId: String
        get() = args.getString("EXTRA_POST_ID") ?: throw IllegalStateException("null postId")

    private val isPublicFeedPost: Boolean
        get() = args.getBoolean("EXTRA_IS_PUBLIC_FEED", false)

    /**
     * Written by setTitle, so a title set at runtime can be restored later by
     * setupSupportActionBar.
     */
    private val title: String?
        get() = args.getString("TITLE")

    @Inject
    lateinit var brazeWrapper: BrazeWrapper

    @Inject
    lateinit var firebase: FirebaseInteractor

    @Inject
    lateinit var picasso: Picasso

    /**
     * Lazy, so the view model and the injected Picasso and firebase are read only on first use;
     * each callback is a view model method reference.
     */
    private val postDetailAdapter by lazy {
        PostDetailAdapter(
            picasso, firebase, viewModel::onReactionClicked, viewModel::editReply,
            viewModel::deleteReply, viewModel::giveRecommendation,
            viewModel::removeRecommendation, viewModel::replyToMessage,
            viewModel::goToMarketPlace, viewModel::onLoadMore
        )
    }

    /**
     * Assigned only in inject; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var postDetailComponent: PostDetailComponent
    private var postReplyWriteView: PostReplyWriteView? = null

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Packs the arguments into the Bundle the other constructor receives; the recommendation key
     * is written only for a non-null place, so recommendedPlace stays null otherwise.
     */
    constructor(
        postId: String,
        actionId: PostDetailAction = PostDetailAction.ViewPost,
        embeddedPlace: EmbeddedPlace? = null,
        isPublicFeed: Boolean = false,
        deepLink: String? = null
    ) : this(Bundle().apply {
        putString("EXTRA_POST_ID", postId)
        putParcelable("EXTRA_POST_DETAIL_ACTION", actionId)
        putBoolean("EXTRA_IS_PUBLIC_FEED", isPublicFeed)
        putString("EXTRA_DEEP_LINK", deepLink)
        embeddedPlace?.let { putParcelable("EXTRA_RECOMMENDATION", it) }
    })

    constructor(bundle: Bundle) : super(bundle) {
        // RETAIN_DETACH keeps the view when the controller is detached, so list and composer state
        // survive another controller being pushed on top.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful 1123 result with an intent is handled; a missing or differently typed
        // PLACE_DATA, or no composer yet, is ignored.
        if (requestCode == 1123 && resultCode == Activity.RESULT_OK && data != null) {
            (data.getParcelableExtra<Parcelable>("PLACE_DATA") as? EmbeddedPlace)?.let {
                postReplyWriteView?.addEmbeddedPlace(it)
            }
        }
    }

    override fun inject(application: App, activity: Activity) {
        // Builds the detail component from the authenticated API component for this activity and
        // fills the @Inject fields through it.
        postDetailComponent = application.authenticatedApiComponent
            .postDetailComponent(PostActivityModule(activity)).also {
                it.inject(this)
            }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so coming back to this screen reports another page view.
        viewModel.reportPageView(postId)
    }

    override fun handleBack(): Boolean {
        // The click is reported first; super's return value still decides whether back was
        // consumed.
        viewModel.reportSimpleClick(ClickEvent.POST_DETAILS_PAGE_BACK_CTA)
        return super.handleBack()
    }

    override fun onViewBound(binding: ControllerPostDetailBinding) {
        // The wrapper adds one empty header at position 0, which is why every scroll target below
        // adds 1 to an adapter position.
        with(WrapAdapter(postDetailAdapter)) wrap@{
            addHeader(EmptyHeader(binding.root.context))

            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                this.adapter = this@wrap
                // With no item animator, list refreshes appear without change animations.
                itemAnimator = null
            }
        }

        // The composer starts hidden and appears only when a ReplyViewEnabled or EditReply event
        // enables it; activity!! throws if no activity is attached.
        postReplyWriteView = PostReplyWriteView(activity!!, postDetailComponent).apply {
            initView(activity!!, true)
            gone()
            binding.replyWriteContainer.addView(this)
        }

        initActionBar()

        recommendedPlace?.let {
            // Removing the key means a later rebind of the view does not add the same place to the
            // composer a second time.
            args.remove("EXTRA_RECOMMENDATION")
            postReplyWriteView?.addEmbeddedPlace(it)
        }

        viewModel.liveDialogData.observeSingle(this) { liveDialogReceived(binding, it) }
        viewModel.liveScreenData.observe(this) {
            // type 14 posts get the surface background
            if (it.postValue?.type == 14) {
                // The background is set here but never reset, so it stays for the rest of this
                // view's life.
                setBackground(binding)
            }
        }
        viewModel.postLiveData.observe(this) { postDetailAdapter.refreshItems(it!!) }
        // Loading starts only after the observers above are registered.
        viewModel.loadPost(postId, actionId, isPublicFeedPost)
        manageSpecificInAppMessages(brazeWrapper, InAppMessageScreenReceiver(InAppMessageScreen.POST_DETAILS))
    }

    private fun setBackground(binding: ControllerPostDetailBinding) {
        binding.recyclerView.background = ColorDrawable(
            binding.root.context.getColor(R.color.surface_surface)
        )
    }

    private fun liveDialogReceived(binding: ControllerPostDetailBinding, dialogs: PostDetailDialogs) {
        when (dialogs) {
            is PostDetailDialogs.SetTitle -> setTitle(dialogs.title)
            is PostDetailDialogs.GoBack -> close()
            is PostDetailDialogs.ShowErrorThanQuit -> showErrorThenQuit(dialogs.message, dialogs.icon)
            is PostDetailDialogs.ReplyViewEnabled -> enableReply(binding, dialogs.post, dialogs.enabled)
            is PostDetailDialogs.FocusOnReply -> focusOnReplyInput(binding, dialogs.embeddedUser)
            is PostDetailDialogs.ViewReplies -> viewReplies(binding)
            is PostDetailDialogs.EditReply -> {
                enableReply(binding, dialogs.post, dialogs.enabled)
                postReplyWriteView?.focusWriteComment(
                    dialogs.replyId, dialogs.replyEmbeds, dialogs.replyBody, dialogs.replyImages
                )
            }
            is PostDetailDialogs.GoToMarketPlace -> goToMarketplace()
            is PostDetailDialogs.GoToFilteredMarketPlace -> goToFilteredMarketplace(dialogs.categoryId)
            is PostDetailDialogs.GoToReply -> goToReply(binding, dialogs.replyId)
        }
    }

    private fun goToReply(binding: ControllerPostDetailBinding, replyId: String) {
        // Does nothing when the reply is not in the adapter; posting defers the scroll until the
        // list has handled pending layout, e.g. a reply at adapter index 3 scrolls to list
        // position 4.
        postDetailAdapter.getReplyPosition(replyId)?.let {
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(it + 1) //offset header
            }
        }
    }

    /**
     * The shadow and the composer are always shown or hidden together; the post is attached only
     * when one is given.
     */
    private fun enableReply(binding: ControllerPostDetailBinding, post: PostValue?, enabled: Boolean) {
        binding.replyShadow.visibleOrGone(enabled)
        postReplyWriteView?.visibleOrGone(enabled)
        post?.let {
            postReplyWriteView?.attachPostValue(it) { withEmbeddedUser, hadPopularPost ->
                viewModel.reportEmbeddedUserExp(withEmbeddedUser)
                viewModel.reportReplyIfHadPopularPost(hadPopularPost)
                // Scrolls to one past the last reply position to account for the header, e.g. last
                // reply at 5 targets 6.
                binding.recyclerView.smoothScrollToPosition(postDetailAdapter.getLastReplyPosition() + 1)
            }
        }
    }

    private fun initActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.empty)
    }

    private fun showErrorThenQuit(@StringRes errorMessageRes: Int, @DrawableRes icon: Int) {
        // No dialog is shown when no activity is attached; on dismissal, super.onBackPressed
        // leaves the screen.
        activity?.let {
            Dialogs.displayError(iconId = icon, contentId = errorMessageRes, context = it as AppCompatActivity) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Asks the detail component for a post component on each call.
     */
    override fun getPostComponent(): PostComponent = postDetailComponent.postComponent()

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // Only a stored title is applied; without one the bar keeps the empty title set by
        // initActionBar.
        title?.let {
            supportActionBar.title = it
        }
    }

    private fun goToFilteredMarketplace(categoryId: Int) {
        firebase.reportClick(ClickEvent.DISCOVER_MORE)
        // The id is passed as text, e.g. 7 becomes "7"; goToMarketplace passes "" for an
        // unfiltered feed.
        activity?.let { openMarketplaceFeed(it, categoryId.toString()) }
    }

    private fun goToMarketplace() {
        firebase.reportClick(ClickEvent.MARKETPLACE_CTA)

        // Go back to the marketplace feed if it is directly below this screen instead of opening it again
        val backstack = router.backstack
        // With a backstack of [marketplace feed, this screen], size 2 and index 0 is the feed, so
        // this screen is popped; with a single entry a new feed is opened.
        if (backstack.size > 1 && backstack[backstack.size - 2].controller is MarketplaceFeedController) {
            router.popCurrentController()
        } else {
            activity?.let { openMarketplaceFeed(it, "") }
        }
    }

    private fun openMarketplaceFeed(context: Context, categoryId: String) {
        val intentFilterToMarketplace = MainActivity.createIntent(
            context, 1
        ).apply {
            // The category string, possibly empty, goes to MainActivity as an extra.
            putExtra("MARKETPLACE_CATEGORY_QUERY", categoryId)
        }
        startActivity(intentFilterToMarketplace)
    }

    private fun setTitle(title: String) {
        // Storing the title in args lets setupSupportActionBar apply it again later.
        args.putString("TITLE", title)
        supportActionBar?.title = title
    }

    private fun setTitle(@StringRes title: Int) {
        // Does nothing while no view is attached, since no context is available.
        view?.context?.getString(title)?.let { setTitle(it) }
    }

    private fun viewReplies(binding: ControllerPostDetailBinding) {
        // Waits 500 ms, then puts the first reply, shifted by one for the header, at the top edge
        // with offset 0.
        binding.recyclerView.postDelayed({
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(postDetailAdapter.getFirstReplyPosition() + 1, 0)
        }, 500L)
    }

    private fun focusOnReplyInput(binding: ControllerPostDetailBinding, embeddedUser: EmbeddedUser?) {
        // The scroll waits 500 ms, but the composer is focused at once, prefilled with the user's
        // name and a trailing space; with no user there are no embeds and no text.
        binding.recyclerView.postDelayed({
            binding.recyclerView.smoothScrollToPosition(postDetailAdapter.getLastReplyPosition() + 1)
        }, 500L)
        postReplyWriteView?.focusWriteComment(
            null, listOfNotNull(embeddedUser), embeddedUser?.name?.let { "$it " }, emptyList()
        )
    }

    private fun close() {
        // Handles the GoBack event.
        onBackPressed()
    }
}
