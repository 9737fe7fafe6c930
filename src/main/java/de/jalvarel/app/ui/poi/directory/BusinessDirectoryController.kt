/*
 * Shows the business directory screen as a Conductor controller: a RecyclerView whose adapter is
 * wrapped to carry a search and category header and a footer, fed by the view model's live data.
 * User actions such as category taps, search, sort shortcuts, author and post taps, and the add
 * menu item are turned into controller pushes, navigator calls or view model calls. The header's
 * "all categories" button opens the bottom sheet fragment and hands it this controller's router.
 * During scrolling, the adapter position of the business aggregator row, recomputed on each data
 * update, is used to tell the view model whether that row is in view.
 */
package de.jalvarel.app.ui.poi.directory

import android.view.View
import com.bluelinelabs.conductor.Router
import de.jalvarel.app.business.model.BusinessCategory
import de.jalvarel.app.ui.common.pushControllerWithTransaction
import de.jalvarel.app.ui.poi.list.business.BusinessListController
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.eyeem.recyclerviewtools.adapter.WrapAdapter
import com.squareup.picasso.Picasso
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.PoiListSort
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.databinding.LayoutBizDirectoryFooterBinding
import de.jalvarel.app.databinding.LayoutBizDirectoryHeaderBinding
import de.jalvarel.app.databinding.LayoutRecyclerWithHorizontalProgressBinding
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.KeyboardUtils
import de.jalvarel.app.ui.common.triggerOnView
import de.jalvarel.app.ui.common.visibleOrGone
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.poi.create.PoiCreateInputOptions
import de.jalvarel.app.ui.poi.search.PoiSearchListController
import de.jalvarel.app.ui.post.details.PostDetailAction
import javax.inject.Inject

/**
 * Clicking runs preAction first and then pushes a business list whose filter is the category's
 * string form, or null for all businesses. When router is null, only preAction runs. The router is
 * captured when the listener is set, not when the click happens.
 */
fun View.setBusinessCategoryListener(
    router: Router?,
    businessCategory: BusinessCategory?,
    preAction: () -> Unit = {}
) = setOnClickListener {
    preAction.invoke()
    router?.pushControllerWithTransaction(BusinessListController(filter = businessCategory?.toString()))
}

class BusinessDirectoryController @JvmOverloads constructor(
    bundle: Bundle = Bundle()
) : BaseViewModelController<BusinessDirectoryViewModel, BusinessDirectoryViewModelFactory,
    LayoutRecyclerWithHorizontalProgressBinding>(bundle) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var picasso: Picasso

    private lateinit var adapter: BusinessDirectoryAdapter
    /**
     * Stays -1 until data arrives, and returns to -1 whenever the current list has no aggregator
     * item.
     */
    private var businessAggPosition = -1

    init {
        // With RETAIN_DETACH, Conductor keeps the view while the controller is detached, so the
        // adapter and listeners set in onViewBound survive pushes.
        retainViewMode = RetainViewMode.RETAIN_DETACH
        // Without this, onCreateOptionsMenu is never called and the add item does not appear.
        setHasOptionsMenu(true)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup) ->
    LayoutRecyclerWithHorizontalProgressBinding = { inflater, parent ->
        LayoutRecyclerWithHorizontalProgressBinding.inflate(inflater, parent, false)
    }

    override val viewModelClass: Class<BusinessDirectoryViewModel>
        get() = BusinessDirectoryViewModel::class.java

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.title = context.getString(R.string.shop_and_services_title)
        supportActionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        KeyboardUtils.hideSoftKeyboard(this)
    }

    override fun inject(application: App, activity: Activity) {
        application
            .authenticatedApiComponent
            .placesComponent(PoiModule(activity))
            .inject(this)
    }

    /**
     * Lint is suppressed because the search field's touch listener consumes ACTION_UP without
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewBound(binding: LayoutRecyclerWithHorizontalProgressBinding) {
        activity?.let { KeyboardUtils.hideKeyboardOnTouch(it, binding.root) }
        // The callbacks are positional: category tap, newest-first list, most-recommended list,
        // item-view report, two author-profile handlers, post tap and create-place.
        adapter = BusinessDirectoryAdapter(
            picasso,
            { router.pushControllerWithTransaction(BusinessListController(filter = it.toString())) },
            { router.pushControllerWithTransaction(BusinessListController(sort = PoiListSort.SORT_DATE_ADDED_DESC)) },
            { router.pushControllerWithTransaction(BusinessListController(sort = PoiListSort.SORT_RECOMMENDATIONS_DESC)) },
            { viewModel.reportBusinessItemView(it) },
            { id, type -> goToAuthorProfile(id, type) },
            { id, type -> goToAuthorProfile(id, type) },
            { postId -> goToPost(postId) },
            { goToCreatePlace(); }
        )
        // The header and footer added below live in the WrapAdapter, so its positions differ from
        // the indexes in the inner adapter's list.
        val wrapAdapter = WrapAdapter(adapter)

        binding.root.isFocusableInTouchMode = true

        binding.recyclerView.apply {
            setBackgroundColor(binding.root.context.getColor(R.color.white2))
            adapter = wrapAdapter
            // Returning true makes change animations rebind the existing ViewHolder instead of
            // cross-fading a second copy of the row.
            itemAnimator = object : DefaultItemAnimator() {
                override fun canReuseUpdatedViewHolder(
                    viewHolder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>
                ) = true
            }

            layoutManager = LinearLayoutManager(binding.root.context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // On each scroll, this reports to the view model whether the value
                    // triggerOnView gives for the aggregator position exceeds 80; for example, 81
                    // gives true and 80 gives false.
                    recyclerView.triggerOnView(businessAggPosition) {
                        viewModel.businessAggregatorInView(it.toDouble() > 80)
                    }
                }
            })
        }

        LayoutInflater.from(activity).let {
            val headerBinding = LayoutBizDirectoryHeaderBinding.inflate(it)
            val footerBinding = LayoutBizDirectoryFooterBinding.inflate(it)
            wrapAdapter.addHeader(headerBinding.root)
            wrapAdapter.addFooter(footerBinding.root)

            // The footer button opens the list with no filter and no sort.
            footerBinding.button.setOnClickListener {
                router?.pushControllerWithTransaction(BusinessListController())
            }

            // The header has shortcuts for only five categories; this button opens the sheet with
            // the full set, after setting router and firebase on it before show.
            headerBinding.goToAllCat.setOnClickListener {
                KeyboardUtils.hideSoftKeyboard(this)
                (activity as? AppCompatActivity)
                    ?.also { activity ->
                        BusinessDirectoryBottomSheetFragment.newInstance()
                            .apply {
                                this.router = this@BusinessDirectoryController.router
                                firebase = viewModel.firebase
                            }
                            .show(activity.supportFragmentManager, "add_photo_dialog_fragment")
                    }
            }

            // A tap on the end drawable of the search field starts the search
            headerBinding.searchInput.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // The index 2 entry in compoundDrawables is the right drawable. For example,
                    // with right 1000, paddingRight 20 and a drawable 48 wide, the threshold is
                    // 932, so a release at rawX 950 searches and consumes the event. Returning
                    // false lets the EditText handle the touch normally.
                    if (event.rawX >= (headerBinding.searchInput.right - headerBinding.searchInput.paddingRight - headerBinding.searchInput.compoundDrawables[2].bounds.width())) {
                        viewModel.searchBusinesses(headerBinding.searchInput.text.toString())
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            // This listener ignores the action id, so any editor action, not only search, runs the
            // query and consumes the event.
            headerBinding.searchInput.setOnEditorActionListener { v, _, _ ->
                viewModel.searchBusinesses(v.text.toString())
                true
            }

            headerBinding.goToRestaurants.setBusinessCategoryListener(
                router,
                BusinessCategory.RESTAURANTS_CAFES
            )
            headerBinding.goToHealth.setBusinessCategoryListener(
                router,
                BusinessCategory.HEALTH_MEDICAL
            )
            headerBinding.goToRetail.setBusinessCategoryListener(
                router,
                BusinessCategory.RETAIL_STORE
            )
            headerBinding.goToCareWellness.setBusinessCategoryListener(
                router,
                BusinessCategory.CARE_WELLNESS
            )
            headerBinding.goToHandworker.setBusinessCategoryListener(
                router,
                BusinessCategory.HANDWORKER
            )
        }

        viewModel.liveData().observe(this) {
            // The +1 skips the single header view added to the WrapAdapter, so list index 2
            // becomes adapter position 3. With no aggregator, indexOfFirst gives -1 and the
            // position stays -1.
            businessAggPosition = it.list.indexOfFirst { it is BusinessDirectoryItem.BusinessAggregator }
                .let { index -> if (index == -1) -1 else index + 1 }
            // If the update holds no Pois item, neither the list nor the progress bar changes,
            // even though businessAggPosition was already recomputed above.
            if (it.list.any { it is BusinessDirectoryItem.Pois }) {
                adapter.refreshItems(it.list)
                binding.layoutProgressHorizontal.root.visibleOrGone(it.isLoading)
            }
        }

        // Each event from this live data pushes a business list built from its value, using a
        // horizontal transition.
        viewModel.openBizListLiveData.observeSingle(this) { pushController(BusinessListController(it)) }

        viewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_local_biz_directory, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.add -> {
            // The add item opens a place search with an empty query, limited to the business
            // category.
            val inputOptions = PoiCreateInputOptions(
                true,
                3,
                PlaceCategory.BUSINESS.toString()
            )
            val controller = PoiSearchListController(
                options = inputOptions,
                query = ""
            )
            pushController(controller)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Uses HorizontalChangeHandler for both push and pop, so going back slides the other way.
     */
    private fun pushController(controller: Controller) {
        router.pushController(
            RouterTransaction.with(controller)
                .pushChangeHandler(HorizontalChangeHandler())
                .popChangeHandler(HorizontalChangeHandler())
        )
    }

    override fun onDetach(view: View) {
        KeyboardUtils.hideSoftKeyboard(this)
        super.onDetach(view)
    }

    /**
     * ORG and BIZ open a place profile with the matching type and category, and NEIGHBOUR opens a
     * user profile. Every other author type is ignored. The activity!! calls throw when the
     * controller has no activity.
     */
    fun goToAuthorProfile(id: String, type: PostAuthorType) {
        when (type) {
            PostAuthorType.ORG -> navigator.goToPoiProfile(activity!!, id, PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION)
            PostAuthorType.BIZ -> navigator.goToPoiProfile(activity!!, id, PlaceType.BUSINESS, PlaceCategory.BUSINESS)
            PostAuthorType.NEIGHBOUR -> navigator.goToProfile(activity!!, id)
            else -> {
                // no-op
            }
        }
    }

    fun goToCreatePlace() {
        // Appends /places/create to the business URL for this activity and opens it outside the
        // app. Nothing happens when activity is null.
        activity?.let { ContextExt.openUrlExternally(it, "${getBusinessUrl(activity!!)}/places/create") }
    }

    fun goToPost(postId: String) {
        // Opens post details with the ViewPost action.
        navigator.goToPostDetails(activity!!, postId, actionId = PostDetailAction.ViewPost)
    }
}
