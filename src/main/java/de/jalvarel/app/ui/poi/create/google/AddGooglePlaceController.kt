/*
 * Lets the user turn a place picked from search results into a new point of interest by choosing a
 * tier-1 category and then a tier-2 subcategory from two collapsible lists, optionally claiming it
 * as a business. The Google id, the place name and the input options arrive in the arguments
 * bundle and are read in onViewBound. Each emission of the view model's screen data refreshes the
 * category texts, the tier-2 list, the claim checkbox and the options menu. The confirm menu item
 * calls createPoi, and once the screen data carries a created place, onPoiCreated either opens its
 * profile or hands it to the search view model.
 */
package de.jalvarel.app.ui.poi.create.google

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.PoiSearchValue
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.model.toPlaceCategory
import de.jalvarel.app.databinding.ControllerAddGooglePlaceBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.create.categories.BusinessCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.OrganizationCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.PoiCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.SpecialPlacesCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.create.getTier2Label
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import de.jalvarel.app.ui.poi.search.PoiSearchViewModel
import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory
import javax.inject.Inject

/**
 * The Bundle constructor lets the router recreate this controller from its saved arguments, and
 * the secondary constructor only builds that bundle.
 */
class AddGooglePlaceController(bundle: Bundle) :
    BaseViewModelController<AddGooglePlaceViewModel, AddGooglePlaceViewModelFactory, ControllerAddGooglePlaceBinding>(bundle) {

    @Inject
    lateinit var recommendViewModelFactory: PoiSearchViewModelFactory

    /**
     * Lazy because recommendViewModelFactory is lateinit and is set only by inject, and it is
     * scoped to this controller's own viewModelStore.
     */
    private val recommendViewModel: PoiSearchViewModel by lazy {
        ViewModelProvider(viewModelStore, recommendViewModelFactory).get(PoiSearchViewModel::class.java)
    }

    /**
     * Null when the arguments hold no OPTIONS entry or it is not a PoiCreateInputOptions; null
     * then means no preset category and not standalone mode.
     */
    private val options: PoiCreateInputOptions? by lazy {
        args.getParcelable<Parcelable>(OPTIONS) as? PoiCreateInputOptions
    }

    override val viewModelClass: Class<AddGooglePlaceViewModel> = AddGooglePlaceViewModel::class.java

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerAddGooglePlaceBinding =
        { inflater, parent -> ControllerAddGooglePlaceBinding.inflate(inflater, parent, false) }

    override val bottomBarVisibility = AppBarVisibility.HIDDEN

    companion object {
        const val GOOGLE_ID = "GOOGLE_ID"
        const val GOOGLE_PLACE_NAME = "GOOGLE_PLACE_NAME"
        const val OPTIONS = "OPTIONS"
    }

    /**
     * Writes the three keys that onViewBound and the options property read back.
     */
    constructor(googlePlace: PoiSearchValue.Google, options: PoiCreateInputOptions) : this(Bundle().apply {
        putString(GOOGLE_ID, googlePlace.id)
        putString(GOOGLE_PLACE_NAME, googlePlace.name)
        putParcelable(OPTIONS, options)
    })

    init {
        setHasOptionsMenu(true)
    }

    /**
     * Fills recommendViewModelFactory and the base class's dependencies from the authenticated API
     * component.
     */
    override fun inject(application: App, activity: Activity) {
        val applicationComponent = application.authenticatedApiComponent
        applicationComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    override fun onViewBound(binding: ControllerAddGooglePlaceBinding) {
        val context = binding.tier1CategoriesList.context
        // Picking a tier-1 category collapses the list before storing the choice, so the list
        // never stays open after a selection.
        binding.tier1CategoriesList.adapter = PoiCategoriesAdapter(PlaceCategory.values().toList()) {
            toggleTier1ListVisibility()
            viewModel.setTier1(it)
        }
        binding.tier1CategoriesList.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        // Keeps no recycled views of view type 1, so each row of that type is created anew.
        binding.tier1CategoriesList.recycledViewPool.setMaxRecycledViews(1, 0)

        // A category preset in the options is applied before the observer below is registered, so
        // its first emission already shows it.
        options?.placeCategory?.toPlaceCategory()?.let {
            viewModel.setTier1(it)
        }

        // Closing the tier-2 list whenever tier 1 is toggled keeps the two lists from being open
        // together.
        binding.tier1Layout.setOnClickListener {
            toggleTier1ListVisibility()
            if (binding.tier2CategoriesList.isVisible()) {
                toggleTier2ListVisibility()
            }
        }

        // The tier-2 list opens only after a category has been chosen and while the tier-1 list is
        // closed; otherwise the click is ignored.
        binding.tier2Layout.setOnClickListener {
            if (viewModel.liveScreenData().getValue()?.categoryValue != null &&
                !binding.tier1CategoriesList.isVisible()
            ) {
                toggleTier2ListVisibility()
            }
        }

        // Setup claim the business checkbox listener
        binding.layoutClaimCheckbox.claimCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsClaimed(isChecked)
        }

        // A bundle without GOOGLE_ID throws here, before any observer is registered.
        viewModel.setGoogleId(args.getString(GOOGLE_ID) ?: throw NullPointerException("Google place ID is null"))
        // Invalidating the menu makes onCreateOptionsMenu run again so the confirm item picks up
        // the new isValid value. Every emission with a category rebuilds the tier-2 adapter and
        // collapses that list.
        viewModel.liveScreenData().observe(this) {
            it?.let { screen ->
                activity?.invalidateOptionsMenu()
                setupCategories(
                    binding,
                    screen.categoryValue
                )
                binding.layoutClaimCheckbox.claimCheckbox.visibleOrGone(screen.showClaimCheckbox)
                screen.place?.let { place -> onPoiCreated(place, screen.isClaimed) }
            }
        }

        // Falls back to an empty name when the arguments hold none.
        binding.googlePlaceName.setText(args.getString(GOOGLE_PLACE_NAME, ""))
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setTitle(R.string.create_place)
    }

    /**
     * For example, a claimed place whose tier 1 is BUSINESS first starts ClaimBusinessInfoActivity
     * and then still follows the standalone or recommend branch below. A claimed place with any
     * other tier 1 starts nothing.
     */
    private fun onPoiCreated(place: Place, isClaimed: Boolean) {
        if (isClaimed && place.categoryValue?.tier1 == PlaceCategory.BUSINESS) {
            activity?.let {
                startActivity(ClaimBusinessInfoActivity.createIntent(it, place.id))
            }
        }

        // In standalone mode, a search list that opened this screen is popped, and this screen is
        // replaced by the new place's profile, so back navigation skips both.
        if (options?.standaloneCreationMode == true) {
            (targetController as? PoiSearchListController)?.let { listController -> router.popController(listController) }
            router.replaceTopController(
                RouterTransaction.with(
                    PoiProfileController(
                        place.id,
                        place.placeType,
                        place.categoryValue?.tier1
                    )
                )
                    .popChangeHandler(HorizontalChangeHandler())
                    .pushChangeHandler(HorizontalChangeHandler())
            )
        } else {
            // Outside standalone mode, the place goes to the search view model shared through this
            // controller's store.
            recommendViewModel.setRecommendedPlace(place)
        }
    }

    /**
     * With no category, both texts are cleared and the tier-2 row is dimmed to 0.4 alpha. With
     * one, tier 1 decides which subcategory adapter fills the tier-2 list. Other tier-1 values
     * keep whatever adapter was set before.
     */
    private fun setupCategories(binding: ControllerAddGooglePlaceBinding, categoryValue: PlaceCategoryValue?) {
        if (categoryValue == null) {
            binding.tier1Text.text = ""
            binding.tier2Text.text = ""
            binding.tier2Layout.alpha = 0.4f
        } else {
            binding.tier1Text.text = categoryValue.tier1.label(binding.root.context)
            binding.tier2Layout.alpha = 1f
            binding.tier2Text.text = categoryValue.getTier2Label(binding.root.context)

            when (categoryValue.tier1) {
                PlaceCategory.BUSINESS -> {
                    setUpBusinessCategoriesList(binding)
                    showTier2List(binding, false)
                }
                PlaceCategory.ORGANIZATION -> {
                    setUpOrganizationCategoriesList(binding)
                    showTier2List(binding, false)
                }
                PlaceCategory.SPECIAL_PLACE -> {
                    setUpSpecialPlacesCategoriesList(binding)
                    showTier2List(binding, false)
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    /**
     * Reads the current state and flips it: an open list closes with the arrow back at 0 degrees,
     * and a closed one opens with the arrow at 180.
     */
    private fun toggleTier1ListVisibility() {
        binding?.let {
            val visible = it.tier1CategoriesList.visibility == View.VISIBLE
            val rotation = if (visible) 0f else 180f
            TransitionManager.beginDelayedTransition(it.rootView)
            it.tier1CategoriesList.visibleOrGone(!visible)
            it.tier1Arrow.animate().rotation(rotation).start()
        }
    }

    private fun toggleTier2ListVisibility() {
        binding?.let {
            // Inverts the tier-2 list's current visibility through showTier2List.
            showTier2List(it, it.tier2CategoriesList.visibility != View.VISIBLE)
        }
    }

    /**
     * Uses the same convention as tier 1: 180 degrees means open and 0 means closed. The delayed
     * transition animates the visibility change.
     */
    private fun showTier2List(
        binding: ControllerAddGooglePlaceBinding,
        visible: Boolean
    ) {
        val rotation = if (visible) 180f else 0f
        TransitionManager.beginDelayedTransition(binding.rootView)
        binding.tier2CategoriesList.visibleOrGone(visible)
        binding.tier2Arrow.animate().rotation(rotation).start()
    }

    /**
     * Business subcategories are listed in the order given by sortForAddPlace. Picking one
     * collapses the list and stores the choice.
     */
    private fun setUpBusinessCategoriesList(binding: ControllerAddGooglePlaceBinding) {
        binding.tier2CategoriesList.adapter = BusinessCategoriesAdapter(BusinessCategory.sortForAddPlace()) {
            toggleTier2ListVisibility()
            viewModel.setBusinessTier2(it)
        }

        binding.tier2CategoriesList.layoutManager = object : LinearLayoutManager(binding.root.context) {
            override fun canScrollVertically() = false
        }
        // Same pool rule as the tier-1 list: no recycled views of view type 1.
        binding.tier2CategoriesList.recycledViewPool.setMaxRecycledViews(1, 0)
    }

    private fun setUpOrganizationCategoriesList(binding: ControllerAddGooglePlaceBinding) {
        // Lists every OrganizationCategory in declaration order.
        binding.tier2CategoriesList.adapter = OrganizationCategoriesAdapter(OrganizationCategory.values().toList()) {
            toggleTier2ListVisibility()
            viewModel.setOrganizationTier2(it)
        }

        binding.tier2CategoriesList.layoutManager = object : LinearLayoutManager(binding.root.context) {
            override fun canScrollVertically() = false
        }
        binding.tier2CategoriesList.recycledViewPool.setMaxRecycledViews(1, 0)
    }

    private fun setUpSpecialPlacesCategoriesList(binding: ControllerAddGooglePlaceBinding) {
        binding.tier2CategoriesList.adapter =
            SpecialPlacesCategoriesAdapter(SpecialPlaceCategory.values().toList()) {
                toggleTier2ListVisibility()
                viewModel.setSpecialPlaceTier2(it)
            }

        binding.tier2CategoriesList.layoutManager = object : LinearLayoutManager(binding.root.context) {
            override fun canScrollVertically() = false
        }
        binding.tier2CategoriesList.recycledViewPool.setMaxRecycledViews(1, 0)
    }

    /**
     * Rebuilt after each invalidateOptionsMenu call from the observer, so the enabled state
     * follows the latest screen data.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_poi_creator, menu)

        val confirmMenuItem = menu.findItem(R.id.action_confirm)

        // Disabled while the screen data is null or not valid.
        confirmMenuItem.isEnabled = viewModel.liveScreenData().getValue()?.isValid == true

        // Returning true marks the click as handled; the result comes back through the screen data
        // observer.
        confirmMenuItem.setOnMenuItemClickListener {
            viewModel.createPoi()
            true
        }
    }
}
