/*
 * Pager adapter with two pages, each backed by its own Conductor router whose root is an
 * OwnFeedController. Position 0 gets a false flag and position 1 a true one, and the page titles
 * follow the same split between entries and marketplace.
 */
package de.jalvarel.app.ui.ownfeed

import android.content.Context

import androidx.lifecycle.ViewModelStore
import androidx.viewpager.widget.PagerAdapter

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter

import de.jalvarel.app.R

class OwnFeedRouterAdapter(
    private val feedViewModelStore: ViewModelStore,
    host: Controller,
    private val context: Context
) : RouterPagerAdapter(host) {

    override fun getCount() = 2

    override fun configureRouter(router: Router, position: Int) {
        // A router that already has a root, such as one restored from state, keeps its stack
        // instead of being reset.
        if (!router.hasRootController()) {
            // The tag is the position as text, "0" or "1".
            router.setRoot(RouterTransaction.with(OwnFeedController(position == 1)).tag(position.toString()))
        }
    }

    /**
     * With POSITION_NONE, the ViewPager treats every page as changed on notifyDataSetChanged and
     * rebuilds them all.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int) = if (position == 0) {
        context.getString(R.string.own_feed_entries_title)
    } else {
        context.getString(R.string.own_feed_marketplace_title)
    }

    companion object
}
