/*
 * Shows the organization list screen: it sets the toolbar, fills the empty-result footer, and
 * supplies the filter categories. Row taps push the organization's profile with a horizontal
 * slide. The empty-state button and the add handler both push a creation search with a fade.
 * Injection through inject() must set picasso before the adapter is first read.
 */
package de.jalvarel.app.ui.poi.list

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.model.OrganizationCategory
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.place.GetOrganizationListUseCase
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import javax.inject.Inject

class OrganizationListController(
    args: Bundle,
    query: String
) : PoiListController<BasePaginatedViewModelFactory<GetOrganizationListUseCase>>(args, query) {

    @Inject
    lateinit var firebase: FirebaseInteractor
    @Inject
    lateinit var picasso: Picasso

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.organizations)
    }

    override fun createEmptyResultView(view: PoiListFooter) {
        // The footer button starts the same creation flow as the add handler, so an empty result
        // still offers a way to add an organization.
        view.setClickListener { onClickAddNewOrg() }
        val buttonText = view.context.getString(R.string.orgs_list_button_text)
        view.setButtonText(buttonText)
        val message = view.context.getString(R.string.poi_list_empty_orgs)
        view.setMessage(message)
    }

    override val addClickHandler: () -> Unit
        get() = { onClickAddNewOrg() }

    private fun onClickAddNewOrg() {
        // The current query is handed on, so the creation search starts from what the user already
        // typed.
        val newPoiController = PoiSearchListController(options = PoiCreateInputOptions(true, 3, PlaceCategory.ORGANIZATION.toString()), query = query)
        router.pushController(RouterTransaction.with(newPoiController)
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler()))
    }

    /**
     * Each tap opens the profile for that row's id and place type, always under the ORGANIZATION
     * category.
     */
    private val onClickOrganization: (PoiListValue) -> Unit = { poiItem ->
        router.pushController(RouterTransaction.with(PoiProfileController(poiItem.id, poiItem.placeType, PlaceCategory.ORGANIZATION))
                .popChangeHandler(HorizontalChangeHandler())
                .pushChangeHandler(HorizontalChangeHandler()))
    }

    /**
     * Built lazily because picasso is a lateinit field that is only set once inject() has run.
     */
    override val adapter: PoiListItemAdapter by lazy { PoiListItemAdapter(picasso, onClickOrganization) }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }

    private val organizationCategories: List<OrganizationCategory>
        get() {
            // OTHER is left out of both filter lists, so it can never be chosen as a filter.
            return OrganizationCategory.values().filter { it != OrganizationCategory.OTHER }
        }

    override fun filterCategoriesLabels(context: Context): List<String> {
        // Labels come from the attached activity rather than the context parameter, so this
        // requires the controller to be attached.
        return organizationCategories.map { it.label(activity!!) }.sorted()
    }

    override fun filterCategories(context: Context): List<String> {
        // Sorting by the same label keeps index i here paired with label i from
        // filterCategoriesLabels.
        return organizationCategories.sortedBy { it.label(activity!!) }.map { it.toString() }
    }

    constructor() : this(Bundle(), "")

    /**
     * The filter is stored under "FILTER" only when given, so a null filter leaves the Bundle
     * empty.
     */
    constructor(query: String = "", filter: String? = null) : this(Bundle().apply {
        if (filter != null) {
            putString("FILTER", filter)
        }
    }, query)

}
