/*
 * Shows a list of businesses in a bottom sheet over a Google map, with a horizontal card carousel
 * and one marker per card; without Google services it shows only a fully expanded, non-draggable
 * list. The view model drives everything through live data: screen state, vertical list items,
 * carousel items, viewport bounds, hood outlines and one-shot dialogs. onViewBound wires the
 * views, sets the initial filter and then starts loading, either once the map is ready or at once
 * when there is no map. The search query is kept in the args bundle and the category and sort come
 * from args. Marker taps, carousel snaps and the vertical list are kept in step through the shared
 * markers list and selectedMarker.
 */
package de.jalvarel.app.ui.poi.list.business

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.eyeem.recyclerviewtools.LoadMoreOnScrollListener
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.PoiListSort
import de.jalvarel.app.business.hood.maps.MapHoodsDisplayValue
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.paginated.PoiFilter
import de.jalvarel.app.databinding.LayoutBizListControllerBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.centerMapOnBounds
import de.jalvarel.app.ui.common.controllerhost.ControllerHostActivity
import de.jalvarel.app.ui.common.drawHoodHood
import de.jalvarel.app.ui.common.drawPoiMarkers
import de.jalvarel.app.ui.common.fromDpToPx
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.invisible
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.common.list.HorizontalItemDecoration
import de.jalvarel.app.ui.common.setIcon
import de.jalvarel.app.ui.common.setMapStyle
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.directory.BusinessDirectoryController
import de.jalvarel.app.ui.poi.list.PoiListController
import de.jalvarel.app.ui.poi.list.PoiListItemAdapter
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import kotlin.math.min

/**
 * The search query is read and written through the args bundle rather than a field, so every read
 * returns the value of the latest setQuery call; the SearchView listener interface lets typing in
 * the toolbar search refresh the list.
 */
class BusinessListController(bundle: Bundle) :
    BaseViewModelController<BusinessListViewModel, BusinessListViewModelFactory, LayoutBizListControllerBinding>(bundle),
    SearchView.OnQueryTextListener {
    /**
     * Business category key from args; null when built without a filter, and then the title falls
     * back to the generic one and every PoiFilter gets a null tier2.
     */
    private val selectedTier2 = args.getString(KEY_FILTER)
    /**
     * Starts from the sort in args and falls back to DEFAULT_SORTING when it is missing or not a
     * PoiListSort; the sort menu replaces it and formatSort styles the chip from it.
     */
    var selectedSort: PoiListSort = (
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later the typed getSerializable is used; older versions use the
            // untyped call plus a safe cast.
            args.getSerializable(KEY_SORT_BIZ, PoiListSort::class.java)
        } else {
            args.getSerializable(KEY_SORT_BIZ) as? PoiListSort
        }
    ) ?: DEFAULT_SORTING
    /**
     * Set by inject() through the places component; onViewBound already reads
     * googleServicesAvailability, so injection must come first.
     */
    lateinit var firebase: FirebaseInteractor
    lateinit var googleServicesAvailability: GoogleServicesAvailability
    lateinit var picasso: Picasso
    /**
     * Toggled by the "my recommendations" chip and reset by the clear-filters button; formatFilter
     * styles the chip from it.
     */
    private var recommendedByMe = false

    /**
     * Bundle.getString with a default also returns "" when null was stored explicitly, as the
     * secondary constructor does for a missing query.
     */
    private val query: String
        get() = args.getString(KEY_QUERY, "")

    private fun setQuery(value: String) {
        args.putString(KEY_QUERY, value)
    }

    /**
     * Stays null until the getMapAsync callback runs setupMap, and for good when Google services
     * are unavailable, so every map operation here becomes a no-op in that case.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in setupRecyclers; the screen-data observer calls it, so setupRecyclers must run
     * before that observer is registered.
     */
    private lateinit var poiListFooter: BizListFooter
    private var selectedMarker: Marker? = null
    /**
     * The carousel scroll listener uses an index into this list as the card position, so index 0
     * is the marker for the first card.
     */
    var markers: List<Marker> = emptyList()

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * A new scroller is built on every read and is null when the controller has no activity;
     * SNAP_TO_START lines the target item up with the top of the list.
     */
    private val verticalSmoothScroller: LinearSmoothScroller?
        get() = activity?.run {
            object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        }

    /**
     * Expanded sheet gives 3 lines; otherwise 2 when the clear-filters button is gone and 1 when
     * it shows. For example, a collapsed sheet with the button visible gives 1 line, single-line
     * mode and the brief header. The text is only replaced when the line count changes, so any
     * text set by showError remains until the count changes.
     */
    fun updateMaxLinesOfErrorHeader(binding: LayoutBizListControllerBinding, bottomSheetState: Int) {
        val newMaxLines = when {
            bottomSheetState == BottomSheetBehavior.STATE_EXPANDED -> 3
            binding.clearFiltersButton.isGone -> 2
            else -> 1
        }
        if (binding.errorHeader.maxLines != newMaxLines) {
            binding.errorHeader.setSingleLine(newMaxLines == 1)
            binding.errorHeader.maxLines = newMaxLines
            binding.errorHeader.text = binding.root.context.getString(
                if (newMaxLines > 1) R.string.biz_list_empty_header else R.string.biz_list_empty_header_brief
            )
        }
    }

    /**
     * getLocalVisibleRect gives the part of the sheet on screen, and the bottom padding equals the
     * part below it. For example, a 1000px sheet with visible bottom 600 gets 400px padding, so
     * its content stays within the visible area.
     */
    fun updateBottomSheetPadding(bottomSheet: View) {
        val rectFinal = Rect()
        bottomSheet.getLocalVisibleRect(rectFinal)
        bottomSheet.setPadding(0, 0, 0, bottomSheet.height - rectFinal.bottom)
    }

    /**
     * Lazy, and only registered when the map layout is used, so without Google services neither
     * the padding nor the header line count follows sheet movement.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A hidden sheet has no visible area, so its padding is left as it was.
                if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                    updateBottomSheetPadding(bottomSheet)
                }
                binding?.let { updateMaxLinesOfErrorHeader(it, newState) }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                updateBottomSheetPadding(bottomSheet)
            }
        }
    }

    /**
     * Search and add actions are made visible here, and the search view is set up each time the
     * menu is built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_add, menu)
        menu.findItem(R.id.action_open_search).apply {
            isVisible = true
            setupSearchView(this)
        }
        menu.findItem(R.id.action_add).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.action_add -> {
                addPlace()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing without an activity; otherwise it opens the place search in standalone creation
     * mode for the business category, prefilled with the current query.
     */
    private fun addPlace() {
        if (activity == null) {
            return
        }

        pushController(
            PoiSearchListController(
                options = PoiCreateInputOptions(
                    standaloneCreationMode = true,
                    previousTrackingAction = 3,
                    placeCategory = PlaceCategory.BUSINESS.toString(),
                ),
                query = query
            )
        )
    }

    /**
     * Null until the options menu is created, which is why every use goes through a safe call.
     */
    private var searchView: androidx.appcompat.widget.SearchView? = null

    /**
     * A blank query means there is nothing to clear, so the button leaves the screen; otherwise it
     * empties the field without submitting and reloads with an empty query.
     */
    private fun onSearchCloseClicked() {
        KeyboardUtils.hideSoftKeyboard(this)

        if (query.isBlank()) {
            onBackPressed()
        } else {
            searchView?.setQuery("", false)
            viewModel.newQuery("")
        }
    }

    /**
     * The view starts expanded only when a query exists, shows it without submitting, and drops
     * focus so the keyboard does not open.
     */
    private fun setupSearchView(searchItem: MenuItem) {
        searchView = searchItem.actionView as androidx.appcompat.widget.SearchView
        searchView?.maxWidth = android.R.attr.width
        searchView?.queryHint = searchView?.context?.getString(R.string.search)

        searchView?.isIconified = query.isEmpty()
        searchView?.setQuery(query, false)
        searchView?.clearFocus()

        searchView?.findViewById<View>(R.id.search_close_btn)?.setOnClickListener { onSearchCloseClicked() }
        searchView?.setOnQueryTextListener(this)
        searchView
            ?.findViewById<ImageView>(R.id.search_button)?.setImageResource(R.drawable.ic_search)
    }

    /**
     * The title is the category label when selectedTier2 names a known BusinessCategory, and the
     * generic shops title otherwise.
     */
    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        val bizCategory = BusinessCategory.fromString(selectedTier2)

        supportActionBar.setDisplayHomeAsUpEnabled(true)
        if (bizCategory != null) {
            supportActionBar.title = bizCategory.label(context)
        } else {
            supportActionBar.title = context.getString(R.string.shop_and_services_title)
        }
    }

    override val viewModelClass: Class<BusinessListViewModel>
        get() = BusinessListViewModel::class.java

    override fun inject(application: App, activity: Activity) {
        application
            .authenticatedApiComponent
            .placesComponent(PoiModule(activity))
            .inject(this)
    }

    /**
     * Order matters: the bottom sheet behavior and the list footer must exist before the
     * observers, which read bottomSheetBehavior.state and poiListFooter.
     */
    override fun onViewBound(binding: LayoutBizListControllerBinding) {
        binding.map.onCreate(null)
        activity?.let { activity -> KeyboardUtils.hideKeyboardOnTouch(activity, binding.root) }
        setupBottomSheetBehavior(binding)

        setupRecyclers(binding)
        setOnclickListeners(binding)

        // Only the first true flag is applied, so an error wins over empty, and empty wins over
        // both loading states; afterwards the header line count is recomputed because the
        // clear-filters button may have changed.
        viewModel.liveScreenData().observe(this) {
            when {
                it.isError -> showError(binding, it.errorRes)
                it.isEmpty -> {
                    showEmpty(binding)
                    binding.clearFiltersButton.visibleOrGone(it.filtersActive)
                }
                it.isLoadingNew -> showLoadingNew(binding)
                // Loading a further page only changes the footer, and the lists stay as they are.
                it.isLoadingNext -> poiListFooter.showLoading(false)
                it.isFooterError -> poiListFooter.showError()
                else -> {
                    showLists(binding)
                }
            }
            updateMaxLinesOfErrorHeader(binding, bottomSheetBehavior.state)
        }
        viewModel.liveListData().observe(this) { poiAdapter.refreshItems(it) }
        // Single-shot events; the scroll is posted so that it runs after the current message, once
        // pending list updates have reached both recyclers.
        viewModel.businessListLiveDialogs.observeSingle(this) { dialog ->
            when (dialog) {
                is BusinessListViewModel.BusinessListDialog.ScrollTop -> binding.root.post {
                    binding.horizontalRecycler.scrollToPosition(0)
                    binding.recycler.scrollToPosition(0)
                }
                is BusinessListViewModel.BusinessListDialog.ShowSearchAreaButton -> {
                    KeyboardUtils.hideSoftKeyboard(this)
                    binding.searchAreaButton.visible()
                }
            }
        }
        // the initial filter always uses the sort passed in the arguments
        val sortFromArgs = (
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(KEY_SORT_BIZ, PoiListSort::class.java)
            } else {
                args.getSerializable(KEY_SORT_BIZ) as? PoiListSort
            }
        ) ?: DEFAULT_SORTING
        // The first filter is built before any load starts, so the first request uses the sort
        // from args together with the category and its label.
        viewModel.filter =
            PoiFilter(
                sortBy = sortFromArgs,
                tier2 = selectedTier2,
                tier2Label = activity?.run {
                    BusinessCategory.fromString(selectedTier2)?.label(this)
                },
            )
        formatSort(binding)
        // The map branch defers loading until the map is ready; the other branch starts loading at
        // once.
        if (googleServicesAvailability.availability) {
            viewModel.liveViewportBoundsData().observe(this) { data ->
                if (data.initialData) googleMap?.run {
                    setOnCameraIdleListener { viewModel.onCameraIdle(projection.visibleRegion.latLngBounds) }
                    setOnCameraMoveStartedListener(viewModel.onCameraMoveStartedListener)
                }

                // Recenters only when asked and bounds exist; markerBounds adds the extra 20dp
                // padding in recenterMap.
                if (data.shouldRecenter) data.bounds?.let { recenterMap(it, includePadding = data.markerBounds) }
            }
            viewModel.liveHoodsData().observe(this) { drawHoods(it, binding.map) }
            // New carousel items also redraw the markers and hide the search-area button, because
            // the results now match the shown area.
            viewModel.liveHorizontalListData().observe(this) {
                horizontalPoiAdapter.refreshItems(it)
                displayMarkers(binding, it)
                binding.searchAreaButton.invisible()
            }
            // setupMap runs first so googleMap is set before the subscription and the first query
            // can emit bounds or markers.
            binding.map.getMapAsync { googleMap ->
                setupMap(googleMap, binding)
                viewModel.subscribeToUpdates()
                viewModel.loadHoodHoods()
                viewModel.newQuery(query)
            }
        } else {
            (binding.filterSortBackground.background as? TransitionDrawable)?.startTransition(0)
            viewModel.subscribeToUpdates()
            viewModel.loadHoodHoods()
            viewModel.newQuery(query)
        }
    }

    /**
     * The carousel shows its shimmer and the footer shows its full first-page loading state.
     */
    private fun showLoadingNew(binding: LayoutBizListControllerBinding) {
        binding.shimmerHorizontalItem.visible()
        poiListFooter.showLoading(true)
    }

    /**
     * The lists and filter bar are hidden and the empty-state texts and add button are shown. The
     * expanded empty group appears only when the sheet is expanded or half expanded; in any other
     * state the method returns early and the filter background transition is not reset. The caller
     * sets clear-filters visibility.
     */
    private fun showEmpty(binding: LayoutBizListControllerBinding) {
        with(binding) {
            errorTitle.setText(R.string.biz_list_empty_title)
            errorDescription.setText(R.string.biz_list_empty_description)
            filterSortGroup.invisible()
            recycler.invisible()
            horizontalRecycler.invisible()
            filterSortSeparator.gone()
            errorHeader.visible()
            emptyButton.visible()
            errorButton.gone()
            shimmerHorizontalItem.gone()

            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                errorGroupExpanded.visible()
            } else {
                return
            }

            (filterSortBackground.background as? TransitionDrawable)?.resetTransition()
        }
    }

    /**
     * The header shows the given error text. Expanded or half-expanded sheets show the full error
     * group; a collapsed sheet shows only the compact retry button; in a dragging or settling
     * state neither is changed. Clear-filters is always hidden.
     */
    private fun showError(binding: LayoutBizListControllerBinding, @StringRes errorRes: Int) {
        with(binding) {
            errorHeader.setText(errorRes)
            errorTitle.setText(R.string.biz_list_error_title)
            errorDescription.setText(R.string.biz_list_error_description)
            filterSortGroup.invisible()
            recycler.invisible()
            horizontalRecycler.invisible()
            filterSortSeparator.gone()
            errorHeader.visible()
            emptyButton.gone()
            errorButton.visible()
            clearFiltersButton.gone()
            shimmerHorizontalItem.gone()

            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
            ) {
                errorGroupExpanded.visible()
            } else {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    errorButtonCollapsed.visible()
                    errorGroupExpanded.gone()
                }
                return
            }
        }
    }

    /**
     * Lazy because picasso is only injected after construction; both adapters open the profile on
     * click, and the carousel one passes true as its third argument.
     */
    private val poiAdapter: PoiListItemAdapter by lazy {
        PoiListItemAdapter(picasso, { onItemClick(it) })
    }

    val horizontalPoiAdapter: PoiListItemAdapter by lazy {
        PoiListItemAdapter(picasso, { onItemClick(it) }, true)
    }

    /**
     * The footer is wrapped around the item adapter, scrolling near the end loads the next page,
     * and a change duration of 0 stops refreshed items from cross-fading.
     */
    private fun setupRecyclers(binding: LayoutBizListControllerBinding) {
        binding.recycler.apply {
            addItemDecoration(CustomItemDecoration(binding.root.context, true, true))
            poiListFooter = BizListFooter(context).apply { setRetryClickListener { viewModel.nextPage() } }
            adapter = WrapAdapter(poiAdapter).apply { addFooter(poiListFooter.getView()) }
            layoutManager = object : LinearLayoutManager(binding.root.context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            addOnScrollListener(LoadMoreOnScrollListener { viewModel.nextPage() })
            // disable animation
            (itemAnimator)?.changeDuration = 0
        }
        binding.horizontalRecycler.apply {
            // 5dp spacing between carousel cards.
            addItemDecoration(HorizontalItemDecoration(5.fromDpToPx(binding.root.context)))
            adapter = horizontalPoiAdapter
            (itemAnimator)?.changeDuration = 0
            layoutManager = object : LinearLayoutManager(binding.root.context, HORIZONTAL, false) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }

            // PagerSnapHelper refuses to attach when a fling listener is already set, so it is
            // cleared first; the helper then snaps one card at a time.
            onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(this)

            // highlight the marker of the card that snapped into view
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Once scrolling stops, the first visible card's index selects the
                        // matching marker; getOrNull ignores positions with no marker, such as
                        // when the map is missing.
                        val position = (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.findFirstVisibleItemPosition() ?: return
                        markers.getOrNull(position)?.let { setSelectedMarker(it, binding.root.context) }
                    }
                }
            })
        }
    }

    private fun setOnclickListeners(binding: LayoutBizListControllerBinding) {
        // Resets the reco flag, the stored query and the search field before the view model resets
        // its filters, so the chip and field match the reset state.
        binding.clearFiltersButton.setOnClickListener {
            recommendedByMe = false
            setQuery("")
            searchView?.setQuery("", false)
            formatFilter(binding)
            viewModel.resetFilters()
        }
        // Loads results for the current map area and hides the button until the area changes
        // again.
        binding.searchAreaButton.setOnClickListener {
            viewModel.loadBizList()
            it.invisible()
        }
        // The expand and map buttons both collapse the sheet to show the map; the list button half
        // expands it.
        binding.expandButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.listButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        binding.mapButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.sortContainer.setOnClickListener {
            PoiListController.showSortMenu(
                binding.root.context,
                selectedSort,
            ) {
                selectedSort = it
                // The new filter keeps the category and takes only the chosen sort; the reco flag
                // and query are not part of it.
                viewModel.filter = PoiFilter(
                    sortBy = it,
                    tier2 = selectedTier2,
                    tier2Label = activity?.run {
                        BusinessCategory.fromString(selectedTier2)?.label(this)
                    },
                )
                formatSort(binding)
            }
        }
        binding.myRecoFilterContainer.setOnClickListener {
            // Flips the flag and reloads with it before restyling the chip.
            recommendedByMe = !recommendedByMe
            viewModel.loadBizList(recommendedByMe = recommendedByMe)
            formatFilter(binding)
        }
        binding.errorButton.setOnClickListener { viewModel.retryLastRequest() }
        binding.errorButtonCollapsed.setOnClickListener {
            viewModel.retryLastRequest()
        }
        binding.emptyButton.setOnClickListener {
            addPlace()
        }
    }

    /**
     * With Google services the sheet does not fit its contents, so the 0.5 half-expanded ratio
     * applies; it cannot be hidden, peeks 78dp and starts half expanded. Without them it is fixed
     * in the expanded state. The behavior takes effect once it is set on the sheet's layout
     * params.
     */
    private fun setupBottomSheetBehavior(binding: LayoutBizListControllerBinding) {
        bottomSheetBehavior = object : BottomSheetBehavior<ConstraintLayout>(binding.root.context, null) {}.apply {
            if (googleServicesAvailability.availability) {
                isFitToContents = false
                addBottomSheetCallback(bottomSheetCallback)
                halfExpandedRatio = 0.5f
                isDraggable = true
                isHideable = false
                peekHeight = 78.fromDpToPx(binding.root.context)
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        (binding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = bottomSheetBehavior
    }

    /**
     * Restores the list layout and hides every empty, error and loading view.
     */
    private fun showLists(binding: LayoutBizListControllerBinding) {
        binding.shimmerHorizontalItem.gone()
        binding.errorButtonCollapsed.gone()
        binding.emptyButton.gone()
        binding.errorButton.gone()
        binding.errorHeader.invisible()
        binding.filterSortGroup.visible()
        binding.recycler.visible()
        binding.horizontalRecycler.visible()
        binding.filterSortSeparator.visible()
        binding.errorGroupExpanded.gone()
        binding.clearFiltersButton.gone()

        // The footer's loading and retry views are hidden 50ms later rather than at once.
        binding.root.postDelayed({ poiListFooter.hideLoadingRetry() }, 50)
    }

    @Suppress("MagicNumber")
    fun setSelectedMarker(marker: Marker, context: Context) {
        selectedMarker?.run { setIcon(context, false) }
        marker.setIcon(context, true)
        selectedMarker = marker
    }

    @SuppressLint("RestrictedApi")
    @Suppress("MagicNumber")
    private fun setupMap(map: GoogleMap, binding: LayoutBizListControllerBinding) {
        // Markers whose tag is a PoiListValue select themselves and scroll both lists to that
        // place; returning true consumes the click so the map skips its default marker behaviour.
        map.setOnMarkerClickListener {
            KeyboardUtils.hideSoftKeyboard(this)
            val poi = it.tag as? PoiListValue
            if (poi != null) {
                setSelectedMarker(it, binding.root.context)
                binding.horizontalRecycler.smoothScrollToPosition(
                    horizontalPoiAdapter.getItemPosition(poi.id)
                )
                scrollVerticalRecycler(poiAdapter.getItemPosition(poi.id))
            }
            true
        }

        map.setOnMapClickListener { KeyboardUtils.hideSoftKeyboard(this) }

        // Zoom is limited to levels 4 through 19, and compass, tilt and the map toolbar are turned
        // off.
        map.setMinZoomPreference(4.0f)
        map.setMaxZoomPreference(19.0f)
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isMapToolbarEnabled = false

        map.setMapStyle(binding.root.context, R.raw.map_style, firebase)

        // Assigned last, so other code sees the map only once it is fully set up.
        googleMap = map
    }

    /**
     * Does nothing without an activity or when the list has no LinearLayoutManager.
     */
    private fun scrollVerticalRecycler(position: Int) {
        verticalSmoothScroller?.run {
            targetPosition = position
            (binding?.recycler?.layoutManager as? LinearLayoutManager)?.startSmoothScroll(this)
        }
    }

    @SuppressLint("RestrictedApi")
    @Suppress("MagicNumber")
    private fun drawHoods(hoods: MapHoodsDisplayValue, mapView: MapView) {
        googleMap?.let {
            val bounds = it.drawHoodHood(mapView, hoods)
            recenterMap(bounds, false, false)
        }
    }

    /**
     * Waits for layout so that view positions are valid. The top padding is the search button's
     * top; the bottom padding is the map height minus the higher of the sheet top and the carousel
     * content top, plus 8dp. For example, a 2000px map, sheet top 1000 and carousel top 1200 with
     * 40 padding give min 1000, so 1000px plus 8dp.
     */
    private fun recenterMap(bounds: LatLngBounds, animate: Boolean = true, includePadding: Boolean = false) =
        googleMap?.run {
            binding?.let { binding ->
                binding.map.doOnLayout {
                    setPadding(
                        0,
                        binding.searchAreaButton.top,
                        0,
                        binding.map.height - min(
                            binding.bottomSheet.top,
                            binding.horizontalRecycler.top + binding.horizontalRecycler.paddingTop
                        ) + 8.fromDpToPx(
                            binding.root.context
                        )
                    )
                    centerMapOnBounds(bounds, animate, if (includePadding) 20.fromDpToPx(binding.root.context) else 0)
                }
            }
        }

    /**
     * Old markers are removed before drawing so that only the current results stay on the map, and
     * the first one is highlighted; without a map nothing changes.
     */
    private fun displayMarkers(binding: LayoutBizListControllerBinding, pois: List<PoiListValue>) {
        googleMap?.let {
            markers.forEach { marker -> marker.remove() }
            markers = it.drawPoiMarkers(binding.root.context, pois)
            if (markers.isNotEmpty()) setSelectedMarker(markers[0], binding.root.context)
        }
    }

    /**
     * Opens the profile of the tapped business with horizontal slide transitions both ways.
     */
    fun onItemClick(poiListValue: PoiListValue) {
        router.pushController(
            RouterTransaction.with(
                PoiProfileController(
                    id = poiListValue.id,
                    placeType = poiListValue.placeType,
                    placeCategory = PlaceCategory.BUSINESS
                )
            )
                .popChangeHandler(HorizontalChangeHandler())
                .pushChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * The MapView lifecycle calls are made only when Google services are available.
     */
    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        if (googleServicesAvailability.availability) {
            binding?.map?.onSaveInstanceState(outState)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        if (googleServicesAvailability.availability) {
            binding?.map?.onResume()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        if (googleServicesAvailability.availability) {
            binding?.map?.onPause()
        }
        (activity as? AppCompatActivity)?.supportActionBar?.run {
            subtitle = null
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        if (googleServicesAvailability.availability) {
            binding?.map?.onDestroy()
        }
    }

    /**
     * attachToParent is false, so the controller framework adds the view itself.
     */
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup,
    ) -> LayoutBizListControllerBinding = { inflater, parent ->
        LayoutBizListControllerBinding.inflate(inflater, parent, false)
    }

    /**
     * Reloads only for a changed query, and always hides the keyboard; returning true marks the
     * submit as handled.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        if (query != this.query) {
            setQueryAndRefresh(query)
        }
        KeyboardUtils.hideSoftKeyboard(this)
        return true
    }

    /**
     * Every distinct text change, keystroke by keystroke, stores the query and triggers a new
     * search.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        if (query != newText) {
            setQueryAndRefresh(newText)
        }
        return true
    }

    private fun setQueryAndRefresh(query: String) {
        setQuery(query)
        viewModel.newQuery(query)
    }

    /**
     * Sort index 0 counts as the default sort. Any other sort gives green text and tint with the
     * selected chip background; the default gives black text, olive tint and the plain chip.
     */
    fun formatSort(binding: LayoutBizListControllerBinding) {
        val isSortChanged = PoiListController.sortSelectedIndex(selectedSort) != 0
        val textColor = binding.root.context.getColor(
            when {
                isSortChanged -> R.color.green3
                else -> R.color.black3
            }
        )
        val tintColor = binding.root.context.getColor(
            when {
                isSortChanged.not() -> R.color.olive2
                else -> R.color.green3
            }
        )

        ImageViewCompat.setImageTintList(binding.sortImage, ColorStateList.valueOf(tintColor))
        binding.sortText.setTextColor(textColor)

        binding.sortContainer.setBackgroundResource(
            when {
                isSortChanged -> R.drawable.shape_sort_chip_selected
                else -> R.drawable.shape_sort_chip
            }
        )
    }

    /**
     * Uses the same chip colours and backgrounds as formatSort, driven by recommendedByMe.
     */
    private fun formatFilter(binding: LayoutBizListControllerBinding) {
        val recommendedFilterSelected = recommendedByMe
        val textColor = binding.root.context.getColor(
            when {
                recommendedFilterSelected -> R.color.green3
                else -> R.color.black3
            }
        )

        binding.myRecoFilterContainer.setTextColor(textColor)
        binding.myRecoFilterContainer.setBackgroundResource(
            when {
                recommendedFilterSelected -> R.drawable.shape_sort_chip_selected
                else -> R.drawable.shape_sort_chip
            }
        )
    }

    private fun pushController(controller: Controller) {
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * Replaces the current top entry instead of stacking, using the same horizontal transitions.
     */
    private fun replaceTopController(controller: Controller) {
        router.replaceTopController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    // inside the controller host, going back leads to the business directory unless it is directly below
    override fun handleBack(): Boolean {
        // Inside the host activity, back is handled here (it replaces this screen with the
        // directory and returns true) when the stack has fewer than 2 entries or the entry below
        // is not the directory. In every other case it returns false and leaves the back press to
        // default handling.
        return activity is ControllerHostActivity && when {
            when {
                router.backstackSize < 2 -> true
                router.backstackSize >= 2 ->
                    router.backstack[router.backstackSize - 2].controller !is BusinessDirectoryController

                else -> false
            } -> {
                KeyboardUtils.hideSoftKeyboard(this)
                replaceTopController(BusinessDirectoryController())
                true
            }

            else -> false
        }
    }

    /**
     * Null query or filter values are stored explicitly; the query getter turns a null into "" and
     * selectedTier2 stays null.
     */
    constructor(query: String? = null, filter: String? = null, sort: PoiListSort = DEFAULT_SORTING) : this(
        Bundle().apply {
            putString(KEY_QUERY, query)
            putString(KEY_FILTER, filter)
            putSerializable(KEY_SORT_BIZ, sort)
        }
    )

    init {
        // RETAIN_DETACH keeps the view when the controller is detached, so the map and lists are
        // not rebuilt on return; options menu support is needed for the search and add actions.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        setHasOptionsMenu(true)
    }

    /**
     * Arg keys shared by the constructor and the readers above, plus the fallback sort.
     */
    companion object {
        private const val KEY_QUERY = "QUERY"
        private const val KEY_FILTER = "FILTER"
        private const val KEY_SORT_BIZ = "SORT_BIZ"
        private val DEFAULT_SORTING = PoiListSort.SORT_RECOMMENDATIONS_DESC
    }
}
