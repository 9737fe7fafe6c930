/*
 * Shows a paginated list of neighbours for one tag as a screen whose action bar title is that
 * tag's text. The tag travels in the argument Bundle and is read lazily, so the filter and the
 * title both depend on it. Dependency injection must run before the adapter is first used, because
 * the adapter's lazy initializer needs the injected Picasso. Mute updates are forwarded to the
 * adapter after the base class has handled them.
 */
package de.jalvarel.app.ui.profile.tag

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.model.TagWithContext
import de.jalvarel.app.business.paginated.TagsFilter
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.tags.SearchTagUseCase
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.SearchModule
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.CustomExceptions
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.NeighboursDiffAdapter
import de.jalvarel.app.ui.search.users.SearchUsersFooter

import javax.inject.Inject

/**
 * List-only pagination, loading pages of NeighbourValue into the list in the shared
 * recycler-with-progress layout.
 */
class TagSearchController(bundle: Bundle) :
    BasePaginatedController<BasePaginatedViewModelFactory<SearchTagUseCase>, NeighbourValue, LayoutRecyclerWithHorizontalProgressBinding>(
        bundle,
        PaginationType.LIST_ONLY
    ) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    /**
     * Tapping a row opens that neighbour's profile only while an activity is attached; a detached
     * controller ignores the tap. The two trailing callbacks do nothing and always return false.
     */
    private val adapter: NeighboursDiffAdapter by lazy {
        NeighboursDiffAdapter(
            picasso,
            { item -> activity?.let { activity -> navigator.goToProfile(activity, item.id) } },
            {},
            { false }
        )
    }

    /**
     * Throws TagMissingException when the Bundle has no value under EXTRA_TAG or holds a
     * Parcelable that is not a TagWithContext. The first read of the filter or the action bar
     * title triggers it.
     */
    private val tag: TagWithContext by lazy {
        args.getParcelable<Parcelable>(EXTRA_TAG) as? TagWithContext
            ?: throw CustomExceptions.TagMissingException("Tag value missing in TagSearchController")
    }

    /**
     * Lazy, so the Bundle is not read until the base class first asks for the filter.
     */
    override val filter: TagsFilter by lazy { TagsFilter(tag) }
    /**
     * Page size requested for each load.
     */
    override val perPage: Int = 20
    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, parent ->
            LayoutRecyclerWithHorizontalProgressBinding.inflate(
                inflater,
                parent,
                false
            )
        }

    /**
     * Packs the tag under the same key that the lazy tag property reads, so both constructors end
     * with identical args.
     */
    constructor(tag: TagWithContext) : this(
        Bundle().apply {
            putParcelable(EXTRA_TAG, tag)
        }
    )

    /**
     * The base class handles the update first. A MutedUser update then changes only the matching
     * row in the adapter, found by shadowId.
     */
    override fun handleUpdate(postUpdate: PostUpdate) {
        super.handleUpdate(postUpdate)

        when (postUpdate) {
            is PostUpdate.MutedUser -> adapter.updateNeighbour(postUpdate.shadowId, postUpdate.isMuted)
            else -> Unit
        }
    }

    /**
     * Styles the list once the base class has bound the view, then asks the view model to relay
     * updates.
     */
    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)
        binding.recyclerView.apply {
            setBackgroundResource(R.color.white3)
            addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
        }
        viewModel.relayUpdates()
    }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView =
        binding.recyclerView

    override val diffAdapter: NeighboursDiffAdapter
        get() = adapter

    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter =
        SearchUsersFooter(binding.root.context)

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress =
        binding.layoutProgressHorizontal.root

    /**
     * Reading tag here throws if the Bundle lacks it.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.title = tag.tag
    }

    /**
     * Fills navigator and picasso from the search component of the authenticated graph.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.searchComponent(SearchModule()).inject(this)
    }

    companion object {
        private const val EXTRA_TAG = "EXTRA_TAG"
    }
}
