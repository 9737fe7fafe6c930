/*
 * Shows one group's profile as a two-page pager, with a details page and a feed page, driven
 * entirely by the view model's live data. onViewBound registers observers for loading, the group,
 * leave errors, menu actions and exit, then starts the fetch for groupId. The first non-null group
 * attaches the pager adapter, whose page count stays zero until then, so child controllers are
 * built only once a group id is available. Each page lives in its own child Router under a fixed
 * tag, which lets progress be forwarded to the child controllers. The "more" button asks the view
 * model for the allowed actions, and a list dialog maps the user's choice back to view-model calls
 * or pushed controllers.
 */
package de.jalvarel.app.ui.groups.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.model.toGroupSimple
import de.jalvarel.app.databinding.ActivityGroupProfileBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.error.ApiErrorType
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.Dialogs
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.views.JalvarelMaterialDialog
import de.jalvarel.app.ui.common.views.customListItems
import de.jalvarel.app.ui.contentcreator.ContentCreatorActivity
import de.jalvarel.app.ui.groups.create.GroupCreateEditActivity
import de.jalvarel.app.ui.groups.detail.GroupDetailController
import de.jalvarel.app.ui.groups.groupfeed.GroupFeedController
import de.jalvarel.app.ui.groups.invite.GroupInviteController
import de.jalvarel.app.ui.groups.manage.ManageMembersController
import de.jalvarel.app.ui.groups.members.GroupMembersController
import de.jalvarel.app.ui.groups.requests.ManageRequestsController
import de.jalvarel.app.ui.pictures.PicassoRequest
import de.jalvarel.app.ui.pictures.aspectRatioWindow
import de.jalvarel.app.ui.pictures.into
import de.jalvarel.app.ui.report.redesign.ComplaintActivity
import javax.inject.Inject

class GroupProfileController(bundle: Bundle) : BaseViewModelController<GroupProfileViewModel, GroupProfileViewModelFactory, ActivityGroupProfileBinding>(bundle) {

    /**
     * Stores the id under the same "GROUP_ID" key that groupId reads back; Conductor restores
     * controllers through the Bundle constructor, so the id must live in the args.
     */
    constructor(groupId: String) : this(Bundle().apply { putString("GROUP_ID", groupId) })

    @Inject
    lateinit var firebase: FirebaseInteractor

    override val appBarVisibility = AppBarVisibility.VISIBLE

    /**
     * Cached from the latest loaded group so that onAttach can reapply it; while null, the action
     * bar keeps the generic title from setupSupportActionBar.
     */
    private var groupTitle: String? = null

    /**
     * Resolved at construction, so an args Bundle without "GROUP_ID" throws before any view
     * exists.
     */
    val groupId: String = args.getString("GROUP_ID")
        ?: throw java.lang.IllegalStateException("Cannot Start GroupFeedController without passing GROUP ID!!!!")

    @Inject
    lateinit var picasso: Picasso

    override val viewModelClass = GroupProfileViewModel::class.java

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup) -> ActivityGroupProfileBinding =
        { inflater, parent -> ActivityGroupProfileBinding.inflate(inflater, parent, false) }

    /**
     * Each page gets its own child Router, and a root is set only when the router has none, so
     * re-binding a page keeps the existing child controller instead of stacking a new one.
     */
    private val controllerPagerAdapter: RouterPagerAdapter = object : RouterPagerAdapter(this) {
        override fun configureRouter(router: Router, position: Int) {
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(createController(position)).tag(getTagByPosition(position)))
            }
        }

        // Pages are only shown once the group has been loaded
        override fun getCount(): Int = viewModel.liveGroup().value?.let { 2 } ?: 0

        // Position 0 is labelled as details and every other position as the feed; a detached
        // controller yields an empty title.
        override fun getPageTitle(position: Int): CharSequence {
            return activity?.getString(
                if (position == 0) R.string.details else R.string.business_profile_feed_label
            ) ?: ""
        }
    }

    /**
     * Both pages take the loaded group's id rather than groupId; the value is non-null here
     * because getCount returns 0 until a group has been emitted.
     */
    private fun createController(position: Int): Controller {
        return if (position == 0) {
            GroupDetailController(viewModel.liveGroup().value!!.id)
        } else
            GroupFeedController(viewModel.liveGroup().value!!.id)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .groupComponent(GroupModule())
            .inject(this)
    }

    /**
     * Runs on every attach, including when returning from a pushed controller, so a page view is
     * reported each time and the cached group title is restored.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        viewModel.reportPageView()
        setTitle()
    }

    private fun setTitle() {
        groupTitle?.let {
            supportActionBar?.title = it
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.group_detail_title)
    }

    /**
     * Reads the id from the loaded group, so this must only be called after liveGroup has a value.
     */
    fun navigateToMembers() {
        router.pushController(
            RouterTransaction.with(GroupMembersController(viewModel.liveGroup().value!!.id))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    fun navigateToManageRequests() {
        router.pushController(
            RouterTransaction.with(ManageRequestsController(groupId))
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * Returns null when the page's router has not been created yet, for example before the adapter
     * is attached, or when no controller carries the expected tag.
     */
    private fun getControllerByPosition(position: Int): Controller? {
        val router = controllerPagerAdapter.getRouter(position)
        return router?.getControllerWithTag(getTagByPosition(position))
    }

    override fun onViewBound(binding: ActivityGroupProfileBinding) {

        // Loading is pushed down to both child pages only when it starts; when it ends, only this
        // controller's bar is hidden.
        viewModel.liveLoading().observeSingle(this) { loading ->

            if (loading) {
                showProgress()
                (getControllerByPosition(0) as? GroupDetailController)?.showProgress()
                (getControllerByPosition(1) as? GroupFeedController)?.showProgress()
            } else {
                hideProgress()
            }
        }

        // Called for every group emission, so each listener below is rebuilt to capture the newest
        // group.
        viewModel.liveGroup().observe(this) { group ->
            if (group != null) {
                groupTitle = group.title
                setTitle()

                if (group.images.isNotEmpty())
                    PicassoRequest(picasso, group.images[0].url, binding.root.context.aspectRatioWindow())
                        .into(binding.layoutPictureUploadContainer.imageHeader)

                binding.fab.setOnClickListener {
                    viewModel.reportPostCreation()
                    activity?.let {
                        viewModel.trackClickContentCreator()
                        startActivity(ContentCreatorActivity.createIntent(it, group.toGroupSimple(), EventLocation.Group))
                    }
                }
                binding.textGroupName.text = group.title

                // Without clearing, every emission would add another listener, each holding an
                // older group and its isMember value.
                binding.content.clearOnPageChangeListeners()
                binding.content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        // The FAB appears only on the feed page (position 1) and only when
                        // isMember is exactly true, so a null isMember hides it.
                        binding.fab.visibleOrGone(position == 1 && group.isMember == true)
                        binding.tabs.getTabAt(position)?.select()
                    }
                })

                // The adapter is attached only on the first non-null group; later emissions reuse
                // the pager. With two pages, a limit of 2 keeps both child controllers alive. The
                // listener is registered first, so for a member, switching currentItem from 0 to 1
                // fires onPageSelected(1) and shows the FAB.
                if (binding.content.adapter == null) {
                    binding.content.offscreenPageLimit = 2
                    binding.content.adapter = controllerPagerAdapter
                    binding.tabs.setupWithViewPager(binding.content)

                    if (group.isMember == true) {
                        binding.content.currentItem = 1
                    }
                }
            }
        }

        // Only the two listed error values open a dialog; any other value is ignored.
        viewModel.liveLeaveGroupErrors.observeSingle(this) {
            when {
                it == LeaveGroupErrors.LastMember -> showDeleteGroupDialog()
                it == LeaveGroupErrors.LastMod -> showLastModDialog()
            }
        }

        // The view model decides which actions apply; the dialog lists them in the same order, so
        // a clicked index maps straight back into this list.
        viewModel.liveMenuActions.observeSingle(this) { actions ->
            onMoreClicked(binding, actions)
        }

        viewModel.liveExitScreen.observeSingle(this) { router.popCurrentController() }

        // Does not open the menu directly; the view model answers through liveMenuActions, which
        // is observed above.
        binding.textMore.setOnClickListener {
            viewModel.onMoreClicked()
        }

        // Runs after every observer is registered, so loading and group emissions from the fetch
        // are received here.
        viewModel.fetchGroup(groupId)
    }

    /**
     * Labels come from each action's stringRes. For example, for [MENU_INVITE, MENU_LEAVE_GROUP],
     * tapping index 1 resolves to MENU_LEAVE_GROUP and opens the leave confirmation. Some branches
     * use groupId and others use the loaded group's id, which needs liveGroup to hold a value.
     */
    private fun onMoreClicked(binding: ActivityGroupProfileBinding, actionsList: List<GroupActionsMenu>) {
        val context = binding.root.context
        JalvarelMaterialDialog(context).show {

            cancelable(true)

            val itemList = actionsList.map { context.getString(it.stringRes) }

            customListItems(items = itemList) { _, index, _ ->
                when (actionsList[index]) {
                    GroupActionsMenu.MENU_BECOME_MEMBER -> {
                        viewModel.joinGroup(groupId)
                    }
                    GroupActionsMenu.MENU_REPORT_ABUSE -> {
                        activity?.startActivity(
                            ComplaintActivity.reportHoodGroup(
                                activity!!, groupId
                            )
                        )
                    }
                    GroupActionsMenu.MENU_INVITE -> {
                        viewModel.trackInviteNeighboursClick()
                        router.pushController(
                            RouterTransaction.with(GroupInviteController(groupId))
                                .pushChangeHandler(HorizontalChangeHandler())
                                .popChangeHandler(HorizontalChangeHandler())
                        )
                    }
                    GroupActionsMenu.MENU_LEAVE_GROUP -> {
                        showLeaveGroupDialog()
                    }
                    GroupActionsMenu.MENU_MANAGE_MEMBERS -> {
                        router.pushController(
                            RouterTransaction.with(ManageMembersController(viewModel.liveGroup().value!!.id))
                                .pushChangeHandler(HorizontalChangeHandler())
                                .popChangeHandler(HorizontalChangeHandler())
                        )
                    }
                    GroupActionsMenu.MENU_REQUEST_MEMBER ->
                        viewModel.requestMembership(groupId)
                    GroupActionsMenu.MENU_INVITATION_ACCEPT ->
                        viewModel.acceptInvite(groupId)
                    GroupActionsMenu.MENU_MANAGE_REQUESTS -> {
                        router.pushController(
                            RouterTransaction.with(ManageRequestsController(groupId))
                                .pushChangeHandler(HorizontalChangeHandler())
                                .popChangeHandler(HorizontalChangeHandler())
                        )
                    }
                    GroupActionsMenu.MENU_CANCEL_REQUEST ->
                        viewModel.cancelRequest(groupId)
                    GroupActionsMenu.MENU_EDIT_GROUP -> {
                        editGroup(context, viewModel.liveGroup().value!!.id)
                    }
                    GroupActionsMenu.MENU_BLOCK_GROUP -> {
                        showBlockGroupDialog()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Launches the create/edit screen for the given id rather than pushing a controller, so
     * editing happens outside this router.
     */
    internal fun editGroup(context: Context, groupId: String) {
        startActivity(GroupCreateEditActivity.createIntent(context, groupId))
    }

    /**
     * Cancel does nothing; confirm only hands off to the view model's blocking check.
     */
    internal fun showBlockGroupDialog() {
        activity?.let {
            JalvarelMaterialDialog(it).show {
                title(R.string.block_group_dialog_title)
                icon(ApiErrorType.VALIDATION.drawableId)
                message(R.string.block_group_dialog_description)
                cancelable(true)
                negativeButton(R.string.cancel)
                positiveButton(R.string.confirm) {
                    viewModel.checkGroupForBlocking()
                }
            }
        }
    }

    /**
     * Confirm does not leave the group directly; the view model checks first, and the last-member
     * and last-mod cases return through liveLeaveGroupErrors.
     */
    internal fun showLeaveGroupDialog() {
        activity?.let {
            JalvarelMaterialDialog(it).show {
                title(R.string.title_leave_group)
                icon(ApiErrorType.VALIDATION.drawableId)
                message(R.string.body_leave_group)
                cancelable(true)
                negativeButton(R.string.cancel)
                positiveButton(R.string.confirm) {
                    viewModel.checkGroupForLeaving()
                }
            }
        }
    }

    /**
     * Shown for LeaveGroupErrors.LastMod; it only displays the error and offers no follow-up
     * action.
     */
    private fun showLastModDialog() {
        activity?.let {
            Dialogs.displayError(
                R.string.group_last_mod_error_title, ApiErrorType.VALIDATION.drawableId,
                R.string.group_last_mod_error,
                it
            )
        }
    }

    /**
     * Shown for LeaveGroupErrors.LastMember; confirming deletes the group identified by groupId.
     */
    private fun showDeleteGroupDialog() {
        activity?.let {
            JalvarelMaterialDialog(it).show {
                title(R.string.title_delete_group)
                message(R.string.body_delete_group)
                cancelable(true)
                negativeButton(R.string.cancel)
                positiveButton(R.string.confirm) {
                    viewModel.deleteGroup(groupId)
                }
            }
        }
    }

    /**
     * Also disables the "more" button, so the actions menu cannot be requested while loading; does
     * nothing if the view is not bound.
     */
    fun showProgress() {
        binding?.let {
            val progressRoot = it.layoutProgressHorizontal.root
            progressRoot.visible()
            it.textMore.isEnabled = false
        }
    }

    fun hideProgress() {
        binding?.let {
            val progressRoot = it.layoutProgressHorizontal.root
            progressRoot.gone()
            it.textMore.isEnabled = true
        }
    }

    /**
     * configureRouter and getControllerByPosition must produce the same tag for a page; every
     * position other than 0 maps to "TAG_FEED".
     */
    private fun getTagByPosition(position: Int): String {
        return if (position == 0) "TAG_PROFILE" else "TAG_FEED"
    }

    companion object
}
