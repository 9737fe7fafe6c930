/*
 * Shows a paginated list of neighbours who can be invited to the group whose id is passed in the
 * bundle, with pages of 20 loaded by the base class using an InvitableGroupMembers filter and
 * shown through the diff adapter. Tapping a row opens that neighbour's profile, while the invite
 * action goes to a separate GroupInviteViewModel whose success event marks the row as invited.
 * Muted-user updates change the matching row. The lazy adapter and invite view model read the
 * lateinit picasso and factory, so they must not be touched before inject has run.
 */
package de.jalvarel.app.ui.groups.invite

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.groups.GroupInvitableNeighboursUseCase
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.paginated.InvitableGroupMembers
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.groups.overview.GroupListFooter
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.invite.InvitableNeighboursDiffAdapter
import javax.inject.Inject

class GroupInviteController(bundle: Bundle) :
    BasePaginatedController<BasePaginatedViewModelFactory<GroupInvitableNeighboursUseCase>, InvitableNeighbour, LayoutRecyclerWithHorizontalProgressBinding>(
        bundle
    ) {

    @Inject
    lateinit var groupInviteViewModelFactory: GroupInviteViewModelFactory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Kept apart from the base class's paginated viewModel and built lazily in this controller's
     * viewModelStore, so the injected factory must already be set.
     */
    private val inviteViewModel: GroupInviteViewModel by lazy {
        ViewModelProvider(viewModelStore, groupInviteViewModelFactory)[
                GroupInviteViewModel::class.java
        ]
    }

    /**
     * Puts the id under GROUP_ID, the same key the groupId property reads back from args.
     */
    constructor(groupId: String) : this(Bundle().apply { putString(GROUP_ID, groupId) })

    override val appBarVisibility: AppBarVisibility = AppBarVisibility.VISIBLE

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding
        get() = { inflater, parent ->
            LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false)
        }

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress {
        return binding.layoutProgressHorizontal.root
    }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView {
        return binding.recyclerView
    }

    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter {
        return GroupListFooter(binding.root.context)
    }

    /**
     * Read once when the controller is constructed, and a bundle without GROUP_ID throws, so no
     * instance exists without a group id.
     */
    val groupId = args.getString(GROUP_ID)
        ?: throw IllegalStateException("Cannot Start GroupFeedController without passing GROUP ID!!!!")

    /**
     * Builds a new filter on each read, always for the same groupId.
     */
    override val filter: InvitableGroupMembers
        get() = InvitableGroupMembers(groupId)

    override val perPage: Int
        get() = 20

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.groupComponent(GroupModule()).inject(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.invite_to_group_title)
    }

    /**
     * The first lambda opens the profile only while an activity is attached. The second only sends
     * the request, and the row changes later, when the liveInvitation event arrives.
     */
    val adapter: InvitableNeighboursDiffAdapter by lazy {
        InvitableNeighboursDiffAdapter(picasso, {
            activity?.let { activity ->
                Navigator.getInstance().goToProfile(activity, it.id)
            }
        }) {
            inviteViewModel.invite(groupId, it.id)
        }
    }

    override val diffAdapter get() = adapter

    /**
     * Only MutedUser updates affect this list, and every other kind is ignored.
     */
    override fun handleUpdate(postUpdate: PostUpdate) {
        when (postUpdate) {
            is PostUpdate.MutedUser -> {
                adapter.updateNeighbour(postUpdate.shadowId, postUpdate.isMuted)
            }
            else -> Unit
        }
    }

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)

        // Each successful invite posts one NeighbourInvited event, which marks just that
        // neighbour's row as invited.
        inviteViewModel.liveInvitation().observeSingle(this) {
            adapter.setInvited(it.neighbourId)
        }

        recyclerView(binding).addItemDecoration(CustomItemDecoration(recyclerView(binding).context, true, true))

        viewModel.relayUpdates()
    }

    companion object {
        private const val GROUP_ID = "GROUP_ID"
    }
}
