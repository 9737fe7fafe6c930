/*
 * Runs a multi-step flow for creating or editing a post, with Conductor controllers stacked in one
 * container and a shared ContentCreatorViewModel. The companion's intent factories set extras, and
 * those extras choose the first screen: editing a post, posting in a group, an offer, or the
 * default category menu. The view model emits events that are collected while the activity is
 * started. Those events push controllers, refresh the publish menu item, hand off to
 * PublishEventActivity, or finish the activity after publishing. Shared text or images from the
 * launching intent, or from a later one via onNewIntent, are copied into the view model.
 */
package de.jalvarel.app.ui.contentcreator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.model.FeedTheme
import de.jalvarel.app.business.model.GroupSimple
import de.jalvarel.app.business.model.PostValue
import de.jalvarel.app.databinding.ActivityPublishContentBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.components.ContentCreatorComponent
import de.jalvarel.app.di.modules.PublishContentModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.viewmodel.show
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.common.topController
import de.jalvarel.app.ui.contentcreator.category.CcCategoryMenuController
import de.jalvarel.app.ui.contentcreator.category.CcSubCategoryMenuController
import de.jalvarel.app.ui.contentcreator.details.CcDetailsController
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.publish.event.PublishEventActivity
import de.jalvarel.app.ui.share.ShareableContent
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class ContentCreatorActivity : ApiActivity<ActivityPublishContentBinding>(), ContentCreatorComponentProvider {
    /**
     * True whenever EXTRA_FEED_THEME is present, whatever theme it holds; only
     * createThemedFeedIntent sets it.
     */
    private val preselectedChristmasCheck by lazy { intent.hasExtra(EXTRA_FEED_THEME) }

    @Inject lateinit var viewModelFactory: ContentCreatorViewModelFactory
    /**
     * Assigned in onCreate; the menu callbacks, onStop and setSharedContent all read it, so they
     * depend on onCreate having run first.
     */
    lateinit var viewModel: ContentCreatorViewModel

    private lateinit var router: Router

    /**
     * Builds this screen's component from the authenticated API component and injects this
     * activity, which fills viewModelFactory before onCreate uses it.
     */
    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        component = authenticatedApiComponent.publishContentComponent(PublishContentModule(this)).also {
            it.inject(this)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPublishContentBinding =
        { inflater -> ActivityPublishContentBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Keyed on the activity's ViewModelStore, so a recreated activity gets the same view model
        // and keeps its state.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(ContentCreatorViewModel::class.java)
        // Passing savedInstanceState restores the controller back stack after recreation, which is
        // why setRootController skips routers that already have a root.
        router = Conductor.attachRouter(this, binding.publishControllerContainer, savedInstanceState)

        viewModel.errorData.observeSingle(this) { error ->
            error.show(binding.root, true)
        }

        // Stores shared content before the root controller is chosen and before events are
        // collected, so later steps already see it.
        setSharedContent()
        // Tells the view model whether the flow is scoped to a group.
        viewModel.setCategories(intent.hasExtra(EXTRA_GROUP_VALUE))
        setupRootController()

        // Any theme extra maps to XMAS_2023, because the extra's value is never read.
        if (preselectedChristmasCheck) {
            viewModel.openedFromThemedFeed(FeedTheme.XMAS_2023)
        }

        doOnBackPressed {
            if (!router.handleBack()) {
                // Fall back to the activity's own back handling only if Conductor did not handle it
                this@ContentCreatorActivity.handleOnBackPressed()
            }
        }

        // Collection pauses below STARTED and resumes on restart, so controller transactions and
        // new activities only start while the screen is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ContentCreatorEvents.Publish -> onPublish(event.post, event.openDetailsAfterEdit)
                        ContentCreatorEvents.GoToPublishDetails -> goToPublishDetails()
                        ContentCreatorEvents.UpdateSendButton -> updateSendButton()
                        ContentCreatorEvents.GoToSubCategoryMenu -> goToSubCategoryMenu()
                        ContentCreatorEvents.InitRootControllerForEditing -> initRootControllerForEditing()
                        ContentCreatorEvents.GoToEventsContentCreator -> goToEventsContentCreator()
                    }
                }
            }
        }
    }

    private fun setupRootController() {
        // Branch order sets precedence: a post id wins over a group, and a group wins over the
        // offer flag.
        when {
            intent.hasExtra(EXTRA_POST_ID) -> {
                val id = intent.getStringExtra(EXTRA_POST_ID)
                val openDetailsAfterEdit = intent.getBooleanExtra(EXTRA_OPEN_DETAIL_AFTER_EDIT, true)
                // No root is set here; the view model loads the post and later emits
                // InitRootControllerForEditing, which installs CcDetailsController.
                viewModel.fetchPostForEdit(id!!, openDetailsAfterEdit)
            }
            intent.hasExtra(EXTRA_GROUP_VALUE) -> {
                val group = intent.getParcelableExtra<Parcelable>(EXTRA_GROUP_VALUE) as? GroupSimple
                // A group extra that is not a GroupSimple becomes null and fails here.
                viewModel.setInGroup(group!!)
                setRootController(CcCategoryMenuController())
            }
            intent.hasExtra(EXTRA_IS_OFFER) && intent.getBooleanExtra(EXTRA_IS_OFFER, false) -> {
                viewModel.preselectOffer()
                // The offer flow starts at the sub-category menu, because preselectOffer has
                // already chosen the top-level category.
                setRootController(CcSubCategoryMenuController())
            }
            else -> setRootController(CcCategoryMenuController())
        }
    }

    private fun initRootControllerForEditing() {
        setRootController(CcDetailsController())
    }

    /**
     * Starts PublishEventActivity with the group id, an optional date and the shared content;
     * onActivityResult uses RC_PUBLISH_EVENT to match the result.
     */
    private fun goToEventsContentCreator() {
        val groupValue = intent.getParcelableExtra<Parcelable>(EXTRA_GROUP_VALUE) as? GroupSimple
        val eventDate = intent.getSerializableExtra(EXTRA_EVENT_DATE) as? Date
        // Shared images win over text. A non-empty image set is wrapped in ShareableImages; an
        // empty set becomes null, and initiallySharedText (possibly null) is passed instead.
        startActivityForResult(
            PublishEventActivity.getIntent(
                this,
                groupValue?.id,
                eventDate,
                viewModel.initiallySharedImages.ifEmpty { null }?.let { ShareableContent.ShareableImages(it.toList()) }
                    ?: viewModel.initiallySharedText,
                preselectedChristmasCheck
            ),
            RC_PUBLISH_EVENT
        )
    }

    /**
     * Does nothing when a root already exists, so a restored back stack or an earlier root is
     * never replaced.
     */
    private fun setRootController(controller: Controller) {
        if (!router.hasRootController()) {
            router.setRoot(
                RouterTransaction.with(controller)
            )
        }
    }

    /**
     * Called again after invalidateOptionsMenu. The item is enabled only while no submit is
     * running and isContentOk holds.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Editing an existing post uses the edit menu; every other flow uses the create menu.
        val menuId = if (intent.hasExtra(EXTRA_POST_ID)) {
            R.menu.menu_content_creator_edit
        } else {
            R.menu.menu_content_creator_create
        }
        menuInflater.inflate(menuId, menu)
        menu.findItem(R.id.action_publish)?.let { item ->
            item.isVisible = viewModel.showSaveMenu()
            item.isEnabled = !viewModel.submitting && viewModel.isContentOk()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The view model is notified before back is dispatched, so it sees the navigation
                // before any controller is popped.
                viewModel.onNavigatingBack()
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            // Does not return true, so control falls through to super and the method returns
            // super's result.
            R.id.action_publish -> viewModel.submit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The same horizontal animation is used both when pushing and when popping the controller.
     */
    private fun push(controller: Controller) {
        router.pushController(
            RouterTransaction.with(
                controller
            )
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    private fun goToPublishDetails() {
        push(CcDetailsController())
    }

    private fun goToSubCategoryMenu() {
        push(CcSubCategoryMenuController())
    }

    /**
     * Only refreshes visibility; the enabled state is set in onCreateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_publish)?.let { item ->
            item.isVisible = viewModel.showSaveMenu()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Makes the system rebuild the menu, which re-evaluates the publish item against the current
     * view model state.
     */
    private fun updateSendButton() {
        invalidateOptionsMenu()
    }

    /**
     * Hides the keyboard, optionally opens the saved post's details, then always finishes the
     * activity.
     */
    private fun onPublish(post: PostValue, openDetailsAfterEdit: Boolean) {
        KeyboardUtils.hideSoftKeyboard(this)
        if (openDetailsAfterEdit) {
            Navigator.getInstance().goToPostDetails(this, post.id)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful event publish closes this flow; a cancelled one returns the user here.
        if (requestCode == RC_PUBLISH_EVENT && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        // setIntent must run first, because setSharedContent reads the activity's current intent.
        setIntent(newIntent)
        super.onNewIntent(newIntent)
        // Only shared content is refreshed; the root controller is not chosen again for the new
        // intent.
        setSharedContent()
        val topController = router.topController()
        if (topController is CcDetailsController) {
            topController.renderAnySharedImages()
        }
    }

    /**
     * Text and images go into separate fields, so new text leaves earlier images in place, and an
     * intent without content changes neither.
     */
    private fun setSharedContent() {
        when (val sharedContent = shareableContent(intent)) {
            is ShareableContent.ShareableText -> viewModel.initiallySharedText = sharedContent
            is ShareableContent.ShareableImages -> viewModel.initiallySharedImages = sharedContent.uris.toSet()
            null -> {}
        }
    }

    private fun shareableContent(intent: Intent) =
        intent.getParcelableExtra<Parcelable>(EXTRA_SHAREABLE_CONTENT) as? ShareableContent

    override fun onResume() {
        super.onResume()
        // Registration here and unregistration in onPause bracket the foreground period, when
        // in-app messages can be shown.
        BrazeInAppMessageManager.getInstance().registerInAppMessageManager(this)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onActivityStopped()
    }

    override fun onPause() {
        super.onPause()
        BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(this)
    }

    companion object {
        /**
         * Request code for PublishEventActivity, matched in onActivityResult.
         */
        private const val RC_PUBLISH_EVENT = 213

        private const val EXTRA_GROUP_VALUE = "EXTRA_GROUP_VALUE"
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
        private const val EXTRA_OPEN_DETAIL_AFTER_EDIT = "EXTRA_OPEN_DETAIL_AFTER_EDIT"
        private const val EXTRA_IS_OFFER = "EXTRA_IS_OFFER"
        private const val EXTRA_SOURCE_LOCATION = "EXTRA_SOURCE_LOCATION"
        private const val EXTRA_FEED_THEME = "EXTRA_FEED_THEME"
        private const val EXTRA_EVENT_DATE = "EXTRA_EVENT_DATE"
        private const val EXTRA_SHAREABLE_CONTENT = "EXTRA_SHAREABLE_CONTENT"

        /**
         * The flag is read back with a default of true, so an intent missing it opens the post's
         * details after saving.
         */
        fun createEditIntent(context: Context, postId: String, openDetailsAfter: Boolean) =
            Intent(context, ContentCreatorActivity::class.java)
                .apply {
                    putExtra(EXTRA_POST_ID, postId)
                    putExtra(EXTRA_OPEN_DETAIL_AFTER_EDIT, openDetailsAfter)
                }

        fun createIntent(context: Context, groupValue: GroupSimple, sourceLocation: EventLocation): Intent {
            return Intent(context, ContentCreatorActivity::class.java)
                .apply {
                    putExtra(EXTRA_GROUP_VALUE, groupValue)
                    putExtra(EXTRA_SOURCE_LOCATION, sourceLocation)
                }
        }

        /**
         * A null shareableContent leaves the view model untouched and starts the default category
         * menu.
         */
        fun createIntent(context: Context, shareableContent: ShareableContent?): Intent {
            return Intent(context, ContentCreatorActivity::class.java)
                .apply {
                    putExtra(EXTRA_SHAREABLE_CONTENT, shareableContent)
                }
        }

        fun createThemedFeedIntent(context: Context, feedTheme: FeedTheme, sourceLocation: EventLocation): Intent {
            return Intent(context, ContentCreatorActivity::class.java)
                .apply {
                    // The cast selects the Parcelable overload of putExtra.
                    putExtra(EXTRA_FEED_THEME, feedTheme as Parcelable)
                    putExtra(EXTRA_SOURCE_LOCATION, sourceLocation)
                }
        }

        fun createOfferIntent(context: Context, sourceLocation: EventLocation): Intent {
            return Intent(context, ContentCreatorActivity::class.java)
                .apply {
                    putExtra(EXTRA_IS_OFFER, true)
                    putExtra(EXTRA_SOURCE_LOCATION, sourceLocation)
                }
        }

        /**
         * With only a source location, setupRootController falls to its else branch and starts the
         * category menu.
         */
        fun createIntent(context: Context, sourceLocation: EventLocation): Intent {
            return Intent(context, ContentCreatorActivity::class.java)
                .apply {
                    putExtra(EXTRA_SOURCE_LOCATION, sourceLocation)
                }
        }
    }

    /**
     * Set only by inject; the private setter keeps other classes from replacing it.
     */
    override lateinit var component: ContentCreatorComponent
        private set
}
