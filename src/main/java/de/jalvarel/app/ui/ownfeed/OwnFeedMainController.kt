/*
 * A Conductor screen titled with the user's posts that shows two tabs in a ViewPager, backed by
 * OwnFeedViewModel. When the view is bound, it links the tabs to the pager and installs
 * OwnFeedRouterAdapter, passing along this controller's viewModelStore. It then observes a request
 * to jump to the marketplace tab and starts the initial load. The view is kept across detach, so
 * tab state survives while the controller is off screen.
 */
package de.jalvarel.app.ui.ownfeed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar

import com.bluelinelabs.conductor.Controller

import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerWithTabsBinding
import de.jalvarel.app.ui.base.AppBarVisibility
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.context

class OwnFeedMainController :
    BaseViewModelController<OwnFeedViewModel, OwnFeedViewModelFactory, ControllerWithTabsBinding>() {

    init {
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override val appBarVisibility = AppBarVisibility.VISIBLE
    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerWithTabsBinding =
        { inflater, viewGroup -> ControllerWithTabsBinding.inflate(inflater, viewGroup, false) }

    override val viewModelClass = OwnFeedViewModel::class.java

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setTitle(R.string.your_posts)
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    override fun onViewBound(binding: ControllerWithTabsBinding) {
        // The tab labels come from the adapter's getPageTitle.
        binding.tabs.setupWithViewPager(binding.content)

        binding.content.adapter = OwnFeedRouterAdapter(viewModelStore, this, binding.context())

        // Index 1 is the marketplace page, because the adapter builds OwnFeedController(true) only
        // for position 1; the check avoids resetting a page that is already showing.
        viewModel.getSelectMarketplaceTabLiveData().observeSingle(this) {
            if (binding.content.currentItem != 1) { binding.content.currentItem = 1 }
        }
        // Runs after the tab observer is registered, so a tab-switch request raised during loading
        // is not missed.
        viewModel.loadInitialData()
    }
}
