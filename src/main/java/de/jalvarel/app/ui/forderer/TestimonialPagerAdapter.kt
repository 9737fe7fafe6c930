/*
 * Supplies a ViewPager with three fixed testimonial pages, each inflated and filled from string
 * resources when the pager requests it.
 */
package de.jalvarel.app.ui.forderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.jalvarel.app.R
import de.jalvarel.app.databinding.LayoutFordererTestimonialBinding

class TestimonialPagerAdapter(
    private val context: Context
) : PagerAdapter() {
    /**
     * Page order and count are fixed here; getCount reports this array's size, so position indexes
     * it directly.
     */
    private val pages = arrayOf(
        TestimonialItem(
            R.string.forderer_landingpage_testimonial_text1,
            R.string.forderer_landingpage_testimonial_user1
        ),
        TestimonialItem(
            R.string.forderer_landingpage_testimonial_text2,
            R.string.forderer_landingpage_testimonial_user2
        ),
        TestimonialItem(
            R.string.forderer_landingpage_testimonial_text3,
            R.string.forderer_landingpage_testimonial_user3
        )
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = LayoutFordererTestimonialBinding.inflate(LayoutInflater.from(context), container, false)
        binding.text.text = context.getString(pages[position].testimontialId)
        binding.user.text = context.getString(pages[position].userId)
        // The root view itself is returned as the page key, which is why isViewFromObject compares
        // the view with the key.
        container.addView(binding.root, 0)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount() = pages.size

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        (container as ViewPager).removeView(view as View)
    }
}
