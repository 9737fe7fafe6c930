/*
 * Serves the tabs of a place profile, giving each page its own Conductor router rooted with a
 * controller chosen by its PlaceProfilePage. The pages list is shared mutable state: count, titles
 * and controller choice all read it, and modifyPages edits it in place before refreshing the
 * pager. Because getItemPosition always reports POSITION_NONE, every page is rebuilt after
 * notifyDataSetChanged, so a page's router always matches its new position.
 */
package de.jalvarel.app.ui.poi

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import de.jalvarel.app.business.model.PlaceCategory
import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.ui.base.viewmodel.BaseViewModel
import de.jalvarel.app.ui.base.viewmodel.DependentViewModelController
import de.jalvarel.app.ui.poi.feed.PoiFeedController
import de.jalvarel.app.ui.poi.guestbook.GuestbookController
import de.jalvarel.app.ui.poi.info.PoiInfoController
import de.jalvarel.app.ui.poi.info.PoiStartPageController

class ControllerPagerAdapter<SVM : BaseViewModel>(
    host: DependentViewModelController<*, SVM, *, *, *>,
    private val context: Context,
    private val id: String,
    private val placeType: PlaceType,
    private val placeCategory: PlaceCategory,
    private val pages: MutableList<PlaceProfilePage>
) : RouterPagerAdapter(host) {

    /**
     * RouterPagerAdapter calls this for each position's router; the root is the controller for
     * that page.
     */
    override fun configureRouter(router: Router, position: Int) {
        router.setRoot(RouterTransaction.with(createController(position)))
    }

    override fun getCount() = pages.size

    override fun getPageTitle(position: Int) = pages[position].getTitle(context)

    /**
     * The cast throws ClassCastException if buildController ever returns a controller that is not
     * a DependentViewModelController.
     */
    private fun createController(position: Int) =
        buildController(position) as DependentViewModelController<*, SVM, *, *, *>

    private fun buildController(position: Int): Controller {
        return when (pages[position]) {
            PlaceProfilePage.START_PAGE -> PoiStartPageController(placeType)
            PlaceProfilePage.FEED -> PoiFeedController(id, placeType, false)
            // Same controller as FEED; the third argument true switches it to marketplace content.
            PlaceProfilePage.MARKET_PLACE -> PoiFeedController(id, placeType, true)
            PlaceProfilePage.RECOMMENDATIONS -> GuestbookController(id, placeType, placeCategory)
            PlaceProfilePage.INFO -> PoiInfoController()
        }
    }

    fun getPageIndex(placeProfilePage: PlaceProfilePage): Int {
        // Returns -1 when the page is not in the list.
        return pages.indexOf(placeProfilePage)
    }

    fun modifyPages(pagesToAdd: List<PlaceProfilePage>, pagesToRemove: List<PlaceProfilePage>, viewPager: ViewPager) {
        // The selected page is captured before any edits so the selection can follow it to its new
        // index.
        val currentPage = if (pages.isNotEmpty()) pages[viewPager.currentItem] else null
        val defaultSelectedItem = 0
        var changesOccurred = false

        // Add pages and re-order
        pagesToAdd.forEach { placeProfilePage ->
            if (!pages.contains(placeProfilePage) && pages.add(placeProfilePage)) {
                changesOccurred = true
            }
        }

        if (changesOccurred) {
            if (pages.size > 1) {
                // Sorting by order keeps tabs in enum order, e.g. [INFO] plus FEED becomes [FEED,
                // INFO].
                pages.sortBy { it.order }
            }
        }

        // Remove pages after addition
        pagesToRemove.forEach { placeProfilePage ->
            if (pages.remove(placeProfilePage)) {
                changesOccurred = true
            }
        }

        if (changesOccurred) {
            this.notifyDataSetChanged()
            // With [START_PAGE, FEED, INFO] on FEED, removing START_PAGE reselects FEED at index
            // 0; index 0 is used only when the list was empty beforehand.
            viewPager.setCurrentItem(currentPage?.let { pages.indexOf(currentPage) } ?: defaultSelectedItem)
        }
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
