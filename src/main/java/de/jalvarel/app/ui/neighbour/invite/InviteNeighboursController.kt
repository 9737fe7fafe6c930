/*
 * A paginated search-and-list screen of neighbours who can be invited to one post, built on
 * BasePaginatedController. The post id and type travel in the args bundle, and injection supplies
 * the view model factory, navigator and Picasso. Adapter callbacks either open a neighbour's
 * profile or ask the view model to send an invite. Each successful invite marks that neighbour's
 * row as invited by id. Muted-user updates change matching rows, and the post type picks the
 * toolbar title.
 */
package de.jalvarel.app.ui.neighbour.invite

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.neighbour.GetInvitableNeighboursUseCase
import de.jalvarel.app.business.neighbour.InvitableNeighbour
import de.jalvarel.app.business.paginated.InvitableNeighbourFilter
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.InviteModule
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.NeighboursListFooter
import javax.inject.Inject

class InviteNeighboursController(bundle: Bundle) : BasePaginatedController<BasePaginatedViewModelFactory<GetInvitableNeighboursUseCase>,
        InvitableNeighbour, LayoutRecyclerWithHorizontalProgressBinding>(bundle, PaginationType.SEARCH_AND_LIST) {

    /**
     * Both values go into the args bundle, which is where postId and the title lookup read them
     * back.
     */
    constructor(postId: String, postType: Int) : this(Bundle().apply {
        putString("EXTRA_POST_ID", postId)
        putInt("EXTRA_POST_TYPE", postType)
    })

    @Inject
    lateinit var inviteNeighboursViewModelFactory: InviteNeighboursViewModelFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var picasso: Picasso

    /**
     * Lazy because the injected factory is only set in inject(); touching a lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    private val inviteNeighboursViewModel by lazy {
        inviteNeighboursViewModelFactory.create(InviteNeighboursViewModel::class.java)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
            { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }

    /**
     * Profile navigation runs only while an activity is attached. Invites always use this
     * controller's postId.
     */
    private val inviteNeighbourAdapter: InvitableNeighboursDiffAdapter by lazy {
        InvitableNeighboursDiffAdapter(
                picasso,
                { neighbour -> activity?.let { navigator.goToProfile(it, neighbour.id) } },
                { inviteNeighboursViewModel.invite(postId, it) }
        )
    }

    /**
     * Read once at construction; a missing key throws IllegalStateException, so no instance exists
     * without a post id.
     */
    private val postId = args.getString("EXTRA_POST_ID")
            ?: error("Cannot get Invitable users per post if no postId!")

    /**
     * A new filter is built on each read, scoping every page request to this post.
     */
    override val filter get() = InvitableNeighbourFilter(postId)

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)
        binding.recyclerView.run {
            setBackgroundResource(R.color.white3)
            addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
        }
        // The horizontal bar reflects only invite requests, not page loads.
        inviteNeighboursViewModel.isLoadingLiveData().observe(this) {
            binding.layoutProgressHorizontal.root.visibleOrGone(it)
        }
        inviteNeighboursViewModel.neighbourInviteLiveData.observeSingle(this) {
            inviteNeighbourAdapter.setInvited(it.id)
        }
        viewModel.relayUpdates()
    }

    override fun handleUpdate(postUpdate: PostUpdate) {
        // Only MutedUser updates touch the list, matched by shadowId; every other update is
        // ignored.
        when (postUpdate) {
            is PostUpdate.MutedUser -> inviteNeighbourAdapter.updateNeighbour(postUpdate.shadowId, postUpdate.isMuted)
            else -> Unit
        }
    }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView = binding.recyclerView

    override val diffAdapter get() = inviteNeighbourAdapter

    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding)
            : PaginatedFooter = NeighboursListFooter(binding.root.context)

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress =
            binding.layoutProgressHorizontal.root

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)

        // post type 2 is an event, 13 a poll
        val titleRes = when (args.getInt("EXTRA_POST_TYPE")) {
            2 -> R.string.invite_to_event
            13 -> R.string.invite_to_poll
            else -> R.string.invite_neighbours
        }
        supportActionBar.setTitle(titleRes)
    }

    /**
     * Fields come from the authenticated API component's invite subcomponent with a fresh
     * InviteModule. This must run before the lazy view model or adapter is first used.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
                .inviteComponent(InviteModule())
                .inject(this)
    }

    companion object
}
