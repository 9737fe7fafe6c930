/*
 * Shows a paged list of NeighbourValue items in a recycler view with a horizontal progress bar,
 * built on BasePaginatedController in search-only mode with the given query. inject() fills the
 * navigator and picasso fields, and the lazy adapter reads picasso only on first access, so it
 * must not be touched before injection. Tapping a row opens that item's profile by id. A MutedUser
 * update changes the matching row in place.
 */
package de.jalvarel.app.ui.search.users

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
import de.jalvarel.app.business.model.NeighbourValue
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.business.search.SearchUsersUseCase
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.SearchModule
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.neighbour.hood.NeighboursDiffAdapter

import javax.inject.Inject

/**
 * The base gets a new empty Bundle on every construction, and the query defaults to an empty
 * string when none is given.
 */
class SearchUsersController(query: String = "") : BasePaginatedController<
        BasePaginatedViewModelFactory<SearchUsersUseCase>,
        NeighbourValue,
        LayoutRecyclerWithHorizontalProgressBinding
        >(
        Bundle(),
        PaginationType.SEARCH_ONLY,
        query
) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
            { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }

    // Lazy so the lateinit picasso and navigator are read only after inject() has run; reading
    // them earlier throws UninitializedPropertyAccessException.
    private val adapter: NeighboursDiffAdapter by lazy {
        // The click navigates only while the controller has an activity (activity non-null) and
        // passes only item.id; showAction always returns false.
        NeighboursDiffAdapter(picasso, { item: NeighbourValue ->
            activity?.let { navigator.goToProfile(it, item.id) }
        }, showAction = { false })
    }

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)
        binding.recyclerView.setBackgroundResource(R.color.white3)
        binding.recyclerView.addItemDecoration(
                CustomItemDecoration(
                        binding.recyclerView.context,
                        true,
                        false
                )
        )
        // Called on every view bind, after the base setup from super.onViewBound.
        viewModel.relayUpdates()
    }

    override fun handleUpdate(postUpdate: PostUpdate) {
        super.handleUpdate(postUpdate)

        // Only MutedUser updates touch the adapter; every other update type is handled by super
        // alone.
        if (postUpdate is PostUpdate.MutedUser) {
            adapter.updateNeighbour(postUpdate.shadowId, postUpdate.isMuted)
        }
    }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView = binding.recyclerView

    // Returns the same lazy instance each time, so the base class and handleUpdate both work on
    // one adapter.
    override val diffAdapter: NeighboursDiffAdapter get() = adapter

    // Each call builds a new footer from the root view's context.
    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter =
            SearchUsersFooter(binding.root.context)

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress =
            binding.layoutProgressHorizontal.root

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        // Setting the title to an empty string leaves only the up arrow in the action bar.
        supportActionBar.title = ""
    }

    // Each call creates a new SearchModule and search subcomponent from the authenticated API
    // component, then fills this controller's @Inject fields.
    override fun inject(application: App, activity: Activity) =
            application.authenticatedApiComponent
                    .searchComponent(SearchModule())
                    .inject(this)
}
