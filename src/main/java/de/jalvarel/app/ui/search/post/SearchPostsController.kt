/*
 * Screen that lists post search results page by page on top of BasePaginatedController, in
 * SEARCH_ONLY mode. It supplies the binding, RecyclerView, progress bar, footer and diff adapter
 * that the base class asks for. Navigator and Picasso come from the search component in inject().
 * The adapter is lazy and reads picasso on first use, so inject must run before diffAdapter is
 * first read. Tapping a result opens that post's details.
 */
package de.jalvarel.app.ui.search.post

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
import de.jalvarel.app.business.search.SearchPostsUseCase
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

import javax.inject.Inject

/**
 * The query defaults to an empty string. It goes to the base class together with a fresh Bundle
 * and PaginationType.SEARCH_ONLY.
 */
class SearchPostsController(query: String = "") : BasePaginatedController<BasePaginatedViewModelFactory<SearchPostsUseCase>, PostSearchValue, LayoutRecyclerWithHorizontalProgressBinding>(
    Bundle(),
    PaginationType.SEARCH_ONLY,
    query
) {
    /**
     * Both lateinit fields are set only by inject(). Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var picasso: Picasso

    private val adapter by lazy {
        // Navigation happens only while the controller has an activity. A click with no activity
        // does nothing.
        SearchPostsDiffAdapter(picasso) { id ->
            activity?.let { navigator.goToPostDetails(it, id) }
        }
    }

    /**
     * attachToParent is false, so the inflated layout is returned unattached.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }
    /**
     * The getter hands back the same lazily built adapter on every read.
     */
    override val diffAdapter: BaseDiffAdapter<PostSearchValue, *> get() = adapter

    override fun progress(binding: LayoutRecyclerWithHorizontalProgressBinding): HorizontalIndeterminateProgress =
        binding.layoutProgressHorizontal.root

    override fun recyclerView(binding: LayoutRecyclerWithHorizontalProgressBinding): RecyclerView = binding.recyclerView

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        with(supportActionBar) {
            setDisplayHomeAsUpEnabled(true)
            // The title is cleared so the action bar shows only the up arrow.
            title = ""
        }
    }

    /**
     * Each call builds a new footer from the root view's context.
     */
    override fun paginatedFooter(binding: LayoutRecyclerWithHorizontalProgressBinding): PaginatedFooter =
        SearchPostsFooter(binding.root.context)

    /**
     * The base class is bound first, and the recycler's background and spacing decoration are
     * added afterwards.
     */
    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        super.onViewBound(binding)

        binding.recyclerView.apply {
            setBackgroundResource(R.color.white3)
            addItemDecoration(CustomItemDecoration(binding.root.context, true, false))
        }
    }

    /**
     * Each call builds the search subcomponent from the authenticated API component with a new
     * SearchModule.
     */
    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .searchComponent(SearchModule())
            .inject(this)
    }
}
