/*
 * Supplies the profile ViewPager with an info page and an activity page, keyed by string constants
 * in `pages`. instantiateItem builds the view that matches a key, and the show/reset methods
 * change the list and call notifyDataSetChanged. getItemPosition returns POSITION_NONE, so every
 * change rebuilds all pages.
 */
package de.jalvarel.app.ui.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.squareup.picasso.Picasso

import de.jalvarel.app.R

class ProfilePagerAdapter(
    private val context: Context,
    private val controllerPicasso: Picasso
) : PagerAdapter() {

    /**
     * Holds the order of the visible pages, and it is always non-empty. Both pages are present by
     * default.
     */
    private val pages: MutableList<String> = mutableListOf(PAGE_INFO, PAGE_ACTIVITY)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var page: NestedScrollView? = null
        val current = pages[position]
        // Any key other than PAGE_INFO produces an activity view.
        if (current == PAGE_INFO) {
            page = ProfileInfoView(context)
            page.picasso = controllerPicasso
        } else {
            page = ProfileActivityView(context)
            page.picasso = controllerPicasso
        }
        // Tagging the view with its key lets callers find a page by key later.
        page.tag = current
        container.addView(page)
        return page
    }

    /**
     * The view itself serves as the page key object.
     */
    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun getCount(): Int = pages.size

    override fun getPageTitle(position: Int): CharSequence {
        val page = pages[position]
        return context.getString(if (page == PAGE_INFO) R.string.profile_section_info else R.string.profile_section_activity)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        (container as ViewPager).removeView(any as View)
    }

    fun showOnlyActivityPage() {
        pages.clear()
        pages.add(PAGE_ACTIVITY)
        notifyDataSetChanged()
    }

    fun showOnlyInfoPage() {
        pages.clear()
        pages.add(PAGE_INFO)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds only when one page is missing, so repeated calls with both pages present do
     * nothing.
     */
    fun resetState() {
        if (pages.size != 2) {
            pages.clear()
            pages.addAll(listOf(PAGE_INFO, PAGE_ACTIVITY))
            notifyDataSetChanged()
        }
    }

    /**
     * Makes the ViewPager throw away every cached page on notifyDataSetChanged, so a switch
     * between one and two pages shows the right views.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    companion object {
        private const val PAGE_INFO = "PAGE_INFO"
        private const val PAGE_ACTIVITY = "PAGE_ACTIVITY"
    }
}
