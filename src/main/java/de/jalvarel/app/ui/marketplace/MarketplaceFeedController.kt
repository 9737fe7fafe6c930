/*
 * Shows the marketplace feed as a Compose screen inside a Conductor controller. Dagger injects the
 * fields in onCreateView, and that must happen before the lazy viewModel is first read. The view
 * model lives in the MainActivity ViewModelStore, so it outlasts this controller's view. Deep-link
 * arguments trigger one initial fetch and are then removed. Clicks on the screen are routed to the
 * navigation methods below, while page, FAB and post-open events are reported through the view
 * model.
 */
package de.jalvarel.app.ui.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.business.firebase.EventLocation
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PostAuthorType
import de.jalvarel.app.di.modules.MarketplaceModule
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.common.ContextExt
import de.jalvarel.app.ui.common.InfoActivity
import de.jalvarel.app.ui.common.activityOnBackPress
import de.jalvarel.app.ui.common.onChangeStarted
import de.jalvarel.app.ui.common.i18n.getBusinessUrl
import de.jalvarel.app.ui.core.commoncompose.theme.JalvarelTheme
import de.jalvarel.app.ui.main.MainActivity
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.details.PostDetailAction
import javax.inject.Inject

class MarketplaceFeedController : Controller {
    /**
     * Lazy, and it casts the host to MainActivity, so it only works there. It needs
     * viewModelFactory to be injected before its first read, which is why onCreateView runs
     * inject() first.
     */
    internal val viewModel by lazy {
        ViewModelProvider((activity as MainActivity).viewModelStore, viewModelFactory)
            .get(MarketplaceFeedViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: MarketplaceFeedViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    /**
     * Packs both deep-link keys into the args bundle, which is then handed to the bundle
     * constructor.
     */
    constructor(categoryId: String, forFreeOnly: Boolean) : this(Bundle().apply {
        putString(CATEGORY_DEEP_LINK, categoryId)
        putBoolean(FILTER_FOR_FREE, forFreeOnly)
    })

    constructor(bundle: Bundle) : super(bundle) {
        // RELEASE_DETACH drops the view on detach, so onCreateView runs again on every reattach.
        retainViewMode = RetainViewMode.RELEASE_DETACH
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        (activity?.application as App).authenticatedApiComponent.marketplaceComponent(MarketplaceModule())
            .inject(this)
        // The fetch runs only when both keys are present. Removing them afterwards means a
        // recreated view skips the fetch. For example, the first view created with category "x"
        // fetches, and later views find empty args.
        if (args.containsKey(CATEGORY_DEEP_LINK) && args.containsKey(FILTER_FOR_FREE)) {
            // This localized string is passed to fetchInitialData together with the filter flags.
            val term = container.context.getString(R.string.for_free)
            val forFreeOnly = args.getBoolean(FILTER_FOR_FREE, false)
            // The two-argument getString returns "" when the key is absent or maps to null, so the
            // !! below cannot throw.
            val category = args.getString(CATEGORY_DEEP_LINK, "")
            args.remove(FILTER_FOR_FREE)
            args.remove(CATEGORY_DEEP_LINK)
            viewModel.fetchInitialData(forFreeOnly, category!!, term)
        }
        return ComposeView(container.context).apply {
            setContent {
                JalvarelTheme {
                    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                        MarketplaceScreen(
                            viewModel,
                            ::goToPost,
                            BizAggregatorClickListener(
                                ::goToAuthorProfile,
                                ::goToAuthorProfile,
                                ::goToPost,
                                ::goToCreatePlace,
                                ::goToInfoActivity,
                                ::goToBizFeed,
                                viewModel::reportBusinessItemView
                            ),
                            { activityOnBackPress() },
                            {
                                // Reports the FAB click before navigating to the offer screen,
                                // with MarketplaceFeed as the event location.
                                viewModel.reportFabClick()
                                navigator.goToCcOffer(context, EventLocation.MarketplaceFeed)
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Passes the hidden and visible app bar states and this change type to the shared helper.
        onChangeStarted(AppBarVisibility.HIDDEN, AppBarVisibility.VISIBLE, changeType)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so each return to this controller counts as a new page view.
        viewModel.reportPageView()
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
    }

    internal fun goToAuthorProfile(id: String, postAuthorType: PostAuthorType) {
        // ORG and BIZ authors open a place profile with the matching type and category, NEIGHBOUR
        // authors open a user profile, and any other type is ignored.
        when (postAuthorType) {
            PostAuthorType.ORG -> navigator.goToPoiProfile(
                activity!!, id,
                PlaceType.ORGANIZATION, PlaceCategory.ORGANIZATION
            )
            PostAuthorType.BIZ -> navigator.goToPoiProfile(
                activity!!, id,
                PlaceType.BUSINESS, PlaceCategory.BUSINESS
            )
            PostAuthorType.NEIGHBOUR -> navigator.goToProfile(activity!!, id)
            else -> {}
        }
    }

    internal fun goToPost(id: String) {
        // The post-detail open is reported before navigation, and the post opens with the ViewPost
        // action.
        viewModel.reportOpenPdp()
        navigator.goToPostDetails(activity!!, id, actionId = PostDetailAction.ViewPost)
    }

    internal fun goToCreatePlace() {
        activity?.let {
            // Appends "/places/create" to the business URL for this activity and opens the result
            // outside the app.
            ContextExt.openUrlExternally(it, getBusinessUrl(activity!!) + "/places/create")
        }
    }

    internal fun goToBizFeed() {
        Navigator.getInstance().goToBusinessFeed(activity!!)
    }

    internal fun goToInfoActivity() {
        startActivity(InfoActivity.premiumBizInfoIntent(activity!!))
    }

    /**
     * Lets the host scroll the feed back to the top by delegating to the view model.
     */
    fun scrollToTop() {
        viewModel.scrollTop()
    }

    companion object {
        internal const val CATEGORY_DEEP_LINK = "CATEGORY_DEEP_LINK"
        internal const val FILTER_FOR_FREE = "FILTER_FOR_FREE"
    }
}
