/*
 * Hosts the place search screen and turns the place the user picks into either a navigation or an
 * activity result. A Conductor router in the controller container shows PoiSearchListController as
 * its root. The activity observes the view model's recommendedPlace. When a non-null place
 * arrives, there are two outcomes. If the feed flag was passed in, it opens post details for
 * POST_ID with the place embedded. Otherwise it returns the place to the caller. In both cases it
 * then finishes. Errors from the view model are shown once on the window's decor view.
 */
package de.jalvarel.app.ui.poi.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ActivityWithControllerBinding
import de.jalvarel.app.di.components.AuthenticatedApiComponent
import de.jalvarel.app.di.modules.PoiModule
import de.jalvarel.app.ui.base.ApiActivity
import de.jalvarel.app.ui.base.viewmodel.show
import de.jalvarel.app.ui.common.doOnBackPressed
import de.jalvarel.app.ui.navigation.Navigator
import de.jalvarel.app.ui.post.details.PostDetailAction
import javax.inject.Inject

class PoiSearchActivity : ApiActivity<ActivityWithControllerBinding>() {

    /**
     * Must be filled in by inject before onCreate reaches the ViewModelProvider call, or the
     * lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: PoiSearchViewModelFactory

    lateinit var viewModel: PoiSearchViewModel

    lateinit var router: Router

    /**
     * Read lazily from the launch intent and false when the extra is missing; createIntent never
     * sets this extra, so only callers that build the intent themselves can turn it on.
     */
    private val fromAllRecommendationsFeed by lazy {
        intent?.getBooleanExtra("FROM_ALL_RECOMMENDATIONS_BUTTON_FEED", false) ?: false
    }

    private val fromAllRecommendationsDetails by lazy {
        intent?.getBooleanExtra("FROM_ALL_RECOMMENDATIONS_BUTTON_DETAILS", false) ?: false
    }

    /**
     * Empty when the extra is absent; it is used only on the feed branch.
     */
    private val postID by lazy {
        intent?.getStringExtra("POST_ID") ?: ""
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWithControllerBinding = ActivityWithControllerBinding::inflate

    override fun inject(authenticatedApiComponent: AuthenticatedApiComponent) {
        authenticatedApiComponent
            .placesComponent(PoiModule(this))
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PoiSearchViewModel::class.java)
        viewModel.recommendedPlace.observe(this) {
            // The feed check comes first, so a feed launch navigates instead of returning a
            // result; a null place matches no branch and is ignored.
            when {
                fromAllRecommendationsFeed && it != null -> {
                    Navigator.getInstance().goToPostDetails(
                        context = this,
                        id = postID,
                        embeddedPlace = it,
                        actionId = PostDetailAction.WriteRecommendation
                    )
                    finish()
                }
                it != null -> {
                    // The details flag is echoed back beside PLACE_DATA, so the caller can tell
                    // which entry point started the search.
                    setResult(RESULT_OK, Intent().putExtra(
                        "PLACE_DATA", it
                    ).putExtra(
                        "FROM_ALL_RECOMMENDATIONS_BUTTON_DETAILS", fromAllRecommendationsDetails
                    ))
                    finish()
                }
            }
        }
        viewModel.errorData.observeSingle(this) {
            it.show(window.decorView, true)
        }
        // Passing savedInstanceState lets the router restore its back stack; the root is set only
        // when nothing was restored, so no second root is stacked after recreation.
        router = Conductor.attachRouter(this, binding.controllerContainer, savedInstanceState)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(PoiSearchListController(R.string.what_would_you_like_to_recommend)))
        }
        // Back goes to the router first, and the activity finishes only when the router has
        // nothing left to pop.
        doOnBackPressed {
            if (!router.handleBack() ) {
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is left unhandled here; back navigation goes through the router
        if (item.itemId == android.R.id.home) {
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The details flag defaults to false, which gives a plain search that returns its pick as
         * a result.
         */
        fun createIntent(context: Context, fromRecommendationButtonDetails: Boolean = false): Intent =
            Intent(context, PoiSearchActivity::class.java).putExtra("FROM_ALL_RECOMMENDATIONS_BUTTON_DETAILS", fromRecommendationButtonDetails)
    }

}
