/*
 * Shows a paginated list of special places and leads from it to a place profile or to the flow for
 * adding a place. The adapter uses the injected Picasso instance, and item clicks push the profile
 * screen. The add button and the empty-result footer both open the same search screen, passing the
 * current query along. The two filter methods return category labels and keys in matching order.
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
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PoiListValue
import de.jalvarel.app.business.model.SpecialPlaceCategory
import de.jalvarel.app.business.place.GetSpecialPlaceListUseCase
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.paginated.BasePaginatedViewModelFactory
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.create.categories.label
import de.jalvarel.app.ui.poi.profile.PoiProfileController
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import javax.inject.Inject

class SpecialPlaceListController : PoiListController<BasePaginatedViewModelFactory<GetSpecialPlaceListUseCase>> {

    @Inject
    lateinit var picasso: Picasso

    /**
     * Built on first access and reads picasso only then, so inject must run before the adapter is
     * first used; otherwise the lateinit field throws.
     */
    override val adapter by lazy {
        PoiListItemAdapter(picasso, this::onItemClick)
    }

    constructor() : this(Bundle(), "")

    /**
     * The filter goes into the bundle under "FILTER" only when it is given, so a null filter
     * leaves the key absent.
     */
    constructor(query: String = "", filter: String? = null) : this(Bundle().also {
        if (filter != null) {
            it.putString("FILTER", filter)
        }
    }, query)

    constructor(bundle: Bundle, query: String) : super(bundle, query)

    /**
     * The getter returns a new lambda on each read, and each one opens the same creation flow as
     * the empty-result button.
     */
    override val addClickHandler: () -> Unit
        get() = {
            onClickCreateNew()
        }

    /**
     * Opens the profile of the tapped place from its id and place type, marked as a special place,
     * with a horizontal slide both in and out.
     */
    private fun onItemClick(poi: PoiListValue) {
        router.pushController(
            RouterTransaction.with(PoiProfileController(poi.id, poi.placeType, PlaceCategory.SPECIAL_PLACE))
                .popChangeHandler(HorizontalChangeHandler())
                .pushChangeHandler(HorizontalChangeHandler())
        )
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) = with(supportActionBar) {
        setTitle(R.string.special_places_title)
        setDisplayHomeAsUpEnabled(true)
    }

    override fun createEmptyResultView(view: PoiListFooter) {
        view.setClickListener { onClickCreateNew() }
        view.setButtonText(view.context.getString(R.string.special_places_button_text))
        view.setMessage(view.context.getString(R.string.poi_list_empty_special))
    }

    /**
     * Opens the search screen set to the special-place category and passes it the list's current
     * query, so text already typed carries over.
     */
    private fun onClickCreateNew() {
        router.pushController(
            RouterTransaction.with(
                PoiSearchListController(
                    options = PoiCreateInputOptions(true, 3, PlaceCategory.SPECIAL_PLACE.toString()),
                    query = query
                )
            )
                .pushChangeHandler(FadeChangeHandler())
                .popChangeHandler(FadeChangeHandler())
        )
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.placesComponent(PoiModule(activity)).inject(this)
    }


    override fun filterCategoriesLabels(context: Context): List<String> =
        SpecialPlaceCategory.values()
            .filter { it != SpecialPlaceCategory.OTHER }
            .map { it.label(activity!!) }
            .sortedBy { it }

    /**
     * The filter and sort key match filterCategoriesLabels, so index i here is the key for label i
     * there. sortedBy is stable, so equal labels keep enum order in both lists.
     */
    override fun filterCategories(context: Context): List<String> =
        SpecialPlaceCategory.values()
            .filter { it != SpecialPlaceCategory.OTHER }
            .sortedBy { it.label(activity!!) } // ordered by the displayed label
            .map { it.toString() }


}
