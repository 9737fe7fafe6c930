/*
 * Supplies the info-card pages for a ViewPager from a fixed array of four resource triples. Each
 * page view is inflated from a card binding and filled with its image, title and message. The view
 * is then added to the container and returned as the page key. That is why isViewFromObject can
 * compare view and key by equality, and why destroyItem can remove that same view.
 */
package de.jalvarel.app.ui.ben

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import de.jalvarel.app.R
import de.jalvarel.app.databinding.BenInfoCardBinding

class BenInfoPagerAdapter(private val context: Context) : PagerAdapter() {

    private val pages = arrayOf(
        BenInfoPagerItem(R.drawable.ben_info_pic_1, R.string.ben_info_title_page_1, R.string.ben_info_message_page_1),
        BenInfoPagerItem(R.drawable.ben_info_pic_2, R.string.ben_info_title_page_2, R.string.ben_info_message_page_2),
        BenInfoPagerItem(R.drawable.ben_info_pic_3, R.string.ben_info_title_page_3, R.string.ben_info_message_page_3),
        BenInfoPagerItem(R.drawable.ben_info_pic_4, R.string.ben_info_title_page_4, R.string.ben_info_message_page_4)
    )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing false leaves attaching the view to the explicit addView call below.
        val binding = BenInfoCardBinding.inflate(LayoutInflater.from(context), container, false)

        binding.benInfoCardImg.setImageDrawable(ContextCompat.getDrawable(context, pages[position].drawableId))
        binding.benInfoCardTitle.text = context.getString(pages[position].titleId)
        // The message gets "jalvarel.de" as its format argument; strings without a placeholder
        // ignore it.
        binding.benInfoCardMessage.text = context.getString(pages[position].messageId, "jalvarel.de")

        container.addView(binding.root, 0)
        return binding.root
    }

    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun getCount() = pages.size

    /**
     * Casts the container to ViewPager, so any other ViewGroup throws ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, any: Any) =
        (container as ViewPager).removeView(any as View)
}
