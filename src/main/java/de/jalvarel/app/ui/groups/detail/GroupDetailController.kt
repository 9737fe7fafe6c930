/*
 * Shows one group's detail page inside a parent controller by wiring view-model live data to the
 * bound views. onViewBound disables the action buttons, subscribes to three streams (detail
 * action, loading state, group), and only then asks the view model to fetch the group whose id
 * came in the argument Bundle. Each group emission rebuilds the moderator rows, member avatars,
 * visibility text, pending-request badge, footer and labels. Each detail action decides which
 * action buttons show and which view-model call they make. Loading state toggles the buttons here
 * and, when the parent is a GroupProfileController, the parent's progress indicator.
 */
package de.jalvarel.app.ui.groups.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.GroupValue
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.databinding.ActivityGroupDetailBinding
import de.jalvarel.app.databinding.ViewNeighbourItemBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.streetAddress
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.avatar.toAvatarValue
import de.jalvarel.app.ui.common.i18n.formatPrettyDateInline
import de.jalvarel.app.ui.groups.invite.GroupInviteController
import de.jalvarel.app.ui.groups.profile.GroupProfileController
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.privateconversation.chatroom.PrivateConversationActivity
import javax.inject.Inject

/**
 * Takes its state only through the argument Bundle, so the controller can be recreated from saved
 * arguments; the secondary constructor builds that Bundle from a bare group id.
 */
class GroupDetailController(bundle: Bundle) : BaseViewModelController<GroupDetailViewModel, GroupDetailViewModelFactory, ActivityGroupDetailBinding>(bundle) {

    /**
     * Read once at construction; a missing id throws IllegalStateException, so no instance exists
     * without a group id.
     */
    private val groupId = args.getString(ARG_GROUP_ID) ?: throw IllegalStateException("Cannot Start GroupFeedController without passing GROUP ID!!!!")

    /**
     * lateinit and filled by inject(); reading it before injection throws
     * UninitializedPropertyAccessException. It is only passed on when member avatars are drawn.
     */
    @Inject
    lateinit var firebase: FirebaseInteractor

    /**
     * Also filled by inject(); used for moderator avatars and the member avatar list.
     */
    @Inject
    lateinit var picasso: Picasso

    constructor(groupId: String) : this(Bundle().apply { putString(ARG_GROUP_ID, groupId) })

    override val viewModelClass: Class<GroupDetailViewModel>
        get() = GroupDetailViewModel::class.java

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup) -> ActivityGroupDetailBinding
        get() = { inflater, parent -> ActivityGroupDetailBinding.inflate(inflater, parent, false) }

    /**
     * Deliberately empty, so the action bar is left as the parent configured it.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {}

    override fun inject(application: App, activity: Activity) {
        // A new GroupModule is built on each call and the component injects firebase and picasso
        // into this controller.
        application.authenticatedApiComponent.groupComponent(GroupModule()).inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, not only the first, so returning to this page reports another
        // view.
        viewModel.reportPageView()
    }

    override fun onViewBound(binding: ActivityGroupDetailBinding) {
        // Buttons start disabled and are re-enabled either by a group arriving or by loading
        // turning false.
        showProgress(binding)
        // Each delivered action rebuilds the buttons from scratch in setupButtons, replacing the
        // earlier listeners.
        viewModel.getLiveDetailAction().observeSingle(this) { setupButtons(binding, it) }
        // The safe cast means a parent of any other type just skips the progress call, while this
        // controller's buttons still toggle.
        viewModel.liveLoading().observeSingle(this) { isLoading ->
            if (isLoading) {
                (parentController as? GroupProfileController)?.showProgress()
                showProgress(binding)
            } else {
                (parentController as? GroupProfileController)?.hideProgress()
                hideProgress(binding)
            }
        }

        // Null emissions are ignored; every non-null group rewrites all group-dependent views, so
        // repeated emissions must stay idempotent.
        viewModel.liveGroup().observe(this) {
            it?.let { group ->
                hideProgress(binding)
                displayFooter(binding, group)

                // Moderator rows are drawn only while an activity is present to supply the
                // inflater.
                activity?.layoutInflater?.let {
                    binding.apply {
                        // Clearing first keeps rows from piling up when the group is emitted more
                        // than once.
                        layoutModerators.removeAllViews()
                        group.moderators.forEach { moderator -> addModerator(binding, moderator, it) }
                    }
                }

                displayVisibleInHoodHoods(binding, group)
                displayMembers(binding, group.members)

                // The badge shows only for moderators with at least one request. For example, a
                // moderator with 3 requests sees "3", while a plain member never sees it, although
                // the text is still set.
                binding.containerPending.visibility = if (group.youModerator && group.pendingMembershipRequestsCount > 0) View.VISIBLE else View.GONE
                binding.textPending.text = group.pendingMembershipRequestsCount.toString()
                // Both navigations are handed to the parent controller, which owns the routes to
                // the request and member screens.
                binding.containerPending.setOnClickListener { (parentController as GroupProfileController).navigateToManageRequests() }
                binding.layoutMembers.setOnClickListener { (parentController as GroupProfileController).navigateToMembers() }
                binding.textDescription.text = group.description
                // The count is passed twice: once to pick the plural form and once as the format
                // argument.
                binding.textTitleModerators.text = binding.root.context.resources.getQuantityString(R.plurals.group_moderators_title, group.moderators.size, group.moderators.size)
                binding.textLock.visibility = if (group.isPrivate) View.VISIBLE else View.GONE
                binding.titleMembers.text = binding.root.context.resources.getQuantityString(R.plurals.group_members_title, group.memberCount, group.memberCount)
                binding.textNumberMembers.text = binding.root.context.resources.getQuantityString(R.plurals.group_members, group.memberCount, group.memberCount)
                // `or` is Kotlin's non-short-circuit Boolean or. When the user is neither
                // moderator nor member, the view is hidden and its text is left as it was.
                binding.textIsModOrMember.visibility = if (group.youModerator or group.isMember) View.VISIBLE else View.GONE

                // The last-activity line shows only when lastUpdatedAt is non-null; otherwise it
                // is hidden.
                group.lastUpdatedAt?.let {
                    binding.textLastActivity.visible()
                    binding.textLastActivity.text = binding.root.context.getString(R.string.last_activity, formatPrettyDateInline(binding.root.context, it))
                } ?: binding.textLastActivity.gone()


                // Moderator wins over member. The member branch clears the drawables so a shield
                // set by an earlier emission does not linger.
                if (group.youModerator) {
                    binding.textIsModOrMember.setText(R.string.you_are_moderator)
                    binding.textIsModOrMember.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_shield, 0, 0, 0)
                } else if (group.isMember) {
                    binding.textIsModOrMember.setText(R.string.you_are_member)
                    binding.textIsModOrMember.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }

        // The fetch is issued after all observers are registered, so its results reach them.
        viewModel.fetchGroup(groupId)
    }

    /**
     * Inflates one row without attaching it to the container, fills in the name, street and
     * avatar, then appends it. Tapping the row opens the moderator's profile, and the action
     * button opens a private conversation. The full name is plain concatenation, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun addModerator(binding: ActivityGroupDetailBinding, mod: NeighbourValue, layoutInflater: LayoutInflater) {
        val context = binding.root.context

        val neighbourBinding = ViewNeighbourItemBinding.inflate(layoutInflater, binding.layoutModerators, false)
        neighbourBinding.root.setOnClickListener { activity?.let { Navigator.getInstance().goToProfile(it, mod.id) } }
        neighbourBinding.textNameSurname.text = "${mod.firstName} ${mod.lastName}"
        neighbourBinding.textStreet.text = mod.addressData.streetAddress(context)
        neighbourBinding.imageAvatar.bind(mod.toAvatarValue(true), picasso)

        // For the user's own row the button is INVISIBLE rather than GONE, so it keeps its space
        // while offering no self-conversation.
        neighbourBinding.buttonNeighbourItemAction.visibility = if (mod.isYou) View.INVISIBLE else View.VISIBLE
        neighbourBinding.buttonNeighbourItemAction.setOnClickListener {
            activity?.let {
                it.startActivity(PrivateConversationActivity.createIntent(it, mod.id))
            }
        }

        binding.layoutModerators.addView(neighbourBinding.root)
    }

    // Up to MAX_DISPLAYED_MEMBERS avatars are shown; with more members one slot is used for the remaining count.
    private fun displayMembers(binding: ActivityGroupDetailBinding, members: List<NeighbourValue>) {
        // With no members, the whole members section is hidden and no avatars are drawn.
        if (members.isEmpty()) {
            hideMembers(binding)
            return
        }
        // Worked numbers: 10 members give 10 avatars and 0 remaining; 25 members give 9 avatars
        // plus 16 remaining.
        val membersDisplayed = if (members.size <= MAX_DISPLAYED_MEMBERS) members.size else MAX_DISPLAYED_MEMBERS.dec()
        val membersNotShown = if (members.size <= MAX_DISPLAYED_MEMBERS) 0 else members.size - membersDisplayed
        val membersToDisplay = mutableListOf<NeighbourValue>()
        // Takes the first membersDisplayed entries, keeping the incoming list order.
        repeat(membersDisplayed) { position -> membersToDisplay.add(members[position]) }
        displayMembers(binding, membersToDisplay, membersNotShown)
    }

    private fun hideMembers(binding: ActivityGroupDetailBinding) {
        binding.layoutMembers.visibility = View.GONE
    }

    /**
     * Makes the section visible again, because an earlier empty list may have hidden it.
     */
    private fun displayMembers(binding: ActivityGroupDetailBinding, users: List<NeighbourValue>, plusNumber: Int) {
        binding.layoutMembers.visibility = View.VISIBLE

        binding.avatarList.drawAvatars(picasso, firebase, users, plusNumber)
    }

    private fun displayVisibleInHoodHoods(binding: ActivityGroupDetailBinding, groupValue: GroupValue) {
        // A null userHood hides the line. With hood "Nord" and a non-empty reachedHoodHoods, it
        // reads "Nord" followed by the and_surroundings string; otherwise it reads just "Nord".
        groupValue.userHood?.let {
            binding.textVisibility.visible()
            binding.textVisibility.text = if (groupValue.reachedHoodHoods.isNotEmpty()) "$it ${binding.root.context.getString(R.string.and_surroundings)}" else it
        } ?: binding.textVisibility.gone()
    }

    /**
     * Disables all four action buttons; hideProgress re-enables exactly the same four.
     */
    private fun showProgress(binding: ActivityGroupDetailBinding) {
        binding.buttonAction.isEnabled = false
        binding.buttonActionGray.isEnabled = false
        binding.buttonActionOrange.isEnabled = false
        binding.buttonActionGreen.isEnabled = false
    }

    /**
     * Public entry point for the parent. It does nothing while no view is bound, because binding
     * is then null.
     */
    fun showProgress() {
        binding?.apply {
            showProgress(this)
        }
    }

    private fun hideProgress(binding: ActivityGroupDetailBinding) {
        binding.buttonAction.isEnabled = true
        binding.buttonActionGray.isEnabled = true
        binding.buttonActionOrange.isEnabled = true
        binding.buttonActionGreen.isEnabled = true
    }

    private fun setupButtons(binding: ActivityGroupDetailBinding, detailAction: DetailAction) {
        // Everything starts hidden so nothing from a previous action stays visible; each branch
        // then reveals only its own views.
        binding.layoutInvite.visibility = View.GONE
        binding.buttonAction.visibility = View.GONE
        binding.buttonActionGreen.visibility = View.GONE
        binding.buttonActionOrange.visibility = View.GONE
        binding.buttonActionGray.visibility = View.GONE
        binding.textAction.visibility = View.GONE

        // The parameterless actions are compared with ==, while AcceptInvite is matched with `is`
        // because it carries isPrivate.
        if (detailAction == DetailAction.InviteMember) {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.buttonActionGreen.setText(R.string.invite_member)
            binding.buttonActionGreen.visibility = View.VISIBLE

            binding.buttonActionGreen.setOnClickListener {
                viewModel.trackInviteNeighboursClick()
                // Pushed on the parent's router, so the invite screen replaces the whole parent
                // page, with horizontal slides both ways. If there is no parent, the tap does
                // nothing.
                parentController?.router?.pushController(
                        RouterTransaction.with(GroupInviteController(groupId))
                                .popChangeHandler(HorizontalChangeHandler())
                                .pushChangeHandler(HorizontalChangeHandler())
                )
            }
        } else if (detailAction is DetailAction.AcceptInvite) {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.buttonActionOrange.visibility = View.VISIBLE
            binding.textAction.setText(R.string.text_accept_invite)
            binding.textAction.visibility = View.VISIBLE
            binding.buttonAction.visibility = View.VISIBLE
            binding.buttonAction.setText(R.string.menu_become_member)

            // Both buttons act the same: a private group accepts the invite, and a public one
            // simply joins.
            binding.buttonActionOrange.setOnClickListener { if (detailAction.isPrivate) viewModel.acceptInvite(groupId) else viewModel.joinGroup(groupId) }
            binding.buttonAction.setOnClickListener { if (detailAction.isPrivate) viewModel.acceptInvite(groupId) else viewModel.joinGroup(groupId) }
        } else if (detailAction == DetailAction.RequestMembership) {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.buttonActionGreen.visibility = View.VISIBLE
            binding.buttonActionGreen.setText(R.string.menu_request_member)
            binding.buttonAction.visibility = View.VISIBLE
            binding.buttonAction.setText(R.string.menu_request_member)

            // The green and main buttons both send a membership request for this group.
            binding.buttonActionGreen.setOnClickListener { viewModel.requestMembership(groupId) }
            binding.buttonAction.setOnClickListener { viewModel.requestMembership(groupId) }
        } else if (detailAction == DetailAction.JoinGroup) {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.buttonActionGreen.setText(R.string.menu_become_member)
            binding.buttonActionGreen.visibility = View.VISIBLE
            binding.buttonAction.visibility = View.VISIBLE
            binding.buttonAction.setText(R.string.menu_become_member)

            // The green and main buttons both join directly, with no request step.
            binding.buttonActionGreen.setOnClickListener { viewModel.joinGroup(groupId) }
            binding.buttonAction.setOnClickListener { viewModel.joinGroup(groupId) }
        } else if (detailAction == DetailAction.CancelRequest) {
            binding.layoutInvite.visibility = View.VISIBLE
            binding.buttonActionGray.visibility = View.VISIBLE
            binding.textAction.visibility = View.VISIBLE
            binding.textAction.setText(R.string.request_explanation)
            binding.buttonAction.visibility = View.VISIBLE
            binding.buttonAction.setText(R.string.menu_cancel_request)

            // The gray and main buttons both withdraw the pending request.
            binding.buttonActionGray.setOnClickListener { viewModel.cancelRequest(groupId) }
            binding.buttonAction.setOnClickListener { viewModel.cancelRequest(groupId) }
        } else if (detailAction == DetailAction.None) {
            // Repeats the initial reset, so None leaves every action view hidden.
            binding.layoutInvite.visibility = View.GONE
            binding.buttonAction.visibility = View.GONE
            binding.buttonActionGreen.visibility = View.GONE
            binding.buttonActionOrange.visibility = View.GONE
            binding.buttonActionGray.visibility = View.GONE
            binding.textAction.visibility = View.GONE
        }
    }

    private fun displayFooter(binding: ActivityGroupDetailBinding, groupValue: GroupValue) {
        // Moderator takes precedence over member; anyone else gets the not-member text and
        // picture.
        if (groupValue.youModerator) {
            binding.textFooter.setText(R.string.group_footer_mod)
            binding.imageFooter.setImageResource(R.drawable.pic_group_mod)
        } else if (groupValue.isMember) {
            binding.textFooter.setText(R.string.group_footer_member)
            binding.imageFooter.setImageResource(R.drawable.pic_glasses)
        } else {
            binding.textFooter.setText(R.string.group_footer_not_member)
            binding.imageFooter.setImageResource(R.drawable.pic_group_not_member)
        }
    }

    companion object {
        /**
         * Bundle key shared by the secondary constructor and the groupId lookup.
         */
        private const val ARG_GROUP_ID = "GROUP_ID"
        /**
         * Total avatar slots. When the group has more members than this, one slot goes to the
         * remaining count.
         */
        private const val MAX_DISPLAYED_MEMBERS = 10
    }
}
