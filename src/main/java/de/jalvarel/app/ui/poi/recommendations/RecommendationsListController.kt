/*
 * Shows a post's recommended places in a vertical list and lets the user toggle a recommendation
 * on each one. The controller is built from a Bundle that holds the place list and the post id. It
 * binds a RecyclerView to RecommendationsAdapter and forwards each toggle, with the post id, to
 * RecommendationsListViewModel. The view model's live list drives the adapter, and the Bundle list
 * only seeds it while the view model has no value. navigator and picasso are lateinit and are
 * filled by inject.
 */
package de.jalvarel.app.ui.poi.recommendations

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Controller
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedPlace
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.list.CustomItemDecoration
import de.jalvarel.app.ui.navigation.Navigator

class RecommendationsListController(bundle: Bundle) : BaseViewModelController<RecommendationsListViewModel,
        RecommendationsListViewModelFactory, LayoutRecyclerWithHorizontalProgressBinding>(bundle) {

    lateinit var navigator: Navigator
    lateinit var picasso: Picasso

    /**
     * The callback maps the toggle state: isAdded false calls removeRecommendation and true calls
     * giveRecommendation, both with this controller's post id.
     */
    private val recommendationsAdapter by lazy {
        RecommendationsAdapter { item, isAdded ->
            if (!isAdded) viewModel.removeRecommendation(item, postId) else viewModel.giveRecommendation(item, postId)
        }
    }
    private val embeddedValues by lazy {
        // A missing argument list gives an empty list, so the seed is never null.
        args.getParcelableArrayList<EmbeddedPlace>(EXTRA_EMBEDDED_VALUES) ?: arrayListOf()
    }
    private val postId by lazy { args.getString(EXTRA_POST_ID) ?: "" }

    override val bindingInflater: (LayoutInflater, ViewGroup) -> LayoutRecyclerWithHorizontalProgressBinding =
        { inflater, parent -> LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false) }
    override val viewModelClass: Class<RecommendationsListViewModel> = RecommendationsListViewModel::class.java

    init {
        // RETAIN_DETACH keeps the view when the controller is detached, so the bound RecyclerView
        // and adapter are kept instead of rebuilt.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
        setHasOptionsMenu(true)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent
            .placesComponent(PoiModule(activity))
            .inject(this)
    }

    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        binding.recyclerView.apply {
            addItemDecoration(CustomItemDecoration(context, true, true))
            setBackgroundColor(context.getColor(R.color.white3))
            setHasFixedSize(true)
            // Auto-measure is switched off, alongside setHasFixedSize, so the layout manager does
            // not size the list from its children.
            layoutManager = object : LinearLayoutManager(context) {
                override fun isAutoMeasureEnabled(): Boolean = false
            }
            adapter = recommendationsAdapter
        }
        // Observe before seeding so the adapter receives the initial list. The argument list is
        // posted only while the view model holds no data yet.
        viewModel.liveScreenData().observe(this, recommendationsAdapter::refreshItems)
        if (viewModel.liveScreenData().value == null) viewModel.setInitialEmbeddedPlaces(embeddedValues)
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setTitle(R.string.all_recommendations)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Packs both values into the Bundle that the primary constructor reads, which is the
     * constructor Conductor uses to recreate the controller.
     */
    constructor(embedded: ArrayList<EmbeddedPlace>, postId: String) : this(Bundle().apply {
        putParcelableArrayList(EXTRA_EMBEDDED_VALUES, embedded)
        putString(EXTRA_POST_ID, postId)
    })

    companion object {
        private const val EXTRA_EMBEDDED_VALUES = "EXTRA_EMBEDDED_VALUES"
        private const val EXTRA_POST_ID = "EXTRA_POST_ID"
    }
}
