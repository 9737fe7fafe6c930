/*
 * Shows one group's post feed in a list with an appended footer, driven by a view model. When the
 * view is bound, the list, swipe refresh and scroll paging are wired to the view model, and the
 * screen, redraw and group streams are observed before the group is fetched. The group stream ends
 * the initial spinner and switches between the feed and the not-member view. Each screen emission
 * updates the footer, the refresh spinner and the list together. The group id travels in the
 * argument bundle and must be present when the controller is built.
 */
package de.jalvarel.app.ui.groups.groupfeed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.business.firebase.RemoteConfig
import de.jalvarel.app.business.firebase.newevents.PageName
import de.jalvarel.app.business.firebase.newevents.Section
import de.jalvarel.app.databinding.ActivityGroupFeedBinding
import de.jalvarel.app.databinding.GroupFeedFooterBinding
import de.jalvarel.app.di.modules.GroupModule
import de.jalvarel.app.ui.base.feed.PostFeedDiffAdapter
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.post.PostOrigin
import de.jalvarel.app.ui.post.views.PostFeedShimmeringView
import javax.inject.Inject

class GroupFeedController(bundle: Bundle) : BaseViewModelController<GroupFeedViewModel, GroupFeedViewModelFactory, ActivityGroupFeedBinding>(bundle) {
    private lateinit var footer: FooterViewHolder
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var remoteConfig: RemoteConfig
    private val groupId: String
    private var groupTitle: String? = null
    /**
     * Created on first access and then kept for the controller's lifetime, so the same adapter and
     * its items are reused each time a view is bound.
     */
    private val feedAdapter: PostFeedDiffAdapter by lazy {
        PostFeedDiffAdapter(postOrigin = PostOrigin(
            isDetailsScreen = false, isGroupFeed = true, trackForTeaserExperiment = true, section = Section.GROUPS,
            pageName = PageName.GROUP_FEED
        ))
    }

    /**
     * Stores the id under the same key the init block reads, so these two key strings must stay
     * identical.
     */
    constructor(groupId: String) : this(
        Bundle().apply {
            putString("GROUP_ID", groupId)
        }
    )

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup) -> ActivityGroupFeedBinding =
        { inflater, parent -> ActivityGroupFeedBinding.inflate(inflater, parent, false) }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewBound(binding: ActivityGroupFeedBinding) {
        // The spinner stays on until the group stream delivers a group, at which point
        // hideProgress clears it.
        showProgress(binding)

        val wrapperAdapter = WrapAdapter(feedAdapter)
        with(binding) {
            with(groupRecycler) {
                setHasFixedSize(true)
                // With zero change duration, item changes from diff updates appear at once rather
                // than through a change animation.
                itemAnimator?.changeDuration = 0
                layoutManager = object : LinearLayoutManager(context) {
                    override fun isAutoMeasureEnabled() = false
                }
                adapter = wrapperAdapter
                // Paging uses the timestamp of the last shown item as the cursor for the next
                // page.
                addOnScrollListener(LoadMoreOnScrollListener {
                    viewModel.loadNext(feedAdapter.lastItemTimeStamp)
                })
            }

            groupSwipeRefresh.setOnRefreshListener {
                viewModel.loadNew()
            }
        }

        viewModel.liveScreenData().observe(this, { screen ->
            screen?.let {
                updateFooter(it)

                displayRefreshLoading(it.isLoadingRefresh)
                feedAdapter.refreshItems(it.list)

                // The scroll is posted 100 ms later instead of run at once, so it follows the list
                // refresh that was just handed to the adapter.
                if (it.scrollTop) {
                    binding.groupRecycler.postDelayed({
                        binding.groupRecycler.scrollToPosition(0)
                    }, 100)
                }
            }
        })
        // A true value forces every visible row to rebind; a false value is ignored.
        viewModel.redrawLiveData.observeSingle(this, {
            if (it) {
                feedAdapter.notifyDataSetChanged()
            }
        })
        viewModel.liveGroup().observe(this, {
            it?.let {
                hideProgress(binding)

                // Members see the refreshable feed, and non-members see only the notMember view.
                binding.groupSwipeRefresh.visibleOrGone(it.isMember)
                binding.notMember.visibleOrGone(!it.isMember)
                groupTitle = it.title
            }
        })
        // Runs on every view bind, so the group is requested again after each rebind.
        viewModel.fetchGroup(groupId)
        initFooter(binding.root.context, wrapperAdapter)
    }

    /**
     * Public entry point that does nothing while no view is bound.
     */
    fun showProgress() {
        binding?.also { showProgress(it) }
    }

    private fun showProgress(binding: ActivityGroupFeedBinding) {
        binding.groupSwipeRefresh.isRefreshing = true
    }

    private fun hideProgress(binding: ActivityGroupFeedBinding) {
        binding.groupSwipeRefresh.isRefreshing = false
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.groupComponent(GroupModule()).inject(this)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
    }

    private fun initFooter(context: Context, wrapAdapter: WrapAdapter) {
        // The footer is inflated without a parent because the wrap adapter takes ownership of its
        // root view.
        val footerBinding = GroupFeedFooterBinding.inflate(LayoutInflater.from(context))
        footer = FooterViewHolder(footerBinding)


        wrapAdapter.addFooter(footerBinding.root)
    }

    override val viewModelClass: Class<GroupFeedViewModel> = GroupFeedViewModel::class.java

    private fun displayRefreshLoading(isLoading: Boolean) {
        binding?.apply {
            groupSwipeRefresh.isRefreshing = isLoading
        }
    }

    private fun updateFooter(screen: GroupFeedViewModel.GroupFeedScreen) {

        // The listener is replaced on every screen update. Retry reloads from the start when
        // nothing has loaded yet, and otherwise asks for the page after the last item.
        footer.retry.setOnClickListener {
            if (screen.list.isEmpty()) {
                viewModel.loadNew()
            } else {
                viewModel.loadNext(feedAdapter.lastItemTimeStamp)
            }
        }

        // Flags are checked in priority order: error, then shimmer, then next-page loading, then
        // complete. If none is set, the footer keeps its previous state. For example, footerError
        // and isLoadingNext both true shows only retry.
        if (screen.footerError) {
            footer.shimmeringView.gone()
            footer.retry.visible()
        } else if (screen.isLoadingShimmer) {
            footer.shimmeringView.showLoading(true)
            footer.shimmeringView.visible()
            footer.retry.gone()
        } else if (screen.isLoadingNext) {
            footer.shimmeringView.showLoading(false)
            footer.shimmeringView.visible()
            footer.retry.gone()
        } else if (screen.isComplete) {
            footer.shimmeringView.gone()
            footer.retry.gone()
        }
    }

    init {
        // RETAIN_DETACH makes Conductor keep the view when the controller is detached, not destroy
        // it.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH

        // A bundle without the id fails at construction with an exception.
        groupId = args.getString("GROUP_ID") ?: throw IllegalStateException(
                "Cannot Start GroupFeedController without passing GROUP ID!!!!"
        )
    }

    /**
     * Holds the two footer views that updateFooter switches between.
     */
    private class FooterViewHolder(binding: GroupFeedFooterBinding) {
        val shimmeringView: PostFeedShimmeringView = binding.shimmeringView
        val retry: View = binding.footerRetry
    }
}
