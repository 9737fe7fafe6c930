/*
 * Shows a paginated, search-only list of places and routes each tapped result to the next screen.
 * Google results push AddGooglePlaceController with this controller set as its target. GoodHood
 * results either open PoiProfileController, in standalone creation mode, or go to an
 * activity-scoped PoiSearchViewModel. In standalone mode the same view model's recommendedPlace is
 * observed, so a place set there also opens its profile. The footer's add button opens
 * PoiCreateController with the current query.
 */
package de.jalvarel.app.ui.poi.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.place.SearchPoisUseCase
import de.jalvarel.app.business.post.PostUpdate
import de.jalvarel.app.databinding.LayoutSearchPlacesListBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.list.BaseDiffAdapter
import de.jalvarel.app.ui.base.paginated.BasePaginatedController
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.base.paginated.PaginationType
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.progress.HorizontalIndeterminateProgress
import de.jalvarel.app.ui.poi.create.PoiCreateController
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.create.google.AddGooglePlaceController
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import javax.inject.Inject

/**
 * The bundle holds the hint and the creation options, while the query goes straight to the
 * paginated base with PaginationType.SEARCH_ONLY.
 */
class PoiSearchListController(bundle: Bundle, query: String) :
    BasePaginatedController<
        BasePaginatedViewModelFactory<SearchPoisUseCase>,
        PoiSearchValue,
        LayoutSearchPlacesListBinding
        >(bundle, PaginationType.SEARCH_ONLY, query) {

    // With this empty Bundle, EXTRA_OPTIONS is absent, so the first read of options throws
    // IllegalStateException, and searchHint resolves to 0.
    constructor() : this(Bundle(), "")

    // Both values are written into the args bundle and read back lazily by hintStringRes and
    // options, so the arguments travel with the controller's bundle rather than in fields.
    constructor(
        searchHint: Int = R.string.search_place,
        options: PoiCreateInputOptions = PoiCreateInputOptions(),
        query: String = ""
    ) : this(Bundle().apply {
        putInt("SEARCH_HINT", searchHint)
        putParcelable("EXTRA_OPTIONS", options)
    }, query)

    @Inject
    lateinit var recommendViewModelFactory: PoiSearchViewModelFactory

    @Inject
    lateinit var firebase: FirebaseInteractor

    override val bottomBarVisibility = AppBarVisibility.HIDDEN
    private lateinit var footerView: PoiSearchFooter

    // The adapter is created on first use and sends every click to onItemClick.
    private val placeListItemAdapter by lazy {
        PoiSearchAdapter { onItemClick(it) }
    }

    // The options are required: they throw when the key is missing or holds another Parcelable
    // type.
    private val options: PoiCreateInputOptions by lazy {
        args.getParcelable<Parcelable>("EXTRA_OPTIONS") as? PoiCreateInputOptions
            ?: throw IllegalStateException("EXTRA_OPTIONS not Provided to PoiSearchListController!!!")
    }

    // Bundle.getInt returns 0 when SEARCH_HINT was never stored.
    private val hintStringRes by lazy {
        args.getInt("SEARCH_HINT")
    }

    // The two branches cover the two PoiSearchValue cases matched here: a Google result always
    // opens the add screen, and a GoodHood result depends on options.standaloneCreationMode.
    private fun onItemClick(poiSearchValue: PoiSearchValue) {
        when (poiSearchValue) {
            is PoiSearchValue.Google -> {
                router.pushController(
                    RouterTransaction.with(
                        AddGooglePlaceController(poiSearchValue, options)
                            .also { it.targetController = this }
                    )
                        .pushChangeHandler(VerticalChangeHandler())
                )
            }
            is PoiSearchValue.GoodHood -> {
                /**
                 * in standalone creation mode a click on the poiItem
                 * opens its profile details
                 */
                if (options.standaloneCreationMode) {
                    // The keyboard is hidden before leaving the search screen; if the controller
                    // has no activity, this step is skipped and the push still happens.
                    activity?.let { KeyboardUtils.hideSoftKeyboard(it) }
                    router.pushController(
                        RouterTransaction.with(
                            PoiProfileController(
                                poiSearchValue.id,
                                poiSearchValue.placeType,
                                poiSearchValue.categoryValue?.tier1
                            )
                        )
                            .popChangeHandler(HorizontalChangeHandler())
                            .pushChangeHandler(HorizontalChangeHandler())
                    )
                } else {
                    // Pass the selected result on to the recommendation view model
                    addRecommendationViewModel.setRecommendedPlace(poiSearchValue)
                }
            }
        }
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .placesComponent(PoiModule(activity))
            .inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutSearchPlacesListBinding =
        { inflater, parent -> LayoutSearchPlacesListBinding.inflate(inflater, parent, false) }

    // footerView is lateinit and is only assigned in onViewBound, so asking for the footer before
    // that throws UninitializedPropertyAccessException.
    override fun paginatedFooter(binding: LayoutSearchPlacesListBinding): PoiSearchFooter = footerView

    override fun recyclerView(binding: LayoutSearchPlacesListBinding): RecyclerView = binding.placesRv

    override fun progress(binding: LayoutSearchPlacesListBinding): HorizontalIndeterminateProgress =
        binding.layoutProgressHorizontal.root

    override fun onViewBound(binding: LayoutSearchPlacesListBinding) {
        // The footer is built before super.onViewBound, so paginatedFooter already has a value if
        // the base setup asks for it during binding.
        footerView = PoiSearchFooter(binding.root.context).apply {
            setAddButtonClickListener { goToCreatePlace() }
        }
        super.onViewBound(binding)
        viewModel.relayUpdates()
        // Links the adapter to the footer, so the adapter reports added Google items to the
        // footer's listener.
        placeListItemAdapter.googleItemsAddedListener = footerView.googleItemsAddedListener
        // hide the loading retry controls when a query was passed
        if (query.isNotEmpty()) {
            footerView.hideLoadingRetry()
        }
        // Runs on every view binding, so a new observer is registered each time the view is bound
        // in standalone mode.
        openCreatedGooglePlaces()
    }

    override fun setupSupportActionBar(
        supportActionBar: ActionBar,
        context: Context
    ) {
        // An empty title is set, since the search field takes the place of a title.
        supportActionBar.title = ""
    }

    override val diffAdapter: BaseDiffAdapter<PoiSearchValue, *>
        get() = placeListItemAdapter
    // Requests 20 results per page.
    override val perPage: Int
        get() = 20

    override val searchHint: Int
        get() = hintStringRes

    // Only recommendation updates change the list, through the matching item's flag and count;
    // every other PostUpdate is ignored.
    override fun handleUpdate(postUpdate: PostUpdate) {
        if (postUpdate is PostUpdate.Recommendation) {
            placeListItemAdapter.updateRecommendation(
                postUpdate.embeddedPlaceId,
                postUpdate.isRecommended,
                postUpdate.count
            )
        }
    }

    // A new provider is built on each access, but it is keyed to the activity's viewModelStore, so
    // every read returns the same instance while that activity lives. The cast throws if activity
    // is null or is not a FragmentActivity.
    private val addRecommendationViewModel: PoiSearchViewModel
        get() = ViewModelProvider((activity as FragmentActivity).viewModelStore, recommendViewModelFactory)
            .get(PoiSearchViewModel::class.java)

    private fun openCreatedGooglePlaces() {
        if (options.standaloneCreationMode) {
            // The controller is the lifecycle owner of this observer, and null values are ignored.
            // A non-null place opens its profile with the same transitions as a GoodHood click in
            // onItemClick.
            addRecommendationViewModel.recommendedPlace.observe(this) {
                it?.let {
                    activity?.let { KeyboardUtils.hideSoftKeyboard(it) }
                    router.pushController(
                        RouterTransaction.with(
                            PoiProfileController(
                                it.id,
                                it.placeType,
                                it.categoryValue?.tier1
                            )
                        )
                            .popChangeHandler(HorizontalChangeHandler())
                            .pushChangeHandler(HorizontalChangeHandler())
                    )
                }
            }
        }
    }

    private fun goToCreatePlace() {
        // Nothing is pushed when router is null. PoiCreateController receives the current query
        // and has this controller as its target.
        router?.let { router ->
            router.pushController(
                RouterTransaction.with(
                    PoiCreateController(options, query)
                        .also { it.targetController = this }
                )
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        }
    }

    companion object
}
