/*
 * A paginated search screen for marketplace posts, built on BasePaginatedController with
 * search-only pagination and the initial query. The base class calls back into these overrides to
 * inflate the binding, style the list in onViewBound, and obtain the recycler view, footer and
 * progress bar. inject fills navigator and picasso from a search subcomponent. The adapter is
 * created lazily so those injected fields are read only on first use. Tapping a post opens its
 * details through the navigator.
 */
package de.jalvarel.app.ui.search.marketplace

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
import de.jalvarel.app.api.model.PostSearchValue
import de.jalvarel.app.business.search.SearchMarketplaceUseCase
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.SearchModule
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.search.post.SearchPostsDiffAdapter
import de.jalvarel.app.ui.search.post.SearchPostsFooter

import javax.inject.Inject

/**
 * The query defaults to empty, and the base class receives it together with a new empty Bundle.
 */
class SearchMarketplaceController(query: String = "") :
    BasePaginatedController<BasePaginatedViewModelFactory<SearchMarketplaceUseCase>, PostSearchValue, LayoutRecyclerWithHorizontalProgressBinding>(
        Bundle(), PaginationType.SEARCH_ONLY, query
    ) {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var picasso: Picasso
    /**
     * Lazy creation matters because picasso and navigator are lateinit and still unset while the
     * constructor runs, so building the adapter there would throw.
     */
    private val adapter by lazy {
        SearchPostsDiffAdapter(picasso) { id ->
            (activity?.let {
                navigator.goToPostDetails(it, id)
            })
        }
    }
    override val diffAdapter: BaseDiffAdapter<PostSearchValue, *>
        get() = adapter
    /**
     * Passing false keeps the inflated root from being attached to viewGroup during inflation.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, viewGroup ->
            LayoutRecyclerWithHorizontalProgressBinding.inflate(
                inflater,
                viewGroup,
                false
            )
        }

    /**
     * The super call runs first so the base setup happens before the background and item
     * decoration are added.
     */
    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)
        binding.recyclerView.apply {
            setBackgroundResource(R.color.white3)
            addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
        }
    }

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView = binding.recyclerView
    /**
     * Each call builds a new footer from the root view's context.
     */
    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter =
        SearchPostsFooter(binding.root.context)

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            // An empty title clears any title the action bar was still showing.
            title = ""
        }
    }

    override fun inject(application: App, activity: Activity) {
        // Each call builds a new search subcomponent from the authenticated API component with a
        // new SearchModule, then injects navigator and picasso.
        application.authenticatedApiComponent.searchComponent(SearchModule()).inject(this)
    }

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress {
        return binding.layoutProgressHorizontal.root
    }
}
