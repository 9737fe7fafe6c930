/*
 * Feeds a pager one PictureBrowserFragment per image, each given its 1-based number and the total,
 * so position 0 of 5 becomes "1 of 5".
 */
package de.jalvarel.app.ui.pictures.browser

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PictureBrowserAdapter(fm: FragmentManager, private val imageUrls: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment =
        PictureBrowserFragment.newInstance(imageUrls[position], position + 1, imageUrls.size)

    override fun getCount(): Int = imageUrls.size
}
