/*
 * Search screen for picking an event location: it runs a search-only paginated query, lists
 * matching places and returns the user's choice to the host activity. Tapping a result returns
 * that place. A header row above the list offers the typed text itself as the location, with the
 * text shown in bold. The header is only shown while the query is not blank. The header must be
 * bound in onViewBound before onQueryTextChange can update it, so that method checks first whether
 * it is set.
 */
package de.jalvarel.app.ui.publish.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.place.EventPoiUseCase
import de.jalvarel.app.databinding.LayoutEventPoiBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginatedFooter
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.boldSpan
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.poi.search.PoiSearchAdapter
import javax.inject.Inject

class EventPoiController(bundle: Bundle, query: String) :
    BasePaginatedController<BasePaginatedViewModelFactory<EventPoiUseCase>, PoiSearchValue, LayoutEventPoiBinding>(
        bundle,
        PaginationType.SEARCH_ONLY,
        query
    ) {

    /**
     * Convenience constructor that starts with an empty Bundle, so callers only pass the initial
     * query.
     */
    constructor(query: String) : this(Bundle(), query)

    constructor() : this("")

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var firebase: FirebaseInteractor

    // Header row offering the typed query itself as the event location
    lateinit var header: ViewGroup

    override val searchHint: Int = R.string.event_location
    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutEventPoiBinding =
        { inflater, parent -> LayoutEventPoiBinding.inflate(inflater, parent, false) }

    /**
     * Created once, on first access through diffAdapter, and reused after that; each item click
     * goes to onItemClick.
     */
    private val placeListItemAdapter: PoiSearchAdapter by lazy {
        PoiSearchAdapter(this::onItemClick)
    }

    /**
     * Does nothing when the controller is not hosted by a ControllerHostActivity.
     */
    private fun onItemClick(poi: PoiSearchValue) {
        (activity as? ControllerHostActivity)?.setResultForEventPoi(poi)
    }

    override fun onViewBound(binding: LayoutEventPoiBinding) {
        super.onViewBound(binding)
        header = binding.header
        // Hands the raw `query` string back as the event location, instead of a PoiSearchValue.
        header.setOnClickListener {
            (activity as? ControllerHostActivity)?.setResultForEventPoi(query)
        }
        // Hidden at start; onQueryTextChange shows it once non-blank text is typed.
        header.gone()
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        with(supportActionBar) {
            setTitle(R.string.event_location)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Injection goes through the authenticated places component, which fills in picasso and
     * firebase; PoiModule is built with the current activity.
     */
    override fun inject(application: App, activity: Activity) {
        application
            .authenticatedApiComponent
            .placesComponent(PoiModule(activity))
            .inject(this@EventPoiController)
    }

    override fun recyclerView(binding: LayoutEventPoiBinding): RecyclerView = binding.placesRv

    /**
     * The footer uses the root view's context, so it gets the same theme as the list.
     */
    override fun paginatedFooter(binding: LayoutEventPoiBinding): PaginatedFooter =
        EventPoiFooter(binding.root.context)

    override val diffAdapter: BaseDiffAdapter<PoiSearchValue, *> get() = placeListItemAdapter

    override fun onQueryTextChange(newText: String): Boolean {
        val context = view?.context

        // Query changes can arrive before the view is bound or after it is gone, so the header is
        // only changed when both a context and the header exist.
        if (context != null && ::header.isInitialized) {
            // Whitespace-only text counts as blank and hides the header.
            if (newText.isNotBlank() && newText.isNotEmpty()) {
                // Finds where the query sits in the formatted text; for "Use Park" with query
                // "Park", index is 4, so the bold span covers 4 to 8. indexOf matches the first
                // occurrence.
                val index = context.getString(R.string.use_query_as_is, newText).indexOf(newText)
                header.findViewById<TextView>(R.id.text)?.text =
                    SpannableString(context.getString(R.string.use_query_as_is, newText))
                        .apply {
                            setSpan(boldSpan(context), index, index + newText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                header.visible()
            } else {
                header.gone()
            }
        }
        // Always passes the text to the base class, so the search still runs whether the header is
        // shown or not.
        return super.onQueryTextChange(newText)
    }

    override fun progress(binding: LayoutEventPoiBinding): HorizontalIndeterminateProgress =
        binding.layoutProgressHorizontal.root
}
