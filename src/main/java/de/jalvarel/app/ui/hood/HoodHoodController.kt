/*
 * Shows the user's own hood next to nearby hoods, each with a switch, plus a map and counts of
 * reachable neighbours. After the layout is bound, the controller observes the view model's live
 * data for map visibility, progress, switch state and the main display value, then asks it to
 * load. Each display value rebuilds the hood rows, draws the map once the map object is ready, and
 * recomputes the subtitle and reach counts. The row holders are handed back through
 * listenToHoodHoodUpdates, and map subscriptions live in a disposable container that is cleared
 * when the view is destroyed.
 */
package de.jalvarel.app.ui.hood

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import android.content.Context
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.HoodDisplayValue
import de.jalvarel.app.business.model.HoodHoodDisplayValue
import de.jalvarel.app.databinding.ControllerHoodHoodBinding
import de.jalvarel.app.databinding.ViewHoodItemBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.GoogleMapExt
import de.jalvarel.app.ui.common.fromHtml
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.map.MapObservableProvider
import de.jalvarel.app.ui.settings.recordExceptionIfConsent
import io.reactivex.disposables.CompositeDisposable

class HoodHoodController constructor(bundle: Bundle) : BaseViewModelController<HoodHoodViewModel, HoodHoodViewModelFactory, ControllerHoodHoodBinding>(bundle) {

    constructor() : this(Bundle())

    private lateinit var mapObservableProvider: MapObservableProvider

    /**
     * Holds the rows currently on screen; it is replaced only when a non-empty list is shown, and
     * setSwitchesEnabled acts on whatever list it holds.
     */
    private var hoodViews = mutableListOf<HoodViewHolder>()

    /**
     * Collects the map subscriptions made by displayMap so onDestroyView can drop them together.
     */
    private val compositeSubscription = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerHoodHoodBinding
        get() = { inflater, parent -> ControllerHoodHoodBinding.inflate(inflater, parent, false) }

    override val viewModelClass: Class<HoodHoodViewModel>
        get() = HoodHoodViewModel::class.java

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.settingsComponent().inject(this)
    }

    override fun onViewBound(binding: ControllerHoodHoodBinding) {
        // A MapView needs its lifecycle onCreate before it can be used; no saved state is passed,
        // and the map is made non-clickable.
        binding.map.onCreate(null)
        binding.map.isClickable = false
        mapObservableProvider = MapObservableProvider(binding.map)

        viewModel.displayMapLiveDate.observe(this, Observer {
            showMap(binding, it)
        })

        viewModel.showProgressLiveDate.observe(this, Observer {
            showProgress(binding, it)
        })

        viewModel.enableSwitchesLiveDate.observe(this, Observer {
            setSwitchesEnabled(it)
        })

        viewModel.liveData().observe(this, Observer {
            displayTitle(binding, it.hoodName)
            displayMap(binding, it)
            displayHoodHoods(binding, it.hoodHoods)
            displayNumHoods(binding, it)
        })

        // Called last, so every observer above is registered before any data arrives.
        viewModel.load()
    }

    private fun displayTitle(binding: ControllerHoodHoodBinding, title: String) {
        binding.textTitle.text = binding.root.context.getString(R.string.title_hood_hoods, title)
    }

    private fun displayMap(binding: ControllerHoodHoodBinding, viewModel: HoodHoodDisplayValue) {
        // Each call adds one more subscription to mapSingle, and the map is drawn only once it
        // emits; errors go to recordExceptionIfConsent instead of crashing.
        compositeSubscription.add(mapObservableProvider.mapSingle.subscribe(
                { googleMap ->
                    GoogleMapExt.drawMap(googleMap, binding.map, viewModel)
                }, { FirebaseCrashlytics.getInstance().recordExceptionIfConsent(activity, it) }))
    }

    private fun displayNumHoods(binding: ControllerHoodHoodBinding, viewModel: HoodHoodDisplayValue) {
        // Starts from the user's own hood and adds only enabled hoods. For example, own 10 and
        // hoods of 5 (enabled) and 7 (disabled) give a reach of 15 out of 10 + 12 = 22, and a
        // subtitle of 10, 2 and 12.
        var numNeighbLiveCardsIncl = viewModel.myHood.neighboursCount
        var numTotalNeighboursHoodHoods = 0
        viewModel.hoodHoods.forEach {
            numTotalNeighboursHoodHoods += it.neighboursCount
            if (it.enabled) {
                numNeighbLiveCardsIncl += it.neighboursCount
            }
        }
        setSubtitle(binding, viewModel.myHood.neighboursCount, viewModel.hoodHoods.size, numTotalNeighboursHoodHoods)
        setReachedNeihboursCount(binding, numNeighbLiveCardsIncl, numTotalNeighboursHoodHoods + viewModel.myHood.neighboursCount)
    }

    private fun setReachedNeihboursCount(binding: ControllerHoodHoodBinding, numTotalEnabledNeighbours: Int, numTotalNeihgbours: Int) {
        // The format receives the enabled count first and the overall total second, and the result
        // is parsed as HTML.
        binding.textReachNeighbours.text = fromHtml(String.format(binding.root.context.getString(R.string.hood_hoods_reached_neighbours), numTotalEnabledNeighbours, numTotalNeihgbours))
        binding.textReachNeighbours.visibility = View.VISIBLE
    }

    private fun setSubtitle(binding: ControllerHoodHoodBinding, neihbours: Int, numHoodHoods: Int, numTotalNeighboursHoodHoods: Int) {
        // Its arguments, in order, are own neighbours, number of hoods and the neighbours summed
        // over those hoods.
        binding.textSubtitle.text = fromHtml(String.format(binding.root.context.getString(R.string.subtitle_hood_hoods), neihbours, numHoodHoods, numTotalNeighboursHoodHoods))
    }

    private fun displayHoodHoods(binding: ControllerHoodHoodBinding, hoodHoodValues: List<HoodDisplayValue>) {
        binding.layoutHoods.removeAllViews()
        if (hoodHoodValues.isEmpty()) {
            displayEmptyHoodHoods(binding)
        } else {
            // A fresh list is needed because the old rows were removed above; if the activity is
            // null, no row is inflated for that value.
            hoodViews = mutableListOf()
            hoodHoodValues.forEach { value ->
                activity?.layoutInflater?.let {
                    val viewBinding = ViewHoodItemBinding.inflate(it, binding.layoutHoods, false)
                    val hoodView = createHoodView(viewBinding, value)
                    hoodViews.add(hoodView)
                    binding.layoutHoods.addView(viewBinding.root)
                }
            }
            // Runs only after every row is built, so the whole current list is passed.
            viewModel.listenToHoodHoodUpdates(hoodViews)
        }
    }

    private fun createHoodView(binding: ViewHoodItemBinding, hood: HoodDisplayValue) =
            HoodViewHolder(binding).apply {
                id = hood.id
                setName(hood.hoodName)
                // The count line is set only while resources are available.
                resources?.getString(R.string.num_neighbours, hood.neighboursCount)?.let { setCount(it) }
                // Sets the switch from the hood's enabled flag.
                setChecked(hood.enabled)
            }

    private fun displayEmptyHoodHoods(binding: ControllerHoodHoodBinding) {
        binding.layoutHoods.removeAllViews()

        val view = activity?.layoutInflater?.inflate(R.layout.view_hood_empty_item, binding.layoutHoods, false)
        binding.layoutHoods.addView(view)
    }

    private fun showProgress(binding: ControllerHoodHoodBinding, show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setSwitchesEnabled(enabled: Boolean) {
        if (hoodViews.isNotEmpty()) {
            hoodViews.forEach {
                it.switchCompat.isEnabled = enabled
            }
        }
    }

    private fun showMap(binding: ControllerHoodHoodBinding, visible: Boolean) {
        binding.map.visibleOrGone(visible)
    }

    override fun onDestroyView(view: View) {
        // Dropping the subscriptions first keeps a late emission from drawing on a destroyed map.
        compositeSubscription.clear()
        binding?.map?.onDestroy()
        super.onDestroyView(view)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        // Sets the bar title and shows the up arrow.
        supportActionBar.setTitle(R.string.your_hood_hoods)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
    }
}
