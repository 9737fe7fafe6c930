/*
 * Screen for creating a place: it collects a name, a two-tier category and a location, forwards
 * each input to PoiCreateViewModel and redraws itself from that view model's liveData. The
 * location comes from a map view when Google services are available, and from typed address fields
 * with city and street suggestions otherwise. The map path pushes PoiLocationController with this
 * controller as target, and the picker reports back through setLocation. Each model emission
 * refreshes the category labels and lists, the name error, the claim checkbox and the confirm menu
 * item. Once the model carries a createdPlace, onPoiCreated ends the flow.
 */
package de.jalvarel.app.ui.poi.create

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.jakewharton.rxbinding2.widget.RxTextView
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.AddressData
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.business.model.Coordinates
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.Place
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceCategoryValue
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.model.toPlaceCategory
import de.jalvarel.app.databinding.ControllerPoiCreateBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.GoogleServicesAvailability
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.gone
import de.jalvarel.app.ui.common.isVisible
import de.jalvarel.app.ui.common.visible
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.poi.ClaimBusinessInfoActivity
import de.jalvarel.app.ui.poi.create.categories.BusinessCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.OrganizationCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.PoiCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.SpecialPlacesCategoriesAdapter
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.create.location.PoiLocationController
import de.jalvarel.app.ui.poi.create.location.PoiLocationTarget
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import de.jalvarel.app.ui.poi.search.PoiSearchViewModel
import de.jalvarel.app.ui.poi.search.PoiSearchViewModelFactory
import javax.inject.Inject

/**
 * Implements PoiLocationTarget so a pushed location picker can hand its result back through
 * setLocation.
 */
class PoiCreateController(bundle: Bundle) : BaseViewModelController<PoiCreateViewModel, PoiCreateViewModelFactory, ControllerPoiCreateBinding>(bundle), PoiLocationTarget {

    /**
     * Factory for the activity-scoped PoiSearchViewModel that receives the new place when the
     * screen is not in standalone mode.
     */
    @Inject
    lateinit var recommendViewModelFactory: PoiSearchViewModelFactory

    /**
     * Packs the options and the name into the bundle under the same keys the lazy properties read
     * back, so a controller rebuilt from its bundle sees the same inputs.
     */
    constructor(options: PoiCreateInputOptions, prefilledName: String) : this(
        Bundle().apply {
            putParcelable("EXTRA_OPTIONS", options)
            putString("EXTRA_PREFILLED_NAME", prefilledName)
        }
    )

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerPoiCreateBinding =
        { inflater, parent -> ControllerPoiCreateBinding.inflate(inflater, parent, false)}

    /**
     * Decides in onViewBound whether the map view or the manual address form is shown.
     */
    @Inject lateinit var googleServicesAvailability: GoogleServicesAvailability

    /**
     * Each option-derived value is null when EXTRA_OPTIONS is missing or is not a
     * PoiCreateInputOptions. Standalone behaviour applies only when this is exactly true.
     */
    private val standaloneCreationMode: Boolean? by lazy { (args.getParcelable<Parcelable>("EXTRA_OPTIONS") as? PoiCreateInputOptions)?.standaloneCreationMode }
    private val previousTrackingAction: Int? by lazy { (args.getParcelable<Parcelable>("EXTRA_OPTIONS") as? PoiCreateInputOptions)?.previousTrackingAction }
    private val placeCategory: PlaceCategory? by lazy { (args.getParcelable<Parcelable>("EXTRA_OPTIONS") as? PoiCreateInputOptions)?.placeCategory?.toPlaceCategory() }
    /**
     * Falls back to an empty string when no name was passed, so the prefill step below leaves the
     * field empty.
     */
    private val prefilledName: String by lazy { args.getString("EXTRA_PREFILLED_NAME", "") }

    override val bottomBarVisibility = AppBarVisibility.HIDDEN

    override val useAdjustSizeMode: Boolean
        get() = true

    override val viewModelClass: Class<PoiCreateViewModel>
        get() = PoiCreateViewModel::class.java

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    init {
        setHasOptionsMenu(true)
        // RETAIN_DETACH keeps the view while the controller is detached, for example under the
        // pushed location picker, so typed input is still there on return.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun onViewBound(binding: ControllerPoiCreateBinding) {
        activity?.let { KeyboardUtils.hideKeyboardOnTouch(it, binding.root) }
        // Without options the previous tracking action defaults to 0.
        viewModel.setPreviousAction(previousTrackingAction ?: 0)

        // Preselects tier 1 when the options carry a category; the tier-2 choice is still left to
        // the user.
        placeCategory?.let { category ->
            viewModel.setTier1(category)
        }

        if (googleServicesAvailability.availability) {
            setupMapView(binding)
        } else {
            setupAddressListener(binding)
        }

        // Opening or closing tier 1 also collapses an open tier-2 list, so both lists are never
        // expanded together.
        binding.tier1Layout.setOnClickListener {
            toggleTier1ListVisibility()
            if (binding.tier2CategoriesList.isVisible()) {
                toggleTier2ListVisibility()
            }
        }

        binding.tier2Layout.setOnClickListener {
            // Tier 2 only reacts once a tier-1 category is chosen and the tier-1 list is closed.
            // This matches the dimmed state set in setupCategories.
            if (viewModel.liveData.value?.category != null && !binding.tier1CategoriesList.isVisible()) {
                toggleTier2ListVisibility()
            }
        }

        // skipInitialValue stops the current text from being emitted at subscription, so only real
        // edits reach the view model.
        viewModel.bindEditTextName(RxTextView.textChanges(binding.editTextPoiName).skipInitialValue())


        binding.layoutClaimCheckbox.claimCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setIsClaimed(isChecked)
        }
        // Prefills only an empty field, so a name kept in a retained view is not overwritten when
        // the view is bound again.
        if (binding.editTextPoiName.text?.isEmpty() == true) {
            binding.editTextPoiName.setText(prefilledName)
        }

        binding.tier1CategoriesList.run {
            adapter = PoiCategoriesAdapter(PlaceCategory.entries) { category ->
                toggleTier1ListVisibility()
                viewModel.setTier1(category)
            }
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            // Keeps no recycled views of view type 1, so rows of that type are always created
            // fresh.
            recycledViewPool.setMaxRecycledViews(1, 0)
        }

        viewModel.liveData.observe(this) { model ->
            model ?: return@observe

            // A created place ends the flow, and the form updates in the else branch are skipped
            // for that emission.
            if (model.createdPlace != null) {
                onPoiCreated(model.createdPlace, model.isClaimed)
            } else {
                setupCategories(binding, model.category)
                // Reruns onCreateOptionsMenu, so the confirm item's enabled state follows the
                // latest isValid.
                activity?.invalidateOptionsMenu()
                showNameError(binding, model.nameTooShortOrTooLong, model.duplicatePoi)
                binding.layoutClaimCheckbox.claimCheckbox.visibleOrGone(model.showClaimCheckbox)
            }
        }
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setTitle(R.string.create_place)
    }

    /**
     * With no category, both labels are cleared and tier 2 is dimmed to alpha 0.4. Otherwise both
     * labels are set, and for BUSINESS, ORGANIZATION and SPECIAL_PLACE the tier-2 adapter is
     * rebuilt and the list collapsed on every model emission. Other tier-1 values leave the tier-2
     * list as it was.
     */
    private fun setupCategories(binding: ControllerPoiCreateBinding, placeCategory: PlaceCategoryValue?) {
        when (placeCategory) {
            null -> {
                binding.tier1Text.text = ""
                binding.tier2Text.text = ""
                binding.tier2Layout.alpha = 0.4f
            }

            else -> {
                binding.tier1Text.text = placeCategory.tier1.label(binding.root.context)
                binding.tier2Layout.alpha = 1f
                binding.tier2Text.text = placeCategory.getTier2Label(binding.root.context)
                when (placeCategory.tier1) {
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
                        //do nothing
                    }
                }
            }
        }
    }

    private fun setupMapView(binding: ControllerPoiCreateBinding) {
        binding.poiCreateMapView.visible()
        binding.poiCreateAddressContainer.gone()

        // Forwards this controller's lifecycle events to the map view's handler so the map follows
        // attach and detach.
        addLifecycleListener(binding.poiCreateMapView.mapViewLifecycleHandler)
        binding.poiCreateMapView.setOnClickListeners(addressClickListener)
        // In map mode the two extra address lines come from the map view's own observables instead
        // of edit texts.
        viewModel.bindAdditionalAddressText(binding.poiCreateMapView.additionalObs1, binding.poiCreateMapView.additionalObs2)
    }

    private fun setupAddressListener(binding: ControllerPoiCreateBinding) {
        // Manual path: loading the user's address data feeds the city and zip observer below.
        viewModel.loadUserAddressData()

        binding.poiCreateMapView.gone()
        binding.poiCreateAddressContainer.visible()

        viewModel.bindEditTextZip(RxTextView.textChanges(binding.editTextZip).skipInitialValue())

        viewModel.bindEditTextStreet(RxTextView.textChanges(binding.editTextStreet).skipInitialValue())

        viewModel.bindEditTextCity(RxTextView.textChanges(binding.editTextCity).skipInitialValue())

        viewModel.bindEditTextHouseNr(RxTextView.textChanges(binding.editTextApptNum).skipInitialValue())

        // Unlike the fields above, these two streams keep their initial value, so the view model
        // also receives the current text at subscription.
        viewModel.bindAdditionalAddressText(RxTextView.textChanges(binding.editTextStreet1), RxTextView.textChanges(binding.editTextStreet2))

        // setText fires the text-change streams bound above, so the prefilled city and zip also
        // reach the view model as edits.
        viewModel.liveAddressData().observe(this) { addressData ->
            binding.editTextCity.setText(addressData.city)
            binding.editTextZip.setText(addressData.zipCode)
        }

        val cityAdapter = createArrayAdapter(binding.root.context)
        binding.editTextCity.setAdapter(cityAdapter)
        // Replaces the suggestions on each emission. clear is skipped when the adapter is already
        // empty, and setNotifyOnChange(true) makes every change refresh the dropdown.
        viewModel.liveCitiesData().observe(this) { citiesList ->
            if (cityAdapter.count != 0) cityAdapter.clear()
            cityAdapter.addAll(citiesList)
        }

        val streetAdapter = createArrayAdapter(binding.root.context)
        binding.editTextStreet.setAdapter(streetAdapter)
        viewModel.liveStreetsData().observe(this) { streetsList ->
            if (streetAdapter.count != 0) streetAdapter.clear()
            streetAdapter.addAll(streetsList)
        }
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Releases the text bindings made in onViewBound together with the views they observe.
        // With RETAIN_DETACH this runs only when the view is really destroyed.
        viewModel.unbindTextView()
    }

    private fun pushController(controller: Controller) {

        // Hides the keyboard before the transition, so it does not stay open over the next screen.
        activity?.let { KeyboardUtils.hideSoftKeyboard(it) }

        // Setting the target lets the pushed controller call setLocation on this instance.
        controller.targetController = this
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    /**
     * A length error takes priority over a duplicate error. The allowed range 2 to 250 is passed
     * as format arguments. When neither flag is set, the error display is switched off. Either
     * error scrolls the form back to the top, where the name field is shown.
     */
    private fun showNameError(
        binding: ControllerPoiCreateBinding,
        nameTooShortOrTooLong: Boolean,
        duplicatePoi: Boolean
    ) {
        with (binding.textInputLayoutPoiName) {
            when {
                nameTooShortOrTooLong -> {
                    error = context.getString(R.string.please_between, 2, 250)
                    binding.scroll.smoothScrollTo(0, 0)
                }

                duplicatePoi -> {
                    error = context.getString(R.string.err_duplicate_poi)
                    binding.scroll.smoothScrollTo(0, 0)
                }

                else -> isErrorEnabled = false
            }
        }
    }

    override fun setLocation(location: Pair<Coordinates, AddressData>) {
        // The map is updated only while a view is bound. The view model is updated in every case,
        // so the location is not lost.
        binding?.poiCreateMapView?.setLocation(location.first, location.second)
        viewModel.setLocation(location)
    }

    /**
     * Opens the claim flow only when the user ticked the checkbox and the place's tier 1 is
     * BUSINESS. Navigation below happens in both cases.
     */
    private fun onPoiCreated(poi: Place, isClaimed: Boolean) {
        // Claiming business
        if (isClaimed && poi.categoryValue?.tier1 == PlaceCategory.BUSINESS) {
            activity?.let {
                startActivity(ClaimBusinessInfoActivity.createIntent(it, poi.id))
            }
        }

        // In standalone mode a PoiSearchListController target is removed, and this screen is
        // replaced by the new place's profile, so back does not return to the form.
        if (standaloneCreationMode == true) {
            (targetController as? PoiSearchListController)?.let {
                router.popController(it)
            }

            router.replaceTopController(
                RouterTransaction.with(PoiProfileController(poi.id, poi.placeType, poi.categoryValue?.tier1))
                    .pushChangeHandler(HorizontalChangeHandler())
                    .popChangeHandler(HorizontalChangeHandler())
            )
        } else {
            // Otherwise the place is handed to the shared search view model and no navigation
            // happens here.
            addRecommendationViewModel.setRecommendedPlace(poi)
        }
    }

    /** Search view model scoped to the hosting activity. */
    private val addRecommendationViewModel: PoiSearchViewModel
        get() {
            // The host activity must be an AppCompatActivity. get returns the instance already
            // stored for this class in the activity's store, so other screens using that store see
            // the same view model.
            return ViewModelProvider(
                (activity as AppCompatActivity).viewModelStore,
                recommendViewModelFactory,
            ).get(PoiSearchViewModel::class.java)
        }

    private fun toggleTier1ListVisibility() {
        // Does nothing when no view is bound. The arrow turns to 180 degrees while the list is
        // open and back to 0 when it is closed.
        val b = binding ?: return

        val expanded = b.tier1CategoriesList.visibility == View.VISIBLE
        val rotation = if (expanded) 0f else 180f

        // Starting a delayed transition before the visibility change animates the list expanding
        // or collapsing.
        TransitionManager.beginDelayedTransition(b.rootView)
        b.tier1CategoriesList.visibleOrGone(!expanded)
        b.tier1Arrow.animate().rotation(rotation).start()
    }

    private fun toggleTier2ListVisibility() {
        val b = binding ?: return

        val expanded = b.tier2CategoriesList.visibility == View.VISIBLE
        // Inverts the current visibility through showTier2List, which also turns the arrow.
        showTier2List(b, !expanded)
    }

    private fun showTier2List(binding: ControllerPoiCreateBinding, show: Boolean) {
        val rotation = if (show) 180f else 0f

        TransitionManager.beginDelayedTransition(binding.rootView)
        binding.tier2CategoriesList.visibleOrGone(show)
        binding.tier2Arrow.animate().rotation(rotation).start()
    }

    private fun setUpBusinessCategoriesList(binding: ControllerPoiCreateBinding) {
        binding.tier2CategoriesList.run {
            // Business categories use the order from sortForAddPlace. A tap collapses the list and
            // then stores the choice, which triggers a new emission that rebuilds this list
            // collapsed.
            adapter = BusinessCategoriesAdapter(BusinessCategory.sortForAddPlace()) { category ->
                toggleTier2ListVisibility()
                viewModel.setBusinessTier2(category)
            }
            // A non-scrolling layout manager and disabled nested scrolling make the list lay out
            // in full and scroll with the outer form.
            layoutManager = object : LinearLayoutManager(binding.root.context) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
        }
    }

    private fun setUpOrganizationCategoriesList(binding: ControllerPoiCreateBinding) {
        binding.tier2CategoriesList.run {
            // Same pattern as the business list, with OrganizationCategory entries in declaration
            // order.
            adapter = OrganizationCategoriesAdapter(OrganizationCategory.entries) { category ->
                toggleTier2ListVisibility()
                viewModel.setOrganizationTier2(category)
            }
            layoutManager = object : LinearLayoutManager(binding.root.context) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
        }
    }

    private fun setUpSpecialPlacesCategoriesList(binding: ControllerPoiCreateBinding) {
        binding.tier2CategoriesList.run {
            // Same pattern again, with SpecialPlaceCategory entries in declaration order.
            adapter = SpecialPlacesCategoriesAdapter(SpecialPlaceCategory.entries) { category ->
                toggleTier2ListVisibility()
                viewModel.setSpecialPlaceTier2(category)
            }
            layoutManager = object : LinearLayoutManager(binding.root.context) {
                override fun canScrollVertically() = false
            }
            isNestedScrollingEnabled = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_poi_creator, menu)
        menu.findItem(R.id.action_confirm).apply {
            // Stays disabled until the view model has emitted a model with isValid true. Tapping
            // the item asks the view model to create the place, and the result arrives through
            // liveData.
            isEnabled = viewModel.liveData.value?.isValid ?: false
            setOnMenuItemClickListener {
                viewModel.create()
                true
            }
        }
    }

    private fun createArrayAdapter(context: Context): ArrayAdapter<String> =
        ArrayAdapter<String>(context, R.layout.simple_list_item, ArrayList<String>()).apply { setNotifyOnChange(true) }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up button goes through the router's back handling, so it behaves like the
        // system back button.
        android.R.id.home -> {
            router?.handleBack()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Initialized with the controller, before onViewBound hands it to the map view. The picker
     * gets null when no coordinates are set yet; otherwise it gets the current coordinates paired
     * with the address data.
     */
    private val addressClickListener = View.OnClickListener {
        val data = viewModel.liveData.value ?: return@OnClickListener
        val location = data.coordinates?.let { it to data.addressData }
        pushController(PoiLocationController(location))
    }

    companion object
}
