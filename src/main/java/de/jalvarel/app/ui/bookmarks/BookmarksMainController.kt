/*
 * Hosts the bookmarks screen as two pager tabs, entries at position 0 and marketplace at 1, and
 * passes its viewModelStore to the pager adapter. Once the view is bound, it links the tabs to the
 * pager and opens the tab requested in its arguments. It also reacts to the model's tab-switch and
 * edit-mode signals and then starts the initial load. When edit mode or the selected page changes,
 * the options menu is invalidated, and onPrepareOptionsMenu asks the model which of Edit and Done
 * to show for the current tab.
 */
package de.jalvarel.app.ui.bookmarks

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import de.jalvarel.app.App
import de.jalvarel.app.R
import de.jalvarel.app.databinding.ControllerWithTabsBinding
import de.jalvarel.app.ui.base.viewmodel.BaseViewModelController
import de.jalvarel.app.ui.common.context

class BookmarksMainController : BaseViewModelController<BookmarksViewModel, BookmarksViewModelFactory, ControllerWithTabsBinding> {

    override val bindingInflater: (LayoutInflater, ViewGroup) -> ControllerWithTabsBinding =
        { inflater, parent -> ControllerWithTabsBinding.inflate(inflater, parent, false) }
    override val viewModelClass = BookmarksViewModel::class.java

    /**
     * Conductor uses this Bundle constructor to recreate the controller from its saved args, which
     * carry show_marketplace_first.
     */
    constructor(bundle: Bundle) : super(bundle)

    /**
     * @param showMarketplaceFirst: Show marketplace tab first.
     */
    constructor(showMarketplaceFirst: Boolean = false) : this(Bundle().apply {
        putBoolean("show_marketplace_first", showMarketplaceFirst)
    })

    init {
        setHasOptionsMenu(true)
        // RETAIN_DETACH keeps the view while the controller is detached, so the pager and its tab
        // routers survive controllers pushed on top.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun setupSupportActionBar(supportActionBar: ActionBar, context: Context) {
        with(supportActionBar) {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.bookmarks)
        }
    }

    override fun inject(application: App, activity: Activity) {
        application.authenticatedApiComponent.inject(this)
    }

    override fun onViewBound(binding: ControllerWithTabsBinding) {
        binding.tabs.setupWithViewPager(binding.content)
        binding.content.adapter = BookmarksRouterAdapter(viewModelStore, this, binding.context())
        // Index 1 is the marketplace page in the router adapter's order, and a missing flag opens
        // the entries tab.
        binding.content.currentItem = if (args.getBoolean("show_marketplace_first", false)) 1 else 0

        // Switch to the marketplace tab when requested
        viewModel.selectMarketplaceTabLiveData.observeSingle(this) {
            // The check avoids setting the page again when the marketplace tab is already shown.
            if (binding.content.currentItem != 1) binding.content.currentItem = 1
        }

        // Track edit mode and show/hide Done
        viewModel.isEditLiveData.observe(this) { activity?.invalidateOptionsMenu() }
        // The Edit and Done visibility depends on the selected tab, so every page selection
        // rebuilds the menu. The scroll callbacks are not needed.
        binding.content.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                activity?.invalidateOptionsMenu()
            }
        })

        // Runs on every view binding, after the pager and the observers have been set up.
        viewModel.loadInitialData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_bookmarks_list, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val editItem = menu.findItem(R.id.action_edit)
        val doneItem = menu.findItem(R.id.action_done)
        // While no view is bound, binding is null, so the comparison is false and the entries tab
        // is assumed.
        val isAdsTabSelected = binding?.content?.currentItem == 1

        editItem.isVisible = viewModel.isEditingVisible(isAdsTabSelected)
        doneItem.isVisible = viewModel.isDoneVisible(isAdsTabSelected)
    }

    /**
     * Each handled item returns true to consume the click, and any other id falls back to the base
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        R.id.action_edit -> {
            viewModel.editClicked()
            true
        }
        R.id.action_done -> {
            viewModel.doneClicked()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    companion object
}
