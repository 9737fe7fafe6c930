/*
 * A pager adapter that gives each of its two pages its own Conductor router. The first time a
 * router is configured, it roots a BookmarksTabController in it. Page 0 is titled as the entries
 * tab and page 1 as the marketplace tab.
 */
package de.jalvarel.app.ui.bookmarks

import android.content.Context
import androidx.lifecycle.ViewModelStore
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import de.jalvarel.app.R

/**
 * Bookmarks tab view pager adapter. Host is the BookmarksMainController.
 */
class BookmarksRouterAdapter(
    private val bookmarksStore: ViewModelStore,
    host: Controller,
    private val context: Context
) : RouterPagerAdapter(host) {

    override fun configureRouter(router: Router, position: Int) {
        if (!router.hasRootController()) {
            // position 1 creates the marketplace variant, and the page index becomes the
            // transaction tag.
            val controller = BookmarksTabController(position == 1)
            router.setRoot(RouterTransaction.with(controller).tag(position.toString()))
        }
    }

    override fun getPageTitle(position: Int) = if (position == 0) {
        context.getString(R.string.bookmarks_entries_title)
    } else {
        context.getString(R.string.bookmarks_marketplace_title)
    }

    override fun getCount() = 2

    /**
     * POSITION_NONE makes the pager treat every page as gone on a data change, so the pages are
     * destroyed and created again.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    companion object
}
